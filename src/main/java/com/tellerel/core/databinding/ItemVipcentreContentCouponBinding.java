package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/** Data-binding base for item_vipcentre_content_coupon (written in the generated style): one VIP coupon. */
public abstract class ItemVipcentreContentCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View imgBG;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvGet;

  @Bindable
  protected com.elvonex.core.beans.VipCouponBean.Item mData;

  protected ItemVipcentreContentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View imgBG, android.widget.TextView tvName, android.widget.TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBG = imgBG;
    this.tvName = tvName;
    this.tvGet = tvGet;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.VipCouponBean.Item data);

  @Nullable
  public com.elvonex.core.beans.VipCouponBean.Item getData() {
    return mData;
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContentCouponBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemVipcentreContentCouponBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding bind(@NonNull View view) {
    return (ItemVipcentreContentCouponBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content_coupon);
  }
}

package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Coupon;
import com.tellerel.core.R;

/**
 * Data-binding base for item_coupon_item (written in the generated style): one coupon, its
 * amount, name and validity bound from data, a Coupon, and its claim button.
 */
public abstract class ItemCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView get;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected Coupon mData;

  protected ItemCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView get, TextView tvMoney, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.get = get;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable Coupon data);

  @Nullable
  public Coupon getData() {
    return mData;
  }

  @NonNull
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponItemBinding>inflateInternal(inflater, R.layout.item_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponItemBinding>inflateInternal(inflater, R.layout.item_coupon_item, null, false, component);
  }

  @NonNull
  public static ItemCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponItemBinding)bind(component, view, R.layout.item_coupon_item);
  }
}

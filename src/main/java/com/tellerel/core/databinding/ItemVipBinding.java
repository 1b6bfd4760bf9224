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

/** Data-binding base for item_vip (written in the generated style): one privilege of the VIP page. */
public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView acImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTips;

  @Bindable
  protected com.elvonex.core.beans.VipBean.Gongneng mData;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView acImage, android.widget.TextView tvTitle, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acImage = acImage;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.VipBean.Gongneng data);

  @Nullable
  public com.elvonex.core.beans.VipBean.Gongneng getData() {
    return mData;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View view) {
    return (ItemVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip);
  }
}

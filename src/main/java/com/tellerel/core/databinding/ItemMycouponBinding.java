package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import com.elvonex.atools.ui.ArcButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.MyCoupon;
import com.tellerel.core.R;

/**
 * Data-binding base for item_mycoupon (written in the generated style): one coupon of mine,
 * its amount, name, game, validity and state bound from data, a MyCoupon.
 */
public abstract class ItemMycouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ArcButton tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  @Bindable
  protected MyCoupon mData;

  protected ItemMycouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGame, TextView tvMoney, TextView tvName, ArcButton tvStatus, TextView tvTime, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGame = tvGame;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  public abstract void setData(@Nullable MyCoupon data);

  @Nullable
  public MyCoupon getData() {
    return mData;
  }

  @NonNull
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMycouponBinding>inflateInternal(inflater, R.layout.item_mycoupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMycouponBinding>inflateInternal(inflater, R.layout.item_mycoupon, null, false, component);
  }

  @NonNull
  public static ItemMycouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMycouponBinding)bind(component, view, R.layout.item_mycoupon);
  }
}

/*
 * Declares the data-binding holder for item_home_recom_gongneng_v3: it exposes the ivIcon
 * ImageView and tvTips TextView and keeps a bindable GongNeng in mData. The abstract setData is
 * supplied by a subclass that stores the value and schedules a rebind, while getData just reads
 * mData. The static inflate and bind overloads all resolve to ViewDataBinding or DataBindingUtil
 * helpers given this layout id, the overloads without a component passing DataBindingUtil's
 * default one.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GongNeng;
import com.tellerel.core.R;

public abstract class ItemHomeRecomGongnengV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTips;

  /**
   * In the shown code this is written only by setData; getData returns whatever was stored last,
   * null before the first call.
   */
  @Bindable
  protected GongNeng mData;

  protected ItemHomeRecomGongnengV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  public abstract void setData(@Nullable GongNeng data);

  @Nullable
  public GongNeng getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeRecomGongnengV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never need the deprecated overload
    // that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecomGongnengV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecomGongnengV3Binding>inflateInternal(inflater, R.layout.item_home_recom_gongneng_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecomGongnengV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecomGongnengV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecomGongnengV3Binding>inflateInternal(inflater, R.layout.item_home_recom_gongneng_v3, null, false, component);
  }

  public static ItemHomeRecomGongnengV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecomGongnengV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout id; the base helper returns a generically typed binding, hence
    // the cast.
    return (ItemHomeRecomGongnengV3Binding)bind(component, view, R.layout.item_home_recom_gongneng_v3);
  }
}

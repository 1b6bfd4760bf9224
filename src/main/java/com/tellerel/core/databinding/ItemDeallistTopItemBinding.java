/*
 * Abstract data-binding base for a single top deal item. It holds three views and the Deal
 * currently shown, stored in mData, which getData reads and a subclass's setData writes. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * item_deallist_top_item layout. The overloads without a component pass DataBindingUtil's default
 * component. The concrete object returned is whichever binding the data binding library maps to
 * that layout.
 */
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

import com.elvonex.core.beans.Deal;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDeallistTopItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Deal mData;

  protected ItemDeallistTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  /**
   * Implementations store the Deal in mData and schedule a rebind; the new values reach the views
   * only when the bindings execute.
   */
  public abstract void setData(@Nullable Deal data);

  @Nullable
  public Deal getData() {
    return mData;
  }

  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component before delegating, so this overload behaves like the
    // four-argument one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are forwarded unchanged, so the library decides both the layout
    // params and whether to attach.
    return ViewDataBinding.<ItemDeallistTopItemBinding>inflateInternal(inflater, R.layout.item_deallist_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form, but with a null root and no attach, so the view comes back
    // detached.
    return ViewDataBinding.<ItemDeallistTopItemBinding>inflateInternal(inflater, R.layout.item_deallist_top_item, null, false, component);
  }

  @NonNull
  public static ItemDeallistTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeallistTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout; a view inflated from some other layout would not
    // yield this binding type.
    return (ItemDeallistTopItemBinding)bind(component, view, R.layout.item_deallist_top_item);
  }
}

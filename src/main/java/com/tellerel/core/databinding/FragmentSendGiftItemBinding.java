/*
 * Declares the typed handle for fragment_send_gift_item, which exposes no views and no variables.
 * Its inflate and bind overloads only select the layout ID and a binding component, either
 * DataBindingUtil's default or one supplied by the caller, and pass them to
 * ViewDataBinding.inflateInternal or the inherited bind. The library then returns the concrete
 * binding class registered for that layout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class FragmentSendGiftItemBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observed-field count straight to ViewDataBinding.
   */
  protected FragmentSendGiftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the parent must be non-null, because the inflated view is added
    // to it.
    return ViewDataBinding.<FragmentSendGiftItemBinding>inflateInternal(inflater, R.layout.fragment_send_gift_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentSendGiftItemBinding>inflateInternal(inflater, R.layout.fragment_send_gift_item, null, false, component);
  }

  @NonNull
  public static FragmentSendGiftItemBinding bind(@NonNull View view) {
    // Uses the default component; bind expects a view inflated from fragment_send_gift_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind returns ViewDataBinding.
    return (FragmentSendGiftItemBinding)bind(component, view, R.layout.fragment_send_gift_item);
  }
}

/*
 * Declares the data-binding contract for a plain settings row carrying three bindable strings:
 * text, desc and desc2. The setters are abstract and are implemented by
 * ItemSettingsTextBindingImpl, and the getters return the protected fields that subclass assigns.
 * Unlike the switch row it exposes no view handles. The inflate and bind overloads pass
 * item_settings_text to ViewDataBinding, and the non-deprecated ones supply the default component.
 */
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

/**
 * Data-binding base for item_settings_text, a row included by the settings screens; variables text, desc, desc2.
 */
public abstract class ItemSettingsTextBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected String mDesc;

  @Bindable
  protected String mDesc2;

  /**
   * With no view fields, the constructor only forwards the component, root and observable-field
   * count.
   */
  protected ItemSettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setDesc2(@Nullable String desc2);

  @Nullable
  public String getDesc2() {
    return mDesc2;
  }

  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsTextBinding>inflateInternal(inflater, R.layout.item_settings_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return the row detached, without layout params from any
    // container.
    return ViewDataBinding.<ItemSettingsTextBinding>inflateInternal(inflater, R.layout.item_settings_text, null, false, component);
  }

  public static ItemSettingsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsTextBinding)bind(component, view, R.layout.item_settings_text);
  }
}

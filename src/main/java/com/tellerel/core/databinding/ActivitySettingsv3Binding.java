/*
 * Declares the typed binding for the activity_settingsv3 layout, which holds eight included
 * sections, each exposed as an ItemSettingsV3Binding. The class is abstract: its inflate and bind
 * overloads hand this layout's id to the data binding library, and the object that comes back is
 * cast to this type. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent.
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

public abstract class ActivitySettingsv3Binding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsV3Binding vAbout;

  @NonNull
  public final ItemSettingsV3Binding vDownload;

  @NonNull
  public final ItemSettingsV3Binding vLogoff;

  @NonNull
  public final ItemSettingsV3Binding vNotice;

  @NonNull
  public final ItemSettingsV3Binding vPact;

  @NonNull
  public final ItemSettingsV3Binding vRegister;

  @NonNull
  public final ItemSettingsV3Binding vStandard;

  @NonNull
  public final ItemSettingsV3Binding vUpdate;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass tracks;
   * ActivitySettingsv3BindingImpl passes 8, one per included section.
   */
  protected ActivitySettingsv3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsV3Binding vAbout, ItemSettingsV3Binding vDownload, ItemSettingsV3Binding vLogoff,
      ItemSettingsV3Binding vNotice, ItemSettingsV3Binding vPact,
      ItemSettingsV3Binding vRegister, ItemSettingsV3Binding vStandard,
      ItemSettingsV3Binding vUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAbout = vAbout;
    this.vDownload = vDownload;
    this.vLogoff = vLogoff;
    this.vNotice = vNotice;
    this.vPact = vPact;
    this.vRegister = vRegister;
    this.vStandard = vStandard;
    this.vUpdate = vUpdate;
  }

  @NonNull
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, passing root and attachToRoot straight to
    // the inflater.
    return ViewDataBinding.<ActivitySettingsv3Binding>inflateInternal(inflater, R.layout.activity_settingsv3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached hierarchy.
    return ViewDataBinding.<ActivitySettingsv3Binding>inflateInternal(inflater, R.layout.activity_settingsv3, null, false, component);
  }

  public static ActivitySettingsv3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsv3Binding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (ActivitySettingsv3Binding)bind(component, view, R.layout.activity_settingsv3);
  }
}

/*
 * Declares the data-binding type for activity_notice_settings, which exposes three included
 * item_settings_switch bindings. Every inflate and bind overload leads into ViewDataBinding's
 * inflateInternal or static bind with this layout id, and those return the concrete subclass for
 * the layout. The overloads without a component argument fill in DataBindingUtil's default
 * component.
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

public abstract class ActivityNoticeSettingsBinding extends ViewDataBinding {
  /**
   * The binding of one included switch row. The subclass constructor passes it in; this class
   * never looks it up.
   */
  @NonNull
  public final ItemSettingsSwitchBinding vGameNotice;

  @NonNull
  public final ItemSettingsSwitchBinding vGiftNotice;

  @NonNull
  public final ItemSettingsSwitchBinding vSignNotice;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 3, one for each included binding.
   */
  protected ActivityNoticeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsSwitchBinding vGameNotice, ItemSettingsSwitchBinding vGiftNotice,
      ItemSettingsSwitchBinding vSignNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vGameNotice = vGameNotice;
    this.vGiftNotice = vGiftNotice;
    this.vSignNotice = vSignNotice;
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and attaches it to root only
    // when attachToRoot is true. The result is typed as this class.
    return ViewDataBinding.<ActivityNoticeSettingsBinding>inflateInternal(inflater, R.layout.activity_notice_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<ActivityNoticeSettingsBinding>inflateInternal(inflater, R.layout.activity_notice_settings, null, false, component);
  }

  public static ActivityNoticeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout id to the concrete implementation class and builds it
    // around the existing view.
    return (ActivityNoticeSettingsBinding)bind(component, view, R.layout.activity_notice_settings);
  }
}

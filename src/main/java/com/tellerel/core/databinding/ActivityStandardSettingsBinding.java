/*
 * Exposes the views of the activity_standard_settings layout: a language Spinner, a start
 * TextView, and six included setting rows. Each row is held as its own nested binding, five of
 * type ItemSettingsSwitchBinding and one of type ItemSettingsTextBinding. The layout declares no
 * variable, so code configures each row by reaching into that row's binding. The static factories
 * pass R.layout.activity_standard_settings to inflateInternal or bind, which return the concrete
 * subclass.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ActivityStandardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final TextView tvStart;

  /**
   * A nested binding, not a view: reach the row's widgets through its own fields, and reach its
   * root view with getRoot.
   */
  @NonNull
  public final ItemSettingsSwitchBinding vAutoUpdate;

  @NonNull
  public final ItemSettingsTextBinding vClearCache;

  @NonNull
  public final ItemSettingsSwitchBinding vNotificationBarNotice;

  @NonNull
  public final ItemSettingsSwitchBinding vPointNotice;

  @NonNull
  public final ItemSettingsSwitchBinding vReceiveNotice;

  @NonNull
  public final ItemSettingsSwitchBinding vSaveTraffic;

  /**
   * The subclass passes 6 for _localFieldCount, one local field for each included row.
   */
  protected ActivityStandardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner spLanguage, TextView tvStart, ItemSettingsSwitchBinding vAutoUpdate,
      ItemSettingsTextBinding vClearCache, ItemSettingsSwitchBinding vNotificationBarNotice,
      ItemSettingsSwitchBinding vPointNotice, ItemSettingsSwitchBinding vReceiveNotice,
      ItemSettingsSwitchBinding vSaveTraffic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spLanguage = spLanguage;
    this.tvStart = tvStart;
    this.vAutoUpdate = vAutoUpdate;
    this.vClearCache = vClearCache;
    this.vNotificationBarNotice = vNotificationBarNotice;
    this.vPointNotice = vPointNotice;
    this.vReceiveNotice = vReceiveNotice;
    this.vSaveTraffic = vSaveTraffic;
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so custom binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStandardSettingsBinding>inflateInternal(inflater, R.layout.activity_standard_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityStandardSettingsBinding>inflateInternal(inflater, R.layout.activity_standard_settings, null, false, component);
  }

  public static ActivityStandardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type in the binding registry.
    return (ActivityStandardSettingsBinding)bind(component, view, R.layout.activity_standard_settings);
  }
}

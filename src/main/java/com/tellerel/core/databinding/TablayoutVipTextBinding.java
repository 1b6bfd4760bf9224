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

/** Data-binding base for tablayout_vip_text (written in the generated style): a level tab's label and underline. */
public abstract class TablayoutVipTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.view.View view;

  protected TablayoutVipTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.view = view;
  }

  @NonNull
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TablayoutVipTextBinding>inflateInternal(inflater, R.layout.tablayout_vip_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TablayoutVipTextBinding>inflateInternal(inflater, R.layout.tablayout_vip_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TablayoutVipTextBinding bind(@NonNull View view) {
    return (TablayoutVipTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tablayout_vip_text);
  }
}

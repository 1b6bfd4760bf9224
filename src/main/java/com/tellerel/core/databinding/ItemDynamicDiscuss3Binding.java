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

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;

/**
 * Data-binding base for item_dynamic_discuss3, one reply of a circle comment (and the comment
 * itself as the header of the reply screen); variable data.
 */
public abstract class ItemDynamicDiscuss3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final NenoTextview tvName;

  @NonNull
  public final TextView tvZan;

  @Bindable
  protected DynamicBean mData;

  protected ItemDynamicDiscuss3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvContent, NenoTextview tvName, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvZan = tvZan;
  }

  public abstract void setData(@Nullable DynamicBean data);

  @Nullable
  public DynamicBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDiscuss3Binding>inflateInternal(inflater, R.layout.item_dynamic_discuss3, root, attachToRoot, component);
  }

  public static ItemDynamicDiscuss3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDiscuss3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicDiscuss3Binding)bind(component, view, R.layout.item_dynamic_discuss3);
  }
}

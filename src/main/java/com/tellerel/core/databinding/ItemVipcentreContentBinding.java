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

/** Data-binding base for item_vipcentre_content (written in the generated style): one group of the VIP gift or coupon tab. */
public abstract class ItemVipcentreContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @Bindable
  protected java.lang.Object mData;

  protected ItemVipcentreContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvList = rvList;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContentBinding>inflateInternal(inflater, R.layout.item_vipcentre_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemVipcentreContentBinding>inflateInternal(inflater, R.layout.item_vipcentre_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentBinding bind(@NonNull View view) {
    return (ItemVipcentreContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content);
  }
}

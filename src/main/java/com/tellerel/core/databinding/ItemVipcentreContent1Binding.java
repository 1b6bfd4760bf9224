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

/** Data-binding base for item_vipcentre_content1 (written in the generated style): one VIP gift. */
public abstract class ItemVipcentreContent1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvGet;

  @Bindable
  protected com.elvonex.core.beans.VipCentreBottomBean.Gift mData;

  protected ItemVipcentreContent1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvGet = tvGet;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.VipCentreBottomBean.Gift data);

  @Nullable
  public com.elvonex.core.beans.VipCentreBottomBean.Gift getData() {
    return mData;
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContent1Binding>inflateInternal(inflater, R.layout.item_vipcentre_content1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemVipcentreContent1Binding>inflateInternal(inflater, R.layout.item_vipcentre_content1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContent1Binding bind(@NonNull View view) {
    return (ItemVipcentreContent1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content1);
  }
}

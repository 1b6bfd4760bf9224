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

/** Data-binding base for item_vipcentre_content_header (written in the generated style): a frame, medal or title to wear. */
public abstract class ItemVipcentreContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View content;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final com.tellerel.core.uis.NenoTextview tvName;

  @NonNull
  public final android.widget.TextView tvTab;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvAction;

  @Bindable
  protected com.elvonex.core.beans.VipCentreGift mData;

  protected ItemVipcentreContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View content, android.widget.ImageView ivImg, com.tellerel.core.uis.NenoTextview tvName, android.widget.TextView tvTab, android.widget.TextView tvTips, android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvTab = tvTab;
    this.tvTips = tvTips;
    this.tvAction = tvAction;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.VipCentreGift data);

  @Nullable
  public com.elvonex.core.beans.VipCentreGift getData() {
    return mData;
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContentHeaderBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemVipcentreContentHeaderBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding bind(@NonNull View view) {
    return (ItemVipcentreContentHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content_header);
  }
}

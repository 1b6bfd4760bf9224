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

import com.elvonex.core.beans.Gift;
import com.tellerel.core.R;

/**
 * Data-binding base for item_gift_detail (written in the generated style): one gift pack, its
 * name and content bound from data, a Gift; the icon, the share left and the get button are set
 * by the screens.
 */
public abstract class ItemGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGet;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSy;

  @Bindable
  protected Gift mData;

  protected ItemGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGet, ImageView ivIcon, TextView tvContent, TextView tvName, TextView tvSy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSy = tvSy;
  }

  public abstract void setData(@Nullable Gift data);

  @Nullable
  public Gift getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDetailBinding>inflateInternal(inflater, R.layout.item_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDetailBinding>inflateInternal(inflater, R.layout.item_gift_detail, null, false, component);
  }

  @NonNull
  public static ItemGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftDetailBinding)bind(component, view, R.layout.item_gift_detail);
  }
}

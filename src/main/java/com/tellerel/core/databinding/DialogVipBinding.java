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

/** Data-binding base for dialog_vip (written in the generated style): a privilege's page and a close button. */
public abstract class DialogVipBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.smtt.sdk.WebView webView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @Bindable
  protected com.elvonex.core.beans.VipQuanYiBean mData;

  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tencent.smtt.sdk.WebView webView, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.ivClose = ivClose;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.VipQuanYiBean data);

  @Nullable
  public com.elvonex.core.beans.VipQuanYiBean getData() {
    return mData;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View view) {
    return (DialogVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip);
  }
}

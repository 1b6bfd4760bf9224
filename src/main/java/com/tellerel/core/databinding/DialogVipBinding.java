/*
 * Holds the webView and close icon of dialog_vip and accepts a VipQuanYiBean through
 * DataItemBinding, but showData changes no view. Setting data only stores it and triggers an empty
 * pass, so whatever the page shows is loaded from outside this binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.R;

/** Handles for dialog_vip: a privilege's page and a close button. */
public class DialogVipBinding extends DataItemBinding<com.elvonex.core.beans.VipQuanYiBean> {
  @NonNull
  public final com.tencent.smtt.sdk.WebView webView;

  @NonNull
  public final android.widget.ImageView ivClose;

  public DialogVipBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // Typed as the imported SDK WebView, not android.webkit.WebView.
    this.webView = root.findViewById(R.id.webView);
    this.ivClose = root.findViewById(R.id.ivClose);
    setRootTag(root);
    // The first pass finds no data and draws nothing.
    invalidateAll();
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_vip; the result is cast to this class.
    return (DialogVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.VipQuanYiBean data) {
    // nothing in the layout shows the data
  }
}

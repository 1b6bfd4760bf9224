/*
 * Wraps the item_share_code layout, whose top view is itself the TextView, as a list item holding
 * one String. Inflation and bind go through ViewDataBinding with the default component. showData
 * writes the whole string into that root TextView.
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

/** Handles for item_share_code: one invite-code character, the root TextView; data is the character. */
public class ItemShareCodeBinding extends DataItemBinding<String> {
  @NonNull
  private final android.widget.TextView code;

  public ItemShareCodeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // The cast works only because the layout's root is a TextView; any other root throws
    // ClassCastException here.
    this.code = (android.widget.TextView) root;
    // Tags the root with this binding so that a later bind on the same view can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemShareCodeBinding>inflateInternal(inflater, R.layout.item_share_code, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareCodeBinding bind(@NonNull View view) {
    return (ItemShareCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share_code);
  }

  @Override
  protected void showData(@NonNull String data) {
    code.setText(data);
  }
}

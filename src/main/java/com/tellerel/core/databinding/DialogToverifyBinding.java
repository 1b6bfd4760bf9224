/*
 * Exposes dialog_toverify's two text buttons, found by id in the constructor, so callers can set
 * click listeners. As a DataItemBinding of Void it can only hold null, so executeBindings never
 * calls the empty showData.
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

/** Handles for dialog_toverify (real-name prompt): its go and cancel buttons. No variable: nothing to show. */
public class DialogToverifyBinding extends DataItemBinding<Void> {
  @NonNull
  public final android.widget.TextView btGet;

  @NonNull
  public final android.widget.TextView cancel;

  public DialogToverifyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // Both lookups return null for an id the layout lacks; nothing here checks them.
    this.btGet = root.findViewById(R.id.btGet);
    this.cancel = root.findViewById(R.id.cancel);
    setRootTag(root);
    // Schedules the first pass, which finds no data and only lowers the dirty flag.
    invalidateAll();
  }

  @NonNull
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Goes through the default component, which builds this binding for dialog_toverify.
    return ViewDataBinding.<DialogToverifyBinding>inflateInternal(inflater, R.layout.dialog_toverify, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogToverifyBinding bind(@NonNull View view) {
    return (DialogToverifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_toverify);
  }

  @Override
  protected void showData(@NonNull Void data) {
  }
}

/*
 * Exposes dialog_getpoint's single Button, found by id in the constructor. It uses DataItemBinding
 * with Void, so the only value setData can take is null, executeBindings skips it, and the empty
 * showData never runs.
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

/** Handles for dialog_getpoint: its one button, btGet, opens the task centre. No variable: nothing to show. */
public class DialogGetpointBinding extends DataItemBinding<Void> {
  @NonNull
  public final android.widget.Button btGet;

  public DialogGetpointBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // An id absent from the layout leaves btGet null; nothing checks it here.
    this.btGet = root.findViewById(R.id.btGet);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<DialogGetpointBinding>inflateInternal(inflater, R.layout.dialog_getpoint, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGetpointBinding bind(@NonNull View view) {
    // The default component builds the binding; the result is cast to this class.
    return (DialogGetpointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_getpoint);
  }

  @Override
  protected void showData(@NonNull Void data) {
  }
}

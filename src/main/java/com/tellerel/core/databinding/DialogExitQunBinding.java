/*
 * Exposes dialog_exit_qun's two text buttons, found by id in the constructor, so callers can set
 * listeners on them. It rides on DataItemBinding with Void, whose only value is null, so no data
 * ever reaches the empty showData.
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

/** Handles for dialog_exit_qun: confirm (btGet) or cancel leaving the game's group. No variable: nothing to show. */
public class DialogExitQunBinding extends DataItemBinding<Void> {
  @NonNull
  public final android.widget.TextView btGet;

  @NonNull
  public final android.widget.TextView cancel;

  public DialogExitQunBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.btGet = root.findViewById(R.id.btGet);
    this.cancel = root.findViewById(R.id.cancel);
    setRootTag(root);
    // The first pass scheduled here only lowers the dirty flag, because data stays null.
    invalidateAll();
  }

  @NonNull
  public static DialogExitQunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitQunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<DialogExitQunBinding>inflateInternal(inflater, R.layout.dialog_exit_qun, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitQunBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_exit_qun.
    return (DialogExitQunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exit_qun);
  }

  @Override
  protected void showData(@NonNull Void data) {
  }
}

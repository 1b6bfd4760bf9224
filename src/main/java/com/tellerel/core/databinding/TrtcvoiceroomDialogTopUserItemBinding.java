/*
 * Fills one gift receiver row from a GiftUserInfo. The constructor resolves the avatar and name
 * views with findViewById. The static factories create or attach instances through the
 * data-binding runtime with the default component. The showData override writes the nickname and
 * loads the face image into those two views.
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

/** Handles for trtcvoiceroom_dialog_top_user_item: a receiver in the send-gift dialog. */
public class TrtcvoiceroomDialogTopUserItemBinding extends DataItemBinding<com.elvonex.core.beans.GiftUserInfo> {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  public TrtcvoiceroomDialogTopUserItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivHead = root.findViewById(R.id.ivHead);
    this.tvName = root.findViewById(R.id.tvName);
    // Tags the root with this binding before invalidateAll marks every binding dirty for the first
    // rebind.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance, so the caller adds its root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<TrtcvoiceroomDialogTopUserItemBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_dialog_top_user_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast relies on the runtime returning
    // this class for the layout id.
    return (TrtcvoiceroomDialogTopUserItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trtcvoiceroom_dialog_top_user_item);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.GiftUserInfo data) {
    // The nickname goes in first, then the face value is loaded into the circular image by the
    // app's image extension.
    tvName.setText(data.getPet_name());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivHead, data.getFace());
  }
}

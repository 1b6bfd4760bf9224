/*
 * Holds the icon and title of item_voiceroom_manager and fills them from a LiveNav item. The
 * constructor finds both views by id once and tags the root. showData writes only the title, so
 * ivImage is left for the caller to fill.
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

/** Handles for item_voiceroom_manager: one action of the live room's manage dialog. */
public class ItemVoiceroomManagerBinding extends DataItemBinding<com.elvonex.core.beans.LiveNav> {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  public ItemVoiceroomManagerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivImage = root.findViewById(R.id.ivImage);
    // Both lookups happen once here, so repeated showData calls reuse the same view references.
    this.tvTitle = root.findViewById(R.id.tvTitle);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemVoiceroomManagerBinding>inflateInternal(inflater, R.layout.item_voiceroom_manager, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceroomManagerBinding bind(@NonNull View view) {
    // The view must come from item_voiceroom_manager for this cast to hold.
    return (ItemVoiceroomManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voiceroom_manager);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.LiveNav data) {
    // Example: a LiveNav whose getTitle() returns "Mute" shows Mute in tvTitle, while ivImage
    // keeps whatever it showed before.
    tvTitle.setText(data.getTitle());
  }
}

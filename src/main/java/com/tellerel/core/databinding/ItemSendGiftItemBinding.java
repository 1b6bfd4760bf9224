/*
 * Binds one cell of the send-gift grid. The constructor finds the icon and name views, and
 * showData writes a RoomGift's name and icon into them. Inflate and bind reach ViewDataBinding
 * with item_send_gift_item and the default component. Each new binding tags its root and calls
 * invalidateAll before use.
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

/** Handles for item_send_gift_item: a gift in the send-gift grid. */
public class ItemSendGiftItemBinding extends DataItemBinding<com.elvonex.core.beans.RoomGift> {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  public ItemSendGiftItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    this.tvName = root.findViewById(R.id.tvName);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemSendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemSendGiftItemBinding>inflateInternal(inflater, R.layout.item_send_gift_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendGiftItemBinding bind(@NonNull View view) {
    return (ItemSendGiftItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_send_gift_item);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.RoomGift data) {
    tvName.setText(data.getName());
    // The icon value and ImageView go to ImageExtsKt.loadImage, the same loader used by the home
    // and ranking rows.
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivIcon, data.getIcon());
  }
}

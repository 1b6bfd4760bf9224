/*
 * Keeps handles to the get button, icon, content, name and remaining-share views of an
 * item_gift_detail tree. showData writes only a Gift's name and content. The button, icon and tvSy
 * are never written by this class, so their state comes from the code that holds the binding.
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

/** Handles for item_gift_detail: one gift pack, its name and content; the icon, the share left and the get button are set by the screens. */
public class ItemGiftDetailBinding extends DataItemBinding<com.elvonex.core.beans.Gift> {
  /**
   * showData gives btGet no text and no click handler.
   */
  @NonNull
  public final android.widget.TextView btGet;

  /**
   * showData loads no image into ivIcon.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * showData does not write tvSy.
   */
  @NonNull
  public final android.widget.TextView tvSy;

  public ItemGiftDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.btGet = root.findViewById(R.id.btGet);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    this.tvContent = root.findViewById(R.id.tvContent);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvSy = root.findViewById(R.id.tvSy);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemGiftDetailBinding>inflateInternal(inflater, R.layout.item_gift_detail, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftDetailBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_gift_detail tree, otherwise the cast fails.
    return (ItemGiftDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_detail);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Gift data) {
    tvName.setText(data.getName());
    // Only these two texts are replaced, so other views keep their previous state when the binding
    // is reused for another gift.
    tvContent.setText(data.getContent());
  }
}

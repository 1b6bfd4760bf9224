/*
 * Holds the views of item_vipcentre_content_header and fills them from a VipCentreGift. The
 * constructor resolves six views by id and tags the root. showData loads one picture into ivImg
 * through DataBindingImageHelper and puts the gift's name into tvTab. The content, tvName, tvTips
 * and tvAction views are left to the caller.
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

/** Handles for item_vipcentre_content_header: a frame, medal or title to wear. */
public class ItemVipcentreContentHeaderBinding extends DataItemBinding<com.elvonex.core.beans.VipCentreGift> {
  @NonNull
  public final android.view.View content;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final com.tellerel.core.uis.NenoTextview tvName;

  @NonNull
  public final android.widget.TextView tvTab;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvAction;

  public ItemVipcentreContentHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.content = root.findViewById(R.id.content);
    this.ivImg = root.findViewById(R.id.ivImg);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvTab = root.findViewById(R.id.tvTab);
    this.tvTips = root.findViewById(R.id.tvTips);
    this.tvAction = root.findViewById(R.id.tvAction);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemVipcentreContentHeaderBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_header, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding bind(@NonNull View view) {
    // The view must come from item_vipcentre_content_header for this cast to hold.
    return (ItemVipcentreContentHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content_header);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.VipCentreGift data) {
    // Uses the frame picture unless getFrame_img() is empty, and otherwise falls back to the medal
    // picture. Example: a frame of "" with a medal of "m.png" loads m.png, while a frame of
    // "f.png" loads f.png whatever the medal is.
    com.tellerel.core.helpers.DataBindingImageHelper.loadImage(ivImg, data.getFrame_img().isEmpty() ? data.getMedal_img() : data.getFrame_img());
    // The name goes into tvTab, not into tvName.
    tvTab.setText(data.getName());
  }
}

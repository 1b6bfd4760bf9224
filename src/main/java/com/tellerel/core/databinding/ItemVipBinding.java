/*
 * Holds the views of item_vip and fills them from a VipBean.Gongneng item. The constructor looks
 * up three views by id and tags the root. showData writes only the item's title; acImage and
 * tvTips are exposed for callers and are not set here.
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

/** Handles for item_vip: one privilege of the VIP page. */
public class ItemVipBinding extends DataItemBinding<com.elvonex.core.beans.VipBean.Gongneng> {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView acImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTips;

  public ItemVipBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // Each id is looked up once at construction, so every later showData call reuses these fields
    // instead of searching the tree again.
    this.acImage = root.findViewById(R.id.acImage);
    this.tvTitle = root.findViewById(R.id.tvTitle);
    this.tvTips = root.findViewById(R.id.tvTips);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View view) {
    // The view must come from item_vip for this cast to hold.
    return (ItemVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.VipBean.Gongneng data) {
    // Example: an item whose getTitle() returns "Badge" shows Badge in tvTitle. The image and tips
    // views keep whatever they showed before this call.
    tvTitle.setText(data.getTitle());
  }
}

/*
 * Holds ivIcon and tvTitle of item_weal_top and fills both from a Nav item. The constructor finds
 * the views by id once and tags the root. showData loads the item's icon through
 * DataBindingImageHelper and then sets the name as the title text.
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

/** Handles for item_weal_top: one welfare top entry, its icon and name. */
public class ItemWealTopBinding extends DataItemBinding<com.elvonex.core.beans.Nav> {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  public ItemWealTopBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    this.tvTitle = root.findViewById(R.id.tvTitle);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemWealTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemWealTopBinding>inflateInternal(inflater, R.layout.item_weal_top, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWealTopBinding bind(@NonNull View view) {
    // The view must come from item_weal_top for this cast to hold.
    return (ItemWealTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weal_top);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Nav data) {
    // The picture comes from getIcon() and the text from getName(). Both are written on every
    // call, so a new item replaces both views' content.
    com.tellerel.core.helpers.DataBindingImageHelper.loadImage(ivIcon, data.getIcon());
    tvTitle.setText(data.getName());
  }
}

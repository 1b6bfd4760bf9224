/*
 * Keeps handles to the icon, name and type views of an item_gift tree. showData loads a Game's
 * icon through DataBindingImageHelper and copies its name and type as they are. The static inflate
 * and bind methods reach the constructor through ViewDataBinding with the default component.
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

/** Handles for item_gift: a game of the gift centre, its icon, name and type. */
public class ItemGiftBinding extends DataItemBinding<com.elvonex.core.beans.Game> {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvType;

  public ItemGiftBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvType = root.findViewById(R.id.tvType);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the root's layout_ attributes are dropped until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_gift tree, otherwise the cast fails.
    return (ItemGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Game data) {
    com.tellerel.core.helpers.DataBindingImageHelper.loadImage(ivIcon, data.getIcon());
    tvName.setText(data.getName());
    // Unlike the border binding, the type is shown here without any formatting or point value.
    tvType.setText(data.getType());
  }
}

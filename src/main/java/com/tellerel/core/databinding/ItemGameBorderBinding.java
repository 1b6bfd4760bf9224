/*
 * Keeps handles to the tag list, discount, icon, name and type views of an item_game_border tree.
 * showData loads the Game's icon, writes its name, and builds the type line from a formatted
 * string resource. bq and btDiscount are not written here.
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

/**
 * Handles for item_game_border: a game's icon, name and type line; its tags (bq) and discount
 * (btDiscount) are set by the adapter.
 */
public class ItemGameBorderBinding extends DataItemBinding<com.elvonex.core.beans.Game> {
  /**
   * This is the tag list. showData gives it no adapter or items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bq;

  /**
   * showData does not write btDiscount.
   */
  @NonNull
  public final android.widget.TextView btDiscount;

  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvGameType;

  public ItemGameBorderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.bq = root.findViewById(R.id.bq);
    this.btDiscount = root.findViewById(R.id.btDiscount);
    this.ivGameIcon = root.findViewById(R.id.ivGameIcon);
    this.tvGameName = root.findViewById(R.id.tvGameName);
    this.tvGameType = root.findViewById(R.id.tvGameType);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemGameBorderBinding>inflateInternal(inflater, R.layout.item_game_border, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameBorderBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_game_border tree, otherwise the cast fails.
    return (ItemGameBorderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_border);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Game data) {
    // The icon goes through DataBindingImageHelper.loadImage rather than ImageExtsKt.
    com.tellerel.core.helpers.DataBindingImageHelper.loadImage(ivGameIcon, data.getIcon());
    tvGameName.setText(data.getName());
    // The string resource R.string.kongge is formatted with data.getPoint() as its first argument
    // and data.getType() as its second, in that order. The resource is read through tvGameType's
    // own Resources, so the text follows that view's context configuration.
    tvGameType.setText(tvGameType.getResources().getString(R.string.kongge, data.getPoint(), data.getType()));
  }
}

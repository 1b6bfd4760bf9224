/*
 * Shows a Game1 in a home_item_jingxuan row through DataItemBinding: each pass sets the name and
 * loads the icon and image. tvZhekou and video are found by id but never written here, so whatever
 * they show is set by the caller or the layout.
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

/** Handles for home_item_jingxuan: a game of a home category block. */
public class HomeItemJingxuanBinding extends DataItemBinding<com.elvonex.core.beans.Game1> {
  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvZhekou;

  /**
   * Held as a plain View, so any type-specific call on it needs a cast.
   */
  @NonNull
  public final android.view.View video;

  @NonNull
  public final android.widget.ImageView bigImg;

  public HomeItemJingxuanBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivGameIcon = root.findViewById(R.id.ivGameIcon);
    this.tvGameName = root.findViewById(R.id.tvGameName);
    this.tvZhekou = root.findViewById(R.id.tvZhekou);
    this.video = root.findViewById(R.id.video);
    this.bigImg = root.findViewById(R.id.bigImg);
    setRootTag(root);
    // Schedules a first pass, which draws nothing until a game is set.
    invalidateAll();
  }

  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<HomeItemJingxuanBinding>inflateInternal(inflater, R.layout.home_item_jingxuan, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemJingxuanBinding bind(@NonNull View view) {
    // For a view already inflated from home_item_jingxuan; the result is cast to this class.
    return (HomeItemJingxuanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_item_jingxuan);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Game1 data) {
    // Runs on every pass, so a recycled row is rewritten with the new game's name and pictures.
    tvGameName.setText(data.getName());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivGameIcon, data.getIcon());
    // bigImg takes Game1's image field.
    com.tellerel.core.utils.ImageExtsKt.loadImage(bigImg, data.getImage());
  }
}

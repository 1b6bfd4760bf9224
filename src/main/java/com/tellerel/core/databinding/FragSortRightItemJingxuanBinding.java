/*
 * Shows a Game in a frag_sort_right_item_jingxuan row through DataItemBinding. Each time setData
 * schedules a pass, showData writes the name and loads the icon and the video still into their
 * views. Views are found by id once in the constructor.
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

/** Handles for frag_sort_right_item_jingxuan: a game with its cover or video. */
public class FragSortRightItemJingxuanBinding extends DataItemBinding<com.elvonex.core.beans.Game> {
  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.ImageView bigImg;

  public FragSortRightItemJingxuanBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivGameIcon = root.findViewById(R.id.ivGameIcon);
    this.tvGameName = root.findViewById(R.id.tvGameName);
    this.bigImg = root.findViewById(R.id.bigImg);
    setRootTag(root);
    // Schedules a first pass, which draws nothing until a game is set.
    invalidateAll();
  }

  @NonNull
  public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflateInternal builds the binding through the default component.
    return ViewDataBinding.<FragSortRightItemJingxuanBinding>inflateInternal(inflater, R.layout.frag_sort_right_item_jingxuan, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSortRightItemJingxuanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this class.
    return (FragSortRightItemJingxuanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_sort_right_item_jingxuan);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Game data) {
    // Runs on every pass, so a recycled row is fully rewritten with the new game.
    tvGameName.setText(data.getName());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivGameIcon, data.getIcon());
    // bigImg gets the picture from video_img, not the video itself.
    com.tellerel.core.utils.ImageExtsKt.loadImage(bigImg, data.getVideo_img());
  }
}

/*
 * Keeps handles to the cover image, state, title and name views of an item_fragment_live tree.
 * showData fills title, host name and cover from a LiveRoomBean. The constructor looks up every
 * view by id before tagging the root and calling invalidateAll.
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

/** Handles for item_fragment_live: a room of the live list. */
public class ItemFragmentLiveBinding extends DataItemBinding<com.elvonex.core.beans.LiveRoomBean> {
  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * showData does not write tvLiveState, so its text comes from the layout or from outside code.
   */
  @NonNull
  public final android.widget.TextView tvLiveState;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvName;

  public ItemFragmentLiveBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivImage = root.findViewById(R.id.ivImage);
    this.tvLiveState = root.findViewById(R.id.tvLiveState);
    this.tvTitle = root.findViewById(R.id.tvTitle);
    this.tvName = root.findViewById(R.id.tvName);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent, so the root's layout_ attributes are ignored until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemFragmentLiveBinding>inflateInternal(inflater, R.layout.item_fragment_live, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentLiveBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_fragment_live tree, otherwise the cast fails.
    return (ItemFragmentLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_live);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.LiveRoomBean data) {
    tvTitle.setText(data.getTitle());
    // The nickname field of the bean goes into tvName.
    tvName.setText(data.getNickname());
    // The cover request is made last, after both texts have been set.
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivImage, data.getImage());
  }
}

/*
 * Keeps handles to the avatar, name, time, content, media list and like views of an
 * item_dynamic_top tree. showData fills time, content, like count and avatar from a DynamicBean.
 * tvName and rvList2 are not written here.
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

/** Handles for item_dynamic_top: the post at the head of its comments; name, media and like icon are set by the screen. */
public class ItemDynamicTopBinding extends DataItemBinding<com.elvonex.core.beans.DynamicBean> {
  @NonNull
  public final android.widget.ImageView ivHead;

  /**
   * This is a NenoTextview, and showData does not write it.
   */
  @NonNull
  public final com.tellerel.core.uis.NenoTextview tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * This is the media list. showData leaves its adapter and contents unset.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList2;

  @NonNull
  public final android.widget.TextView tvDianzan;

  public ItemDynamicTopBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivHead = root.findViewById(R.id.ivHead);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvTime = root.findViewById(R.id.tvTime);
    this.tvContent = root.findViewById(R.id.tvContent);
    this.rvList2 = root.findViewById(R.id.rvList2);
    this.tvDianzan = root.findViewById(R.id.tvDianzan);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemDynamicTopBinding>inflateInternal(inflater, R.layout.item_dynamic_top, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicTopBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_dynamic_top tree, otherwise the cast fails.
    return (ItemDynamicTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_top);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.DynamicBean data) {
    tvTime.setText(data.getTime());
    tvContent.setText(data.getContent());
    // String.valueOf makes the like value text first. An int passed to setText directly would be
    // read as a string resource id.
    tvDianzan.setText(String.valueOf(data.getZan()));
    // The avatar is loaded through ImageExtsKt.loadImage after the texts have been written.
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivHead, data.getFace());
  }
}

/*
 * Keeps handles to the avatar, content, name, like and time views of an item_dynamic_discuss3 tree
 * and fills the avatar, time and like count from a DynamicBean. Name and content are not written
 * by showData. tvTime is private, so only this class sets its text, while the other views stay
 * reachable through their public fields.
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
 * Handles for item_dynamic_discuss3: one reply of a circle comment (and the comment itself as the
 * header of the reply screen); name and content are set by the screen (colours, reply label).
 */
public class ItemDynamicDiscuss3Binding extends DataItemBinding<com.elvonex.core.beans.DynamicBean> {
  @NonNull
  public final android.widget.ImageView ivHead;

  /**
   * showData does not write tvContent.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.tellerel.core.uis.NenoTextview tvName;

  @NonNull
  public final android.widget.TextView tvZan;

  /**
   * Private, unlike the other handles in this class, so the time text can only be changed through
   * showData.
   */
  @NonNull
  private final android.widget.TextView tvTime;

  public ItemDynamicDiscuss3Binding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivHead = root.findViewById(R.id.ivHead);
    this.tvContent = root.findViewById(R.id.tvContent);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvZan = root.findViewById(R.id.tvZan);
    this.tvTime = root.findViewById(R.id.tvTime);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemDynamicDiscuss3Binding>inflateInternal(inflater, R.layout.item_dynamic_discuss3, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicDiscuss3Binding bind(@NonNull View view) {
    // Precondition: view is the root of an item_dynamic_discuss3 tree, otherwise the cast fails.
    return (ItemDynamicDiscuss3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_discuss3);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.DynamicBean data) {
    // The avatar here goes through DataBindingImageHelper.loadImage, while the discuss2 and top
    // bindings load the same face value through ImageExtsKt.loadImage. A change to avatar loading
    // therefore has to cover both helpers.
    com.tellerel.core.helpers.DataBindingImageHelper.loadImage(ivHead, data.getFace());
    tvTime.setText(data.getTime());
    // String.valueOf converts the like value to text, so setText never receives a bare int that it
    // could mistake for a resource id.
    tvZan.setText(String.valueOf(data.getZan()));
  }
}

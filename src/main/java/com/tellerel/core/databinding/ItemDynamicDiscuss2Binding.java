/*
 * Keeps handles to the avatar, name, time, content, title, reply list, show and like views of an
 * item_dynamic_discuss2 tree. showData fills time, content, like count and avatar from a
 * DynamicBean. The name, title, reply list and tvShow are never written here, so whatever they
 * display comes from code outside this class.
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

/** Handles for item_dynamic_discuss2: a comment of a circle post (and a reply inside it); name, replies and like icon are set by the screen. */
public class ItemDynamicDiscuss2Binding extends DataItemBinding<com.elvonex.core.beans.DynamicBean> {
  @NonNull
  public final android.widget.ImageView ivHead;

  /**
   * This is a NenoTextview rather than a plain TextView, and showData does not write it.
   */
  @NonNull
  public final com.tellerel.core.uis.NenoTextview tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * conTitle is held as a plain View, so code that needs a more specific view type has to cast it.
   */
  @NonNull
  public final android.view.View conTitle;

  /**
   * This is the nested reply list. showData leaves both its adapter and its contents unset.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * showData does not set any text on tvShow.
   */
  @NonNull
  public final android.widget.TextView tvShow;

  @NonNull
  public final android.widget.TextView tvZan;

  public ItemDynamicDiscuss2Binding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivHead = root.findViewById(R.id.ivHead);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvTime = root.findViewById(R.id.tvTime);
    this.tvContent = root.findViewById(R.id.tvContent);
    this.conTitle = root.findViewById(R.id.conTitle);
    this.rvList = root.findViewById(R.id.rvList);
    this.tvShow = root.findViewById(R.id.tvShow);
    this.tvZan = root.findViewById(R.id.tvZan);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemDynamicDiscuss2Binding>inflateInternal(inflater, R.layout.item_dynamic_discuss2, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding bind(@NonNull View view) {
    return (ItemDynamicDiscuss2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_discuss2);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.DynamicBean data) {
    tvTime.setText(data.getTime());
    tvContent.setText(data.getContent());
    // String.valueOf turns the like value into text first. An int passed straight to setText would
    // pick the overload that treats it as a string resource id. For example, a value of 12 shows
    // as "12".
    tvZan.setText(String.valueOf(data.getZan()));
    // The avatar request is made after the three texts have been set.
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivHead, data.getFace());
  }
}

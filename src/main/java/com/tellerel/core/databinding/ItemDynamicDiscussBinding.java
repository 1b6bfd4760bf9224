/*
 * Keeps handles to the click area, rating bar, two lists and four text views of an
 * item_dynamic_discuss tree, and showData writes one Pinglun value into tvDianzan. The views are
 * looked up by id once, in the constructor, before the root is tagged and invalidateAll is called.
 * The inflate overloads and bind reach that constructor through ViewDataBinding's helpers with the
 * default component.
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
 * Handles for item_dynamic_discuss: one game comment (name, stars, text, images, replies, like
 * count); only the like count comes from data, the rest is set by the screen.
 */
public class ItemDynamicDiscussBinding extends DataItemBinding<com.elvonex.core.beans.Pinglun> {
  /**
   * This is a plain View, and no listener is attached to it here.
   */
  @NonNull
  public final android.view.View cilckView;

  /**
   * showData does not set a rating on this bar.
   */
  @NonNull
  public final android.widget.RatingBar rbStar;

  /**
   * Neither list is filled by showData, so their adapters and data come from outside this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPingLun;

  @NonNull
  public final android.widget.TextView tvDianzan;

  @NonNull
  public final com.tellerel.core.uis.NenoTextview tvName;

  /**
   * showData does not write tvPingLunAll or tvPinglun.
   */
  @NonNull
  public final android.widget.TextView tvPingLunAll;

  @NonNull
  public final android.widget.TextView tvPinglun;

  public ItemDynamicDiscussBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.cilckView = root.findViewById(R.id.cilckView);
    this.rbStar = root.findViewById(R.id.rbStar);
    this.rvList = root.findViewById(R.id.rvList);
    this.rvPingLun = root.findViewById(R.id.rvPingLun);
    this.tvDianzan = root.findViewById(R.id.tvDianzan);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvPingLunAll = root.findViewById(R.id.tvPingLunAll);
    this.tvPinglun = root.findViewById(R.id.tvPinglun);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemDynamicDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemDynamicDiscussBinding>inflateInternal(inflater, R.layout.item_dynamic_discuss, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicDiscussBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_dynamic_discuss tree, otherwise the cast fails.
    return (ItemDynamicDiscussBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_discuss);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Pinglun data) {
    // The like value from Pinglun is handed to setText as it is returned. No other view is written
    // here.
    tvDianzan.setText(data.getZan());
  }
}

/*
 * Abstract binding for the item_game_discuss layout. It holds four views that other code can read
 * directly: the icon, the expandable summary, the name and the tvZan label. It also holds the
 * bound GameDiscuss. A subclass implements setData and pushes the values into the views. Callers
 * get an instance from inflate, which inflates R.layout.item_game_discuss and wraps it, or from
 * bind, which wraps a view already inflated from that layout. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GameDiscuss;
import com.tellerel.core.R;
import com.tellerel.core.utils.TextViewExpandableAnimation;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameDiscussBinding extends ViewDataBinding {

  public final RoundedImageView ivIcon;
  public final TextViewExpandableAnimation summary;
  public final TextView tvName;

  public final TextView tvZan;

  /**
   * The subclass's setData writes this field and also raises a dirty flag. Assigning the field
   * directly skips that flag, so the views would keep showing the old item.
   */
  @Bindable protected GameDiscuss mData;

  protected ItemGameDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon, TextViewExpandableAnimation summary, TextView tvName,
      TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.summary = summary;
    this.tvName = tvName;
    this.tvZan = tvZan;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules the views to be refreshed
   * from it.
   */
  public abstract void setData(@Nullable GameDiscuss data);

  public @Nullable GameDiscuss getData() {
    return mData;
  }

  @NonNull
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_game_discuss and returns the binding attached to the
    // new tree. root may be null, and the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGameDiscussBinding>inflateInternal(inflater, R.layout.item_game_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller places
    // the returned root view itself.
    return ViewDataBinding.<ItemGameDiscussBinding>inflateInternal(inflater, R.layout.item_game_discuss, null, false, component);
  }

  public static ItemGameDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_game_discuss layout, because the layout
    // id decides which binding class is built.
    return (ItemGameDiscussBinding)bind(component, view, R.layout.item_game_discuss);
  }
}

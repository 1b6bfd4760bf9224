/*
 * Abstract data-binding base for a dynamic feed item. It holds fifteen view references, including
 * image views, text views, a RecyclerView, a card and video player types, and keeps the current
 * DynamicBean in mData, which getData reads and a subclass's setData writes. All inflate and bind
 * overloads end in ViewDataBinding's inflateInternal or bind with the item_dynamic layout.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;
import com.tellerel.core.utils.SampleCoverVideo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView circle;

  @NonNull
  public final CircleImageView circleIcon;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView ivHuiyuan;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RecyclerView revImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPingLun;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NenoTextview tvUserName;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @Bindable
  protected DynamicBean mData;

  /**
   * Every view reference is final and assigned once here, in the order the subclass passes them;
   * the library base class receives the component, the root and the field count.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CircleImageView circle, CircleImageView circleIcon, ConstraintLayout con1,
      ImageView ivHuiyuan, ImageView ivMedal, RecyclerView revImg, TextView tvContent,
      TextView tvLook, TextView tvPingLun, TextView tvTags, TextView tvTime,
      NenoTextview tvUserName, TextView tvZan, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.circle = circle;
    this.circleIcon = circleIcon;
    this.con1 = con1;
    this.ivHuiyuan = ivHuiyuan;
    this.ivMedal = ivMedal;
    this.revImg = revImg;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvPingLun = tvPingLun;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Only stores the bean and schedules a rebind; the view contents change when the bindings next
   * execute.
   */
  public abstract void setData(@Nullable DynamicBean data);

  @Nullable
  public DynamicBean getData() {
    // Returns the last bean given to setData, or null if none has been set yet.
    return mData;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so this overload matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library performs the inflation and any attach to root, then returns the binding mapped
    // to item_dynamic.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the item comes back detached.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must come from item_dynamic for this binding type to be
    // returned.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}

/*
 * Abstract binding for item_game_yuyue that exposes six views and two bound variables: a YuYue
 * item and a nullable Integer rank. Each variable has a getter here and an abstract setter that
 * the subclass implements. inflate builds a new tree from R.layout.item_game_yuyue and wraps it,
 * and bind wraps a view already inflated from that layout. The overloads that take no component
 * use DataBindingUtil's default component. Data and rank are set separately, and the subclass
 * refreshes only the views that depend on the variable that changed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.YuYue;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameYuyueBinding extends ViewDataBinding {

  /**
   * bq is exposed for callers to fill, because the subclass binds no value to it.
   */
  public final RecyclerView bq;
  public final RoundedImageView ivGameIcon;
  /**
   * The subclass writes the rank into this button as text.
   */
  public final ArcButton tv1;
  public final TextView tvDetail;
  public final TextView tvGameName;
  public final TextView tvGameType;

  @Bindable protected YuYue mData;

  /**
   * Kept apart from mData so a row's rank can change without re-reading the item. Null is allowed,
   * and the subclass unboxes it as 0.
   */
  @Bindable protected Integer mRank;

  protected ItemGameYuyueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq, RoundedImageView ivGameIcon, ArcButton tv1, TextView tvDetail,
      TextView tvGameName, TextView tvGameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.ivGameIcon = ivGameIcon;
    this.tv1 = tv1;
    this.tvDetail = tvDetail;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
  }

  /**
   * Implemented by the subclass, which flags only the item-dependent views for refresh.
   */
  public abstract void setData(@Nullable YuYue data);

  public @Nullable YuYue getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, which flags only tv1 for refresh.
   */
  public abstract void setRank(@Nullable Integer rank);

  public @Nullable Integer getRank() {
    return mRank;
  }

  @NonNull
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The new tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemGameYuyueBinding>inflateInternal(inflater, R.layout.item_game_yuyue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemGameYuyueBinding>inflateInternal(inflater, R.layout.item_game_yuyue, null, false, component);
  }

  public static ItemGameYuyueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameYuyueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_game_yuyue layout.
    return (ItemGameYuyueBinding)bind(component, view, R.layout.item_game_yuyue);
  }
}

/*
 * Abstract binding for the item_game_soild layout. It exposes five views (the bq RecyclerView, the
 * game icon, and the detail, name and type labels) and the bound Game. The subclass implements
 * setData and fills the views. inflate builds a new tree from R.layout.item_game_soild and wraps
 * it, and bind wraps a view already inflated from that layout. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Game;
import com.tellerel.core.R;

public abstract class ItemGameSoildBinding extends ViewDataBinding {

  /**
   * bq and tvDetail are exposed for callers to fill themselves, because the subclass binds no
   * values to them.
   */
  public final RecyclerView bq;
  public final ImageView ivGameIcon;
  public final TextView tvDetail;
  public final TextView tvGameName;
  public final TextView tvGameType;

  /**
   * Written by the subclass's setData, which also flags the views for refresh. A direct assignment
   * would not update them.
   */
  @Bindable protected Game mData;

  protected ItemGameSoildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq, ImageView ivGameIcon, TextView tvDetail, TextView tvGameName,
      TextView tvGameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.ivGameIcon = ivGameIcon;
    this.tvDetail = tvDetail;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
  }

  /**
   * Implemented by the subclass, which records the item and schedules a rebind.
   */
  public abstract void setData(@Nullable Game data);

  public @Nullable Game getData() {
    return mData;
  }

  @NonNull
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGameSoildBinding>inflateInternal(inflater, R.layout.item_game_soild, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemGameSoildBinding>inflateInternal(inflater, R.layout.item_game_soild, null, false, component);
  }

  public static ItemGameSoildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSoildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_game_soild layout, because the layout
    // id picks the binding class.
    return (ItemGameSoildBinding)bind(component, view, R.layout.item_game_soild);
  }
}

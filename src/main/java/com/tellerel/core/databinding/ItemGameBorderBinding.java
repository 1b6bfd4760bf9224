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

/**
 * Binding for R.layout.item_game_border: a Game's icon, name and type line, its tags and discount.
 */
public abstract class ItemGameBorderBinding extends ViewDataBinding {

  public final RecyclerView bq;
  public final TextView btDiscount;
  public final ImageView ivGameIcon;
  public final TextView tvGameName;
  public final TextView tvGameType;

  @Bindable protected Game mData;

  protected ItemGameBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq, TextView btDiscount, ImageView ivGameIcon, TextView tvGameName,
      TextView tvGameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.btDiscount = btDiscount;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
  }

  public abstract void setData(@Nullable Game data);

  public @Nullable Game getData() {
    return mData;
  }

  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGameBorderBinding>inflateInternal(inflater, R.layout.item_game_border, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameBorderBinding bind(@NonNull View view) {
    return (ItemGameBorderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_border);
  }
}

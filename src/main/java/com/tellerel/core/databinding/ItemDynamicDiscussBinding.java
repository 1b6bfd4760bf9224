package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Pinglun;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;

/**
 * Binding for R.layout.item_dynamic_discuss: one game comment (name, stars, text, images,
 * replies, like count).
 */
public abstract class ItemDynamicDiscussBinding extends ViewDataBinding {

  public final View cilckView;
  public final RatingBar rbStar;
  public final RecyclerView rvList;
  public final RecyclerView rvPingLun;
  public final TextView tvDianzan;
  public final NenoTextview tvName;
  public final TextView tvPingLunAll;
  public final TextView tvPinglun;

  @Bindable protected Pinglun mData;

  protected ItemDynamicDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cilckView, RatingBar rbStar, RecyclerView rvList, RecyclerView rvPingLun,
      TextView tvDianzan, NenoTextview tvName, TextView tvPingLunAll, TextView tvPinglun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cilckView = cilckView;
    this.rbStar = rbStar;
    this.rvList = rvList;
    this.rvPingLun = rvPingLun;
    this.tvDianzan = tvDianzan;
    this.tvName = tvName;
    this.tvPingLunAll = tvPingLunAll;
    this.tvPinglun = tvPinglun;
  }

  public abstract void setData(@Nullable Pinglun data);

  public @Nullable Pinglun getData() {
    return mData;
  }

  @NonNull
  public static ItemDynamicDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDynamicDiscussBinding>inflateInternal(inflater, R.layout.item_dynamic_discuss, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDynamicDiscussBinding bind(@NonNull View view) {
    return (ItemDynamicDiscussBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_discuss);
  }
}

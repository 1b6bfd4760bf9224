/*
 * Holds typed references to the views of the activity_share layout and to the bound Share value.
 * It also offers static factories that either inflate that layout or attach to a view tree that
 * already exists. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_share, and that call yields the concrete subclass. The subclass supplies
 * setData, which stores mData and schedules a view refresh. Callers get an instance from inflate
 * or bind and then call setData; getData only returns whatever was last set.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Share;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btShare;

  @NonNull
  public final TextView btShareHistory;

  @NonNull
  public final AutoHeightImage iv1;

  @NonNull
  public final AutoHeightImage iv2;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvShareRules;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected Share mData;

  /**
   * The view arguments arrive already resolved from the layout by the subclass. _localFieldCount
   * is the number of observable local fields the subclass watches, which is 0 in the
   * activity_share call.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btShare, TextView btShareHistory, AutoHeightImage iv1, AutoHeightImage iv2,
      ImageView ivQrcode, LinearLayout ll1, RecyclerView rvCode, TitleView titleView, TextView tv1,
      TextView tv2, TextView tvCoin, TextView tvCopy, TextView tvNum, TextView tvPoint,
      TextView tvShareRules, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.btShareHistory = btShareHistory;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivQrcode = ivQrcode;
    this.ll1 = ll1;
    this.rvCode = rvCode;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoin = tvCoin;
    this.tvCopy = tvCopy;
    this.tvNum = tvNum;
    this.tvPoint = tvPoint;
    this.tvShareRules = tvShareRules;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The implementation must store the value in mData and mark the binding dirty. A null argument
   * is accepted and clears the bound views on the next pass.
   */
  public abstract void setData(@Nullable Share data);

  @Nullable
  public Share getData() {
    return mData;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component, so custom
    // binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning: root supplies layout
    // params, and the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container, such as by setContentView.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // Use this when the activity_share view tree was inflated elsewhere and only its binding is
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_share mapping to a subclass of this type in the binding
    // registry.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}

/*
 * Declares the typed view fields for the activity_vipcentre layout and the static entry points
 * that create a data-binding object for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. Each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract, so every instance is a subclass that fills these fields from
 * the bound view tree.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.uis.ZzHorizontalProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and are set once in the constructor. The subclass passes in the views it has
 * already located, so nothing here looks them up.
 */
public abstract class ActivityVipcentreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView igBg;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewBgVip;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The remaining
   * arguments are the views, given in the same order as the fields.
   */
  protected ActivityVipcentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTop, Guideline guide1, CircleImageView iconHead, ImageView igBg,
      ImageView imgUp, ZzHorizontalProgressBar progress, TabLayout table, TitleView titleView,
      TextView tvExp, TextView tvName, TextView tvOpen, TextView tvTime, TextView tvUp, View view,
      AppCompatImageView viewBgVip, ViewPager2 viewpage) {
    // The base class must receive the component and the root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.guide1 = guide1;
    this.iconHead = iconHead;
    this.igBg = igBg;
    this.imgUp = imgUp;
    this.progress = progress;
    this.table = table;
    this.titleView = titleView;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvUp = tvUp;
    this.view = view;
    this.viewBgVip = viewBgVip;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, so the view tree is
    // created and bound in a single call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is also added to parent. A non-null parent
    // supplies layout params either way.
    return ViewDataBinding.<ActivityVipcentreBinding>inflateInternal(inflater, R.layout.activity_vipcentre, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipcentreBinding>inflateInternal(inflater, R.layout.activity_vipcentre, null, false, component);
  }

  public static ActivityVipcentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipcentreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The layout ID selects which binding type the lookup creates,
    // and the cast relies on that lookup yielding this type.
    return (ActivityVipcentreBinding)bind(component, view, R.layout.activity_vipcentre);
  }
}

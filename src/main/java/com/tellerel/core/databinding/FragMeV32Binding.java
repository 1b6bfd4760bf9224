/*
 * Declares the typed view fields and four bindable variables for the frag_me_v3_2 layout: a
 * UserCenter.User, a UserCenter.Config, and two icon strings named quanziIcon and myGameIcon. The
 * static inflate and bind factories hand the layout ID to ViewDataBinding, which builds the
 * concrete subclass that implements the abstract setters. The getters only return the last value
 * stored in the matching protected field. The four info fields use the same
 * FragMeV3TopDetailBinding type as the frag_me_v3_1 binding, so code written against that type
 * works for both screens.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.UserCenter;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragMeV32Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout ctlRoot;

  /**
   * info1 to info4 are separate nested bindings of one included detail layout, each with its own
   * views and state.
   */
  @NonNull
  public final FragMeV3TopDetailBinding info1;

  @NonNull
  public final FragMeV3TopDetailBinding info2;

  @NonNull
  public final FragMeV3TopDetailBinding info3;

  @NonNull
  public final FragMeV3TopDetailBinding info4;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ArcButton ivHasNotice;

  @NonNull
  public final ImageView ivHuiyuan;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMyGame;

  @NonNull
  public final LinearLayout llQuanzi;

  @NonNull
  public final RecyclerView rvMeFun;

  @NonNull
  public final RecyclerView rvMeQuanzi;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so the concrete subclass can store the user from setData, and getData returns
   * whatever is stored here.
   */
  @Bindable
  protected UserCenter.User mData;

  @Bindable
  protected UserCenter.Config mConfig;

  /**
   * The icon strings are plain immutable values, so a new icon reaches the layout only through
   * another setter call.
   */
  @Bindable
  protected String mQuanziIcon;

  @Bindable
  protected String mMyGameIcon;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected FragMeV32Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout ctlRoot, FragMeV3TopDetailBinding info1,
      FragMeV3TopDetailBinding info2, FragMeV3TopDetailBinding info3,
      FragMeV3TopDetailBinding info4, ImageView ivAd, ArcButton ivHasNotice, ImageView ivHuiyuan,
      RoundedImageView ivIcon, ImageView ivNotice, ImageView ivSetting, ImageView ivVip,
      LinearLayout llMyGame, LinearLayout llQuanzi, RecyclerView rvMeFun, RecyclerView rvMeQuanzi,
      TabLayout tabLayout, Toolbar toolbar, TextView tvName, TextView tvTitle, ImageView v1,
      View vTopLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ctlRoot = ctlRoot;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.ivAd = ivAd;
    this.ivHasNotice = ivHasNotice;
    this.ivHuiyuan = ivHuiyuan;
    this.ivIcon = ivIcon;
    this.ivNotice = ivNotice;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llMyGame = llMyGame;
    this.llQuanzi = llQuanzi;
    this.rvMeFun = rvMeFun;
    this.rvMeQuanzi = rvMeQuanzi;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.vTopLine = vTopLine;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here. getData returns mData, so it shows a new user only if the implementation stores
   * the value into that field.
   */
  public abstract void setData(@Nullable UserCenter.User data);

  @Nullable
  public UserCenter.User getData() {
    return mData;
  }

  public abstract void setConfig(@Nullable UserCenter.Config config);

  @Nullable
  public UserCenter.Config getConfig() {
    return mConfig;
  }

  /**
   * Nullable like every setter here, so clearing an icon means passing null.
   */
  public abstract void setQuanziIcon(@Nullable String quanziIcon);

  @Nullable
  public String getQuanziIcon() {
    return mQuanziIcon;
  }

  public abstract void setMyGameIcon(@Nullable String myGameIcon);

  @Nullable
  public String getMyGameIcon() {
    return mMyGameIcon;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless the app set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete class registered for frag_me_v3_2, not this abstract type. When
    // attachToRoot is true, the new root is added to root.
    return ViewDataBinding.<FragMeV32Binding>inflateInternal(inflater, R.layout.frag_me_v3_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragMeV32Binding>inflateInternal(inflater, R.layout.frag_me_v3_2, null, false, component);
  }

  public static FragMeV32Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMeV32Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_me_v3_2, because the layout ID decides
    // which binding class is built.
    return (FragMeV32Binding)bind(component, view, R.layout.frag_me_v3_2);
  }
}

/*
 * Declares the typed view fields and two bindable variables, a UserCenter.User and a
 * UserCenter.Config, for the frag_me_v3_1 layout, plus static factories that inflate or bind that
 * layout. The factories hand the layout ID to ViewDataBinding, which builds the concrete subclass
 * registered for it. That subclass implements the abstract setters, while the getters only return
 * the value last stored in mData or mConfig. The four info fields are nested bindings of one
 * included detail layout, so each owns its own views and binding state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.UserCenter;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;
import com.tellerel.core.uis.ZzHorizontalProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragMeV31Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conQuanYi;

  @NonNull
  public final Group group1;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final ImageView htbScan;

  /**
   * info1 to info4 are separate FragMeV3TopDetailBinding instances, one per inclusion of the
   * detail layout, all of the same type.
   */
  @NonNull
  public final FragMeV3TopDetailBinding info1;

  @NonNull
  public final FragMeV3TopDetailBinding info2;

  @NonNull
  public final FragMeV3TopDetailBinding info3;

  @NonNull
  public final FragMeV3TopDetailBinding info4;

  /**
   * ivBg shows the user's head_frame image, not config.bgimg; the config background goes to an
   * unnamed ImageView in the subclass.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ArcButton ivHasNotice;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNoVip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final ConstraintLayout linTitle;

  @NonNull
  public final LinearLayout lingame;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final RecyclerView revGame;

  @NonNull
  public final RecyclerView revNav;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExp1;

  @NonNull
  public final TextView tvExp2;

  @NonNull
  public final NenoTextview tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView userShow;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView xunzhang;

  /**
   * User last passed to setData. executeBindings reads its face, head_frame, medal and huiyuan_img
   * strings from it, and null leaves all four null.
   */
  @Bindable
  protected UserCenter.User mData;

  /**
   * Config last passed to setConfig. It supplies the huiyuan and bgimg image strings, and null
   * leaves both null.
   */
  @Bindable
  protected UserCenter.Config mConfig;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the frag_me_v3_1 subclass
   * passes 4, one per included detail binding.
   */
  protected FragMeV31Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conQuanYi, Group group1, CircleImageView header, ImageView htbScan,
      FragMeV3TopDetailBinding info1, FragMeV3TopDetailBinding info2, FragMeV3TopDetailBinding info3,
      FragMeV3TopDetailBinding info4, ImageView ivBg, ArcButton ivHasNotice, ImageView ivMessage,
      ImageView ivNoVip, ImageView ivSetting, LinearLayout lin1, ConstraintLayout linTitle,
      LinearLayout lingame, ZzHorizontalProgressBar progress, RecyclerView revGame,
      RecyclerView revNav, ImageView tips, TextView tv1, TextView tvExp, TextView tvExp1,
      TextView tvExp2, NenoTextview tvName, TextView tvOpen, TextView tvSign, TextView userShow,
      View view, View view1, View view2, ImageView xunzhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conQuanYi = conQuanYi;
    this.group1 = group1;
    this.header = header;
    this.htbScan = htbScan;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.ivBg = ivBg;
    this.ivHasNotice = ivHasNotice;
    this.ivMessage = ivMessage;
    this.ivNoVip = ivNoVip;
    this.ivSetting = ivSetting;
    this.lin1 = lin1;
    this.linTitle = linTitle;
    this.lingame = lingame;
    this.progress = progress;
    this.revGame = revGame;
    this.revNav = revNav;
    this.tips = tips;
    this.tv1 = tv1;
    this.tvExp = tvExp;
    this.tvExp1 = tvExp1;
    this.tvExp2 = tvExp2;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSign = tvSign;
    this.userShow = userShow;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.xunzhang = xunzhang;
  }

  /**
   * Stores the user and schedules a rebind, so the images change on the next binding pass, not
   * inside this call.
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
   * Uses the process-wide default DataBindingComponent, which stays null unless the app set one
   * through DataBindingUtil.
   */
  @NonNull
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for that layout
    // ID, so the result is the concrete subclass, not this abstract type.
    return ViewDataBinding.<FragMeV31Binding>inflateInternal(inflater, R.layout.frag_me_v3_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FragMeV31Binding>inflateInternal(inflater, R.layout.frag_me_v3_1, null, false, component);
  }

  public static FragMeV31Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMeV31Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout ID chooses which binding class is built,
    // so the cast holds only for a view that came from frag_me_v3_1.
    return (FragMeV31Binding)bind(component, view, R.layout.frag_me_v3_1);
  }
}

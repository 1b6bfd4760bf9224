/*
 * Binds the activity_coupon_detail layout: it holds the coupon RecyclerView and the TitleView
 * found under a ConstraintLayout root. Either inflate overload ends in bind, which also accepts a
 * view tree that was already inflated. Lookups run list first, then title. A missing view aborts
 * binding with a NullPointerException naming its resource, so callers never receive a partly
 * filled binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponDetailList;

  @NonNull
  public final TitleView titleView;

  private ActivityCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponDetailList, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.couponDetailList = couponDetailList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no ViewGroup to build
    // LayoutParams from, so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // during inflation, but keeps a single return path through bind.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: every failed lookup breaks to the same
    // throw, with id telling which one failed.
    missingId: {
      id = R.id.coupon_detail_list;
      RecyclerView couponDetailList = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The constructor is private, so a binding only comes from bind after both lookups succeed.
      return new ActivityCouponDetailBinding((ConstraintLayout) rootView, couponDetailList,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

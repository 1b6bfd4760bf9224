/*
 * Wraps the act_guide layout: inflate builds the view tree and bind finds the ViewPager and the
 * now_in ImageView in it by resource ID and keeps typed references to them in final fields. bind
 * checks each child in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that ID, so any binding it returns holds two non-null views.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tellerel.core.R;

public final class ActGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final ImageView nowIn;

  private ActGuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager mainViewpager,
      @NonNull ImageView nowIn) {
    this.rootView = rootView;
    this.mainViewpager = mainViewpager;
    this.nowIn = nowIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only supplies layout parameters here, and
    // attaching happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a break leaves this block, id still holds the ID
    // that was not found, and the message below turns it into a resource name.
    missingId: {
      id = R.id.main_viewpager;
      ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.now_in;
      ImageView nowIn = ViewBindings.findChildViewById(rootView, id);
      if (nowIn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ActGuideBinding((RelativeLayout) rootView, mainViewpager, nowIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

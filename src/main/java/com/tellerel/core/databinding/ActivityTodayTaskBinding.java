/*
 * A plain view binding, with no bound variables, for the activity_today_task layout. It resolves
 * five child views by id and keeps them together with the ConstraintLayout root. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then hands the
 * result to bind. bind looks up the ids in a fixed order and throws as soon as one of them is
 * absent, naming that id.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class ActivityTodayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final AutoHeightImage ivTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space sp1;

  private ActivityTodayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView closeImg, @NonNull AutoHeightImage ivTop, @NonNull RecyclerView rvList,
      @NonNull Space sp1) {
    this.rootView = rootView;
    this.close = close;
    this.closeImg = closeImg;
    this.ivTop = ivTop;
    this.rvList = rvList;
    this.sp1 = sp1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view to pass to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. The attach is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_today_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTaskBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any break from this labeled block skips the construction and falls through to the exception.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AutoHeightImage ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp1;
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityTodayTaskBinding((ConstraintLayout) rootView, close, closeImg, ivTop,
          rvList, sp1);
    }
    // getResourceName gives the full package:type/name form, which makes the exception message
    // identify the layout id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

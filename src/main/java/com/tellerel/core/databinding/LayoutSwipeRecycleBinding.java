/*
 * View-binding holder for layout_swipe_recycle, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and hands the root to bind. bind casts the root and looks up rev, and throws if rev is
 * missing.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for layout_swipe_recycle: a list under pull-to-refresh (included by id, so the root is the refresh layout). */
public final class LayoutSwipeRecycleBinding implements ViewBinding {
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  private LayoutSwipeRecycleBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, @NonNull androidx.recyclerview.widget.RecyclerView rev) {
    this.rootView = rootView;
    this.swipe = swipe;
    this.rev = rev;
  }

  @Override
  @NonNull
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the parent supply the root's LayoutParams while the next
    // step decides whether to add it.
    View root = inflater.inflate(R.layout.layout_swipe_recycle, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeRecycleBinding bind(@NonNull View rootView) {
    // The root itself is taken as the refresh layout instead of being found by id, so the layout's
    // top view must be a SwipeRefreshLayout.
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView;
    androidx.recyclerview.widget.RecyclerView rev = rootView.findViewById(R.id.rev);
    if (rev == null) {
      // getResourceName turns the numeric id of rev into its full package:type/entry name for the
      // message.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rev));
    }
    return new LayoutSwipeRecycleBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView, swipe, rev);
  }
}

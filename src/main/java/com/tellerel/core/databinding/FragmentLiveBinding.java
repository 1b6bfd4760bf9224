/*
 * Gives typed access to the fragment_live layout: a SwipeRefreshLayout root named swipe and a
 * RecyclerView named rev. The inflate overloads create the tree unattached, optionally add it to
 * the parent, and delegate to bind, which finds rev by ID or throws naming the missing resource.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rev;

  /**
   * The same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentLiveBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rev,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rev = rev;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs, and
    // the parent can still provide layout params.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rev;
      RecyclerView rev = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps to the error path below, which turns the numeric ID into its resource
      // name for the message.
      if (rev == null) {
        break missingId;
      }

      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new FragmentLiveBinding((SwipeRefreshLayout) rootView, rev, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

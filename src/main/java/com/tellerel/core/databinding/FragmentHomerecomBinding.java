/*
 * Wraps the fragment_homerecom layout, whose root is a SwipeRefreshLayout holding a RecyclerView,
 * so callers get typed view references instead of looking views up by ID. Both inflate overloads
 * build the view tree unattached, add it to the parent only on request, and then pass it to bind,
 * which does the one lookup and the cast.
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

public final class FragmentHomerecomBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecom;

  @NonNull
  public final SwipeRefreshLayout srlRoot;

  private FragmentHomerecomBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvRecom, @NonNull SwipeRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.rvRecom = rvRecom;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and attaching afterwards with
    // addView means bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_homerecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomerecomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the failed lookup jump to the shared error path while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.rvRecom;
      RecyclerView rvRecom = ViewBindings.findChildViewById(rootView, id);
      if (rvRecom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      return new FragmentHomerecomBinding((SwipeRefreshLayout) rootView, rvRecom, srlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to fragment_vipcentre: a ConstraintLayout root holding an included header, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree unattached, optionally adds it to
 * the parent, and calls bind. bind looks the views up in a fixed order (header, list, swipe),
 * wraps the header view in ItemVipcentreHeadBinding, and throws for the first one that is missing.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;

public final class FragmentVipcentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included header layout, built from the view found by the header ID.
   */
  @NonNull
  public final ItemVipcentreHeadBinding heade;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentVipcentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVipcentreHeadBinding heade, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.heade = heade;
    this.rvList = rvList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, must reach bind, so attaching is done separately with addView.
    View root = inflater.inflate(R.layout.fragment_vipcentre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipcentreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID, so the error names the first
    // missing view; if heade and swipe are both absent, only heade is reported.
    missingId: {
      id = R.id.heade;
      View heade = ViewBindings.findChildViewById(rootView, id);
      if (heade == null) {
        break missingId;
      }
      // The header's own bind runs before the remaining lookups, so a header missing its own
      // children fails here first.
      ItemVipcentreHeadBinding binding_heade = ItemVipcentreHeadBinding.bind(heade);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Unlike the other SwipeRefreshLayout bindings, swipe is a child found by ID, because the
      // root here is a ConstraintLayout.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new FragmentVipcentreBinding((ConstraintLayout) rootView, binding_heade, rvList,
          swipe);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_home_recom_tui_gongneng_v3, whose ConstraintLayout root holds two RecyclerViews,
 * revLin and rvList. inflate builds the tree detached, optionally adds it to the parent, then
 * calls bind, which looks up both lists in that order and constructs the holder only if each is
 * present.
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

public final class ItemHomeRecomTuiGongnengV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView revLin;

  @NonNull
  public final RecyclerView rvList;

  private ItemHomeRecomTuiGongnengV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView revLin, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.revLin = revLin;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomTuiGongnengV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomTuiGongnengV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; with null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_recom_tui_gongneng_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomTuiGongnengV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when both lists are missing the error names revLin,
      // the first one checked.
      id = R.id.revLin;
      RecyclerView revLin = ViewBindings.findChildViewById(rootView, id);
      if (revLin == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemHomeRecomTuiGongnengV3Binding((ConstraintLayout) rootView, revLin, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the handle for a LinearLayout row that wraps a single RecyclerView, using plain view
 * binding with no data variables. bind checks that the RecyclerView exists before building the
 * object, so the private constructor never receives null. Both inflate overloads end in bind.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for item_rev: the row of circle groups above the feed. */
public final class ItemRevBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  private ItemRevBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rev) {
    this.rootView = rootView;
    this.rev = rev;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own LinearLayout. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevBinding bind(@NonNull View rootView) {
    androidx.recyclerview.widget.RecyclerView rev = rootView.findViewById(R.id.rev);
    if (rev == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rev));
    }
    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemRevBinding((android.widget.LinearLayout) rootView, rev);
  }
}

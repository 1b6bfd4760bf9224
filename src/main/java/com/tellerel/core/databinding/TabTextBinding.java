/*
 * View-binding holder for tab_text, whose whole layout is a single TextView root. bind only casts
 * that root, so it never throws for a missing child, but it fails with ClassCastException if the
 * view is not a TextView. inflate inflates detached, attaches on request, then binds.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for tab_text: the selected tab's styled title. */
public final class TabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root the parent's LayoutParams without adding it
    // yet; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextBinding bind(@NonNull View rootView) {
    return new TabTextBinding((TextView) rootView);
  }
}

/*
 * View-binding holder for tab_live: a LinearLayout root with a title TextView and an underline
 * view. inflate inflates detached, adds the root to the parent only on request, and defers to
 * bind. bind checks title first and then ivLine, throwing on the first one missing.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for tab_live: a tab of the live room with its underline. */
public final class TabLiveBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View ivLine;

  private TabLiveBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.view.View ivLine) {
    this.rootView = rootView;
    this.title = title;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets the parent shape the root's LayoutParams, while
    // adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.tab_live, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLiveBinding bind(@NonNull View rootView) {
    android.widget.TextView title = rootView.findViewById(R.id.title);
    // A missing child throws with the id's resource name rather than returning a partly filled
    // binding.
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.title));
    }
    android.view.View ivLine = rootView.findViewById(R.id.ivLine);
    if (ivLine == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.ivLine));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new TabLiveBinding((android.widget.LinearLayout) rootView, title, ivLine);
  }
}

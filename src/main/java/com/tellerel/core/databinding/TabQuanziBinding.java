/*
 * View-binding holder for tab_quanzi: a LinearLayout root with a title, an image and an underline
 * view. inflate inflates without attaching, adds the root to the parent only when attachToParent
 * is true, and then calls bind. bind resolves title, img and ivLine in that order and throws on
 * the first that is absent.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for tab_quanzi: a circle channel tab with its live mark and underline. */
public final class TabQuanziBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.view.View ivLine;

  private TabQuanziBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.ImageView img, @NonNull android.view.View ivLine) {
    this.rootView = rootView;
    this.title = title;
    this.img = img;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false applies the parent's LayoutParams to the root without adding
    // it yet.
    View root = inflater.inflate(R.layout.tab_quanzi, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabQuanziBinding bind(@NonNull View rootView) {
    android.widget.TextView title = rootView.findViewById(R.id.title);
    // Example: if both img and ivLine are missing, the lookups stop at img, and the message names
    // img's resource.
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.title));
    }
    android.widget.ImageView img = rootView.findViewById(R.id.img);
    if (img == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.img));
    }
    android.view.View ivLine = rootView.findViewById(R.id.ivLine);
    if (ivLine == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.ivLine));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new TabQuanziBinding((android.widget.LinearLayout) rootView, title, img, ivLine);
  }
}

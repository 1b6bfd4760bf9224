/*
 * A plain view binding for header_video: inflate builds the layout, and bind finds its one
 * required player view and throws at once if it is absent, so scv is never null once built.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

/** View binding for R.layout.header_video: the game's video above its screenshots. */
public final class HeaderVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SampleCoverVideo scv;

  private HeaderVideoBinding(@NonNull FrameLayout rootView, @NonNull SampleCoverVideo scv) {
    this.rootView = rootView;
    this.scv = scv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; bind gets the inflated root itself, and attaching is
    // done by hand.
    View root = inflater.inflate(R.layout.header_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoBinding bind(@NonNull View rootView) {
    // Searches the root's descendants only, so the root cannot be the match.
    SampleCoverVideo scv = ViewBindings.findChildViewById(rootView, R.id.scv);
    if (scv == null) {
      // The message carries the full resource name of the absent id.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.scv));
    }
    // The layout's root has to be a FrameLayout or this cast throws.
    return new HeaderVideoBinding((FrameLayout) rootView, scv);
  }
}

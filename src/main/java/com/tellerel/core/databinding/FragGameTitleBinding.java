/*
 * Holds direct references to the views of the frag_game_title layout. inflate loads the layout and
 * bind looks up the message and search children by ID, and the root RelativeLayout also serves as
 * the title bar. Lookups happen once, so callers read the public fields afterwards without
 * searching the tree again.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;

public final class FragGameTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView message;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so instances come only from bind, after it has found every required child.
   */
  private FragGameTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView message,
      @NonNull LinearLayout search, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.message = message;
    this.search = search;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view to the parent separately. The parent
    // still supplies layout params when attachToParent is false.
    View root = inflater.inflate(R.layout.frag_game_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGameTitleBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a failed lookup the code below the block
    // can name that view. message is checked before search, so when both are missing only message
    // is reported.
    int id;
    missingId: {
      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // titleBar is the root view itself rather than a child, so titleBar and getRoot() return the
      // same RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new FragGameTitleBinding((RelativeLayout) rootView, message, search, titleBar);
    }
    // Reached only through break. getResourceName turns the numeric ID into a name such as
    // package:id/search for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

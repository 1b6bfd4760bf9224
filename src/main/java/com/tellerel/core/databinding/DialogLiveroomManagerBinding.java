/*
 * A plain view binding with no data or rebind step: inflate builds dialog_liveroom_manager, and
 * bind looks up its one required child and fails at once if it is absent.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for dialog_liveroom_manager: the grid of room actions. */
public final class DialogLiveroomManagerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  private DialogLiveroomManagerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveroomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params, so bind always receives the
    // layout's own root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_liveroom_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomManagerBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, which ViewBindings.findChildViewById would not.
    androidx.recyclerview.widget.RecyclerView rvList = rootView.findViewById(R.id.rvList);
    if (rvList == null) {
      // getResourceName gives the full package:id/rvList form, so the message names the absent
      // view.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rvList));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogLiveroomManagerBinding((android.widget.LinearLayout) rootView, rvList);
  }
}

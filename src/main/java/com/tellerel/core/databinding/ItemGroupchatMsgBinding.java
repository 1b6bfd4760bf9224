/*
 * Holds the view handles for the chat-message row, a FrameLayout root around one TextView, using
 * plain view binding with no data variables. Both inflate overloads end in bind. bind looks up the
 * TextView and throws when it is absent, so a built binding always holds both views.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for item_groupchat_msg: one line of the room's chat. */
public final class ItemGroupchatMsgBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView tvMsg;

  private ItemGroupchatMsgBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupchatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupchatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params for it. Attaching
    // is done afterwards so that root stays the inflated layout and not the parent. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_groupchat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupchatMsgBinding bind(@NonNull View rootView) {
    android.widget.TextView tvMsg = rootView.findViewById(R.id.tvMsg);
    if (tvMsg == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tvMsg));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ItemGroupchatMsgBinding((android.widget.FrameLayout) rootView, tvMsg);
  }
}

/*
 * Binds the activity_download_settings layout: two Switch controls, two TextViews and a
 * RelativeLayout, all inside a LinearLayout root. inflate produces the tree and hands it to bind.
 * bind resolves the five children in field order and creates the binding only after every lookup
 * has succeeded. The first child it cannot find aborts the whole bind with a NullPointerException
 * carrying that child's resource name. A caller therefore either gets all five references or none,
 * and no retry state is kept between calls.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;

public final class ActivityDownloadSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch selectDelete;

  @NonNull
  public final TextView selectDownloadCount;

  @NonNull
  public final RelativeLayout selectDownloadCountRoot;

  @NonNull
  public final TextView selectDownloadDir;

  @NonNull
  public final Switch selectNet;

  /**
   * Only bind reaches this constructor, after all five lookups have returned views, so none of
   * these final fields is ever null.
   */
  private ActivityDownloadSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch selectDelete, @NonNull TextView selectDownloadCount,
      @NonNull RelativeLayout selectDownloadCountRoot, @NonNull TextView selectDownloadDir,
      @NonNull Switch selectNet) {
    this.rootView = rootView;
    this.selectDelete = selectDelete;
    this.selectDownloadCount = selectDownloadCount;
    this.selectDownloadCountRoot = selectDownloadCountRoot;
    this.selectDownloadDir = selectDownloadDir;
    this.selectNet = selectNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. If attachToParent is true, the root is added to parent
    // here, and a null parent then fails with a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_download_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: select_delete, select_download_count, select_download_count_root,
    // select_download_dir, select_net. id is updated before each one, so whichever lookup breaks
    // out leaves its own ID for the error message. For example, with select_download_dir missing,
    // the first three succeed and the message reports select_download_dir.
    missingId: {
      id = R.id.select_delete;
      Switch selectDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectDelete == null) {
        break missingId;
      }

      id = R.id.select_download_count;
      TextView selectDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (selectDownloadCount == null) {
        break missingId;
      }

      id = R.id.select_download_count_root;
      RelativeLayout selectDownloadCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (selectDownloadCountRoot == null) {
        break missingId;
      }

      id = R.id.select_download_dir;
      TextView selectDownloadDir = ViewBindings.findChildViewById(rootView, id);
      if (selectDownloadDir == null) {
        break missingId;
      }

      id = R.id.select_net;
      Switch selectNet = ViewBindings.findChildViewById(rootView, id);
      if (selectNet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root has another type fails here with
      // ClassCastException, even if all five children were found.
      return new ActivityDownloadSettingsBinding((LinearLayout) rootView, selectDelete,
          selectDownloadCount, selectDownloadCountRoot, selectDownloadDir, selectNet);
    }
    // getResourceName converts the numeric ID to its package:type/entry form and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

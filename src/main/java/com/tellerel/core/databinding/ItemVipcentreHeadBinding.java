/*
 * View-binding holder for item_vipcentre_head, whose root is a LinearLayout holding an EditText
 * and an ImageView. bind looks up both children by id and throws if either is absent. There is no
 * inflate method, so callers inflate the layout themselves and pass its root.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;

/** Binds item_vipcentre_head: the search box of the VIP gift and coupon tabs and its clear button. */
public final class ItemVipcentreHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  private ItemVipcentreHeadBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClean) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcentreHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to one shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemVipcentreHeadBinding((LinearLayout) rootView, etSearch, ivClean);
    }
    // Example: if etSearch is found but ivClean is not, id still holds the ivClean id, so the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the header layout of the deal list and exposes its eight children as typed fields: four
 * TextViews whose names start with bt, a search EditText, a close ImageView, a RecyclerView and a
 * sort TextView. The inflate overloads inflate the layout and pass the result to bind. bind
 * resolves each child by id in declaration order and builds the binding only if all eight are
 * found; otherwise it throws naming the missing one. The layout root must be a LinearLayout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerel.core.R;

public final class ItemDeallistTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDealKnow;

  @NonNull
  public final TextView btHistory;

  @NonNull
  public final TextView btService;

  @NonNull
  public final TextView btSold;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvSort;

  /**
   * Private constructor reached only from bind, after all eight lookups have succeeded.
   */
  private ItemDeallistTopBinding(@NonNull LinearLayout rootView, @NonNull TextView btDealKnow,
      @NonNull TextView btHistory, @NonNull TextView btService, @NonNull TextView btSold,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView rvTop,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btDealKnow = btDealKnow;
    this.btHistory = btHistory;
    this.btService = btService;
    this.btSold = btSold;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvTop = rvTop;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is fixed at construction and is the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemDeallistTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the header is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeallistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is left to the addView call
    // below. If attachToParent is true with a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deallist_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeallistTopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each failed lookup leaves its own id in id before breaking out, so the error below reports
    // exactly that view. For example, if etSearch is absent, the four button lookups succeed first
    // and the message names etSearch.
    missingId: {
      id = R.id.btDealKnow;
      TextView btDealKnow = ViewBindings.findChildViewById(rootView, id);
      if (btDealKnow == null) {
        break missingId;
      }

      id = R.id.btHistory;
      TextView btHistory = ViewBindings.findChildViewById(rootView, id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.btService;
      TextView btService = ViewBindings.findChildViewById(rootView, id);
      if (btService == null) {
        break missingId;
      }

      id = R.id.btSold;
      TextView btSold = ViewBindings.findChildViewById(rootView, id);
      if (btSold == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated layout has a different
      // root type.
      return new ItemDeallistTopBinding((LinearLayout) rootView, btDealKnow, btHistory, btService,
          btSold, etSearch, ivClose, rvTop, tvSort);
    }
    // The numeric id is converted to a readable resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

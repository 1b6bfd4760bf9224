/*
 * View-binding holder for the trtcvoiceroom_dialog_send_gift layout, which has a ConstraintLayout
 * root and nine child views: two RecyclerViews, a TabLayout, a ViewPager2 and five TextViews.
 * inflate inflates detached, adds the root to the parent only when asked, and passes it to bind.
 * bind looks up each child by id in a fixed order and throws NullPointerException naming the first
 * one missing. A binding is therefore returned only when all nine exist, and the constructor just
 * stores them.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** Handles for trtcvoiceroom_dialog_send_gift: receivers, gift pages by category, count picker, balance and send. */
public final class TrtcvoiceroomDialogSendGiftBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsers;

  @NonNull
  public final android.widget.TextView btCheckAll;

  /**
   * tabLayout and viewPager are separate fields, so linking tabs to pages is left to the code that
   * uses this binding.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.TextView tvZuanshi;

  @NonNull
  public final android.widget.TextView tvCharge;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * rvCount is a second RecyclerView, separate from rvUsers, and each needs its own layout manager
   * and adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCount;

  /**
   * Takes views that bind has already resolved and checks nothing. Being private, it is reached
   * only through bind, so every instance has passed bind's checks.
   */
  private TrtcvoiceroomDialogSendGiftBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvUsers, @NonNull android.widget.TextView btCheckAll, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @NonNull android.widget.TextView tvZuanshi, @NonNull android.widget.TextView tvCharge, @NonNull android.widget.TextView tvCount, @NonNull android.widget.TextView tvSend, @NonNull androidx.recyclerview.widget.RecyclerView rvCount) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
    this.btCheckAll = btCheckAll;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tvZuanshi = tvZuanshi;
    this.tvCharge = tvCharge;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
    this.rvCount = rvCount;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the root that callers attach or show; the child fields refer to views inside this
    // root.
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets it supply the root's LayoutParams while adding the view
    // is left to the next step.
    View root = inflater.inflate(R.layout.trtcvoiceroom_dialog_send_gift, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding bind(@NonNull View rootView) {
    // The lookups run in declaration order. Example: if both tvCharge and tvSend are absent, the
    // exception names tvCharge, the earlier one.
    androidx.recyclerview.widget.RecyclerView rvUsers = rootView.findViewById(R.id.rvUsers);
    if (rvUsers == null) {
      // getResourceName turns the numeric id into its full package:type/entry name, so the message
      // identifies the missing view by name.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rvUsers));
    }
    android.widget.TextView btCheckAll = rootView.findViewById(R.id.btCheckAll);
    if (btCheckAll == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.btCheckAll));
    }
    com.google.android.material.tabs.TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tabLayout));
    }
    androidx.viewpager2.widget.ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.viewPager));
    }
    android.widget.TextView tvZuanshi = rootView.findViewById(R.id.tvZuanshi);
    if (tvZuanshi == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tvZuanshi));
    }
    android.widget.TextView tvCharge = rootView.findViewById(R.id.tvCharge);
    if (tvCharge == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tvCharge));
    }
    android.widget.TextView tvCount = rootView.findViewById(R.id.tvCount);
    if (tvCount == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tvCount));
    }
    android.widget.TextView tvSend = rootView.findViewById(R.id.tvSend);
    if (tvSend == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tvSend));
    }
    androidx.recyclerview.widget.RecyclerView rvCount = rootView.findViewById(R.id.rvCount);
    if (rvCount == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rvCount));
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root fails with
    // ClassCastException.
    return new TrtcvoiceroomDialogSendGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvUsers, btCheckAll, tabLayout, viewPager, tvZuanshi, tvCharge, tvCount, tvSend, rvCount);
  }
}

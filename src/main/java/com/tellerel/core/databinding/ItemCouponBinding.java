/*
 * Keeps handles to the list, detail and name views of an item_coupon tree, and showData copies
 * only the CouponGame's name into tvName. The inflate overloads and bind all end in the
 * constructor, which caches the views by id, tags the root and calls invalidateAll.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.R;

/** Handles for item_coupon: a game of the coupon centre, its name, detail button and row of coupons. */
public class ItemCouponBinding extends DataItemBinding<com.elvonex.core.beans.CouponGame> {
  /**
   * showData does not fill this list, so its adapter and coupons have to be supplied from outside
   * this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * showData gives this view no text and no click handler.
   */
  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvName;

  public ItemCouponBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.rvList = root.findViewById(R.id.rvList);
    this.tvDetail = root.findViewById(R.id.tvDetail);
    this.tvName = root.findViewById(R.id.tvName);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the root's layout_ attributes are ignored until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_coupon tree, otherwise the cast to this class
    // fails.
    return (ItemCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.CouponGame data) {
    tvName.setText(data.getName());
  }
}

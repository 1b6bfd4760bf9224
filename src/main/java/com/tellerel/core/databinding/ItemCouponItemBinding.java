/*
 * Keeps handles to the claim button and the amount, name and time text views of an
 * item_coupon_item tree. showData copies three Coupon values into the three text views.
 * Construction, inflation and bind follow the same route as the other bindings in this package.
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

/** Handles for item_coupon_item: one coupon, its amount, name and validity, and its claim button. */
public class ItemCouponItemBinding extends DataItemBinding<com.elvonex.core.beans.Coupon> {
  /**
   * This is the claim button. showData sets neither its text nor a listener on it.
   */
  @NonNull
  public final android.widget.TextView get;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  public ItemCouponItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.get = root.findViewById(R.id.get);
    this.tvMoney = root.findViewById(R.id.tvMoney);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvTime = root.findViewById(R.id.tvTime);
    setRootTag(root);
    // invalidateAll is called only after every handle above has been assigned.
    invalidateAll();
  }

  @NonNull
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemCouponItemBinding>inflateInternal(inflater, R.layout.item_coupon_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Precondition: view is the root of an item_coupon_item tree, otherwise the cast fails.
   */
  @NonNull
  public static ItemCouponItemBinding bind(@NonNull View view) {
    return (ItemCouponItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon_item);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Coupon data) {
    // Each call rewrites all three texts, so a view bound again to another coupon keeps none of
    // the previous values in these views.
    tvMoney.setText(data.getMoney());
    tvName.setText(data.getName());
    tvTime.setText(data.getTime());
  }
}

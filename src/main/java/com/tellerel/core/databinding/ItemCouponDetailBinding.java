/*
 * Binds a single String to an item_coupon_detail row whose root view is itself the text view.
 * showData copies the string into that view unchanged.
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

/** Handles for item_coupon_detail: one rule line of a coupon; the root text view shows it. */
public class ItemCouponDetailBinding extends DataItemBinding<String> {
  /**
   * This field is private, so outside code reaches the view through getRoot().
   */
  @NonNull
  private final android.widget.TextView text;

  public ItemCouponDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // The layout's root has to be a TextView. Any other root type makes this cast throw
    // ClassCastException while the binding is being constructed.
    this.text = (android.widget.TextView) root;
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemCouponDetailBinding>inflateInternal(inflater, R.layout.item_coupon_detail, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponDetailBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_coupon_detail tree, otherwise the cast to this
    // class fails.
    return (ItemCouponDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon_detail);
  }

  @Override
  protected void showData(@NonNull String data) {
    text.setText(data);
  }
}

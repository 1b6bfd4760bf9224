/*
 * Binds one coupon row. The constructor collects six view handles, and showData writes the
 * coupon's money, name, game name, time and status into five of them. The status view is an
 * ArcButton from the atools UI package; it has a setText that accepts the status value. Inflate
 * and bind use item_mycoupon with the default component.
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

/** Handles for item_mycoupon: one coupon of mine, its amount, name, game, validity and state. */
public class ItemMycouponBinding extends DataItemBinding<com.elvonex.core.beans.MyCoupon> {
  @NonNull
  public final android.widget.TextView tvGame;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * findViewById infers ArcButton from this field, so the view at tvStatus must be of that class
   * or the constructor throws ClassCastException.
   */
  @NonNull
  public final com.elvonex.atools.ui.ArcButton tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View v1;

  public ItemMycouponBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.tvGame = root.findViewById(R.id.tvGame);
    this.tvMoney = root.findViewById(R.id.tvMoney);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvStatus = root.findViewById(R.id.tvStatus);
    this.tvTime = root.findViewById(R.id.tvTime);
    this.v1 = root.findViewById(R.id.v1);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the inflated row is added to parent as part of inflation.
    return ViewDataBinding.<ItemMycouponBinding>inflateInternal(inflater, R.layout.item_mycoupon, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMycouponBinding bind(@NonNull View view) {
    return (ItemMycouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mycoupon);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.MyCoupon data) {
    // Each line copies one getter into one view. Every view is written once, so their order has no
    // effect.
    tvMoney.setText(data.getMoney());
    tvName.setText(data.getName());
    tvGame.setText(data.getGame_name());
    tvTime.setText(data.getTime());
    tvStatus.setText(data.getStatus());
  }
}

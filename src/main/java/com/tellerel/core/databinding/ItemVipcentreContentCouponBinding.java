/*
 * Holds the background, name and get views of item_vipcentre_content_coupon and fills them from a
 * VipCouponBean.Item. The constructor finds the three views by id once and tags the root with this
 * binding. showData writes only the coupon's name, so imgBG and tvGet keep whatever the caller
 * sets on them.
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

/** Handles for item_vipcentre_content_coupon: one VIP coupon. */
public class ItemVipcentreContentCouponBinding extends DataItemBinding<com.elvonex.core.beans.VipCouponBean.Item> {
  @NonNull
  public final android.view.View imgBG;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvGet;

  public ItemVipcentreContentCouponBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // imgBG is typed as a plain View, so only View methods such as setBackground reach it without
    // a cast.
    this.imgBG = root.findViewById(R.id.imgBG);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvGet = root.findViewById(R.id.tvGet);
    // Tagging the root lets a later bind on this view hand back this same binding.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemVipcentreContentCouponBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_coupon, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding bind(@NonNull View view) {
    return (ItemVipcentreContentCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content_coupon);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.VipCouponBean.Item data) {
    // Example: an item named "10% off" shows that string in tvName, and nothing else in the row
    // changes here.
    tvName.setText(data.getName());
  }
}

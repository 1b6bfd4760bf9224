/*
 * Holds the name and get views of item_vipcentre_content1 and fills them from a
 * VipCentreBottomBean.Gift. The constructor finds both views once by id and tags the root.
 * showData writes only the gift's name, which leaves tvGet for the caller to set up.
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

/** Handles for item_vipcentre_content1: one VIP gift. */
public class ItemVipcentreContent1Binding extends DataItemBinding<com.elvonex.core.beans.VipCentreBottomBean.Gift> {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvGet;

  public ItemVipcentreContent1Binding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // Looked up once at construction, so each showData call reuses the same views.
    this.tvName = root.findViewById(R.id.tvName);
    this.tvGet = root.findViewById(R.id.tvGet);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemVipcentreContent1Binding>inflateInternal(inflater, R.layout.item_vipcentre_content1, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContent1Binding bind(@NonNull View view) {
    // The view must come from item_vipcentre_content1 for this cast to hold.
    return (ItemVipcentreContent1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content1);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.VipCentreBottomBean.Gift data) {
    // Replaces tvName's text on every call. tvGet is not touched, so any text or listener set on
    // it earlier stays in place.
    tvName.setText(data.getName());
  }
}

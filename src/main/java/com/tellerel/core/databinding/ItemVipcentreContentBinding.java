/*
 * Holds the title and nested list of item_vipcentre_content, a group row whose data type is any
 * Object. The constructor finds both views and tags the root. showData does nothing, so the code
 * that inflates this row must fill tvTitle and give rvList its layout manager and adapter.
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

/** Handles for item_vipcentre_content: one group of the VIP gift or coupon tab. */
public class ItemVipcentreContentBinding extends DataItemBinding<java.lang.Object> {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  public ItemVipcentreContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.tvTitle = root.findViewById(R.id.tvTitle);
    // rvList is a nested RecyclerView and shows nothing until a caller gives it a layout manager
    // and an adapter.
    this.rvList = root.findViewById(R.id.rvList);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML do not become LayoutParams. To keep
    // them, use the three-argument overload with the parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemVipcentreContentBinding>inflateInternal(inflater, R.layout.item_vipcentre_content, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentBinding bind(@NonNull View view) {
    // The view must come from item_vipcentre_content for this cast to hold.
    return (ItemVipcentreContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content);
  }

  @Override
  protected void showData(@NonNull java.lang.Object data) {
    // nothing in the layout shows the data
  }
}

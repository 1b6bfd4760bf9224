/*
 * Holds the two views of tablayout_vip_text under a DataItemBinding typed on Void, so no data
 * value reaches its views through showData. The constructor finds tv and view by id and tags the
 * root with this binding. Callers work with both fields directly.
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

/** Handles for tablayout_vip_text: a level tab's label and underline. No variable: nothing to show. */
public class TablayoutVipTextBinding extends DataItemBinding<Void> {
  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.view.View view;

  public TablayoutVipTextBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.tv = root.findViewById(R.id.tv);
    // Both lookups happen once at construction, so callers reuse these fields instead of searching
    // the tree again.
    this.view = root.findViewById(R.id.view);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id decides which binding class inflateInternal produces for this call.
    return ViewDataBinding.<TablayoutVipTextBinding>inflateInternal(inflater, R.layout.tablayout_vip_text, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TablayoutVipTextBinding bind(@NonNull View view) {
    return (TablayoutVipTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tablayout_vip_text);
  }

  @Override
  protected void showData(@NonNull Void data) {
  }
}

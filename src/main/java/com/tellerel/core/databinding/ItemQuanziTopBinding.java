/*
 * Binds one circle-group chip shown above the feed to a QunBean, displaying only its name. The
 * constructor looks the view up once, tags the root and requests a first rebind. inflate and bind
 * pass item_quanzi_top and the default component to ViewDataBinding.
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

/** Handles for item_quanzi_top: a circle group above the feed. */
public class ItemQuanziTopBinding extends DataItemBinding<com.elvonex.core.beans.QunBean> {
  @NonNull
  public final android.widget.TextView tvName;

  public ItemQuanziTopBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.tvName = root.findViewById(R.id.tvName);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to return for
    // its root.
    return ViewDataBinding.<ItemQuanziTopBinding>inflateInternal(inflater, R.layout.item_quanzi_top, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuanziTopBinding bind(@NonNull View view) {
    return (ItemQuanziTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quanzi_top);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.QunBean data) {
    // Only the name reaches the view; the QunBean's other fields are not shown here.
    tvName.setText(data.getName());
  }
}

/*
 * Binds one cell of the home function grid. The constructor finds the icon and name views, and
 * showData writes a GongNeng's name and icon into them. Inflating and binding by view both pass
 * item_home_recom_gongneng and the default component to ViewDataBinding.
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

/** Handles for item_home_recom_gongneng: a function of the home function grid. */
public class ItemHomeRecomGongnengBinding extends DataItemBinding<com.elvonex.core.beans.GongNeng> {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  public ItemHomeRecomGongnengBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    // The name field is wired to the view whose id is tvGongName, so the layout must keep that id.
    this.tvName = root.findViewById(R.id.tvGongName);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemHomeRecomGongnengBinding>inflateInternal(inflater, R.layout.item_home_recom_gongneng, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecomGongnengBinding bind(@NonNull View view) {
    return (ItemHomeRecomGongnengBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_recom_gongneng);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.GongNeng data) {
    tvName.setText(data.getName());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivIcon, data.getIcon());
  }
}

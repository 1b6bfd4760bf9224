/*
 * Binds one official-pick row in the home feed. The constructor looks up four views by id, and
 * showData writes a Guanfangtuijian's name into tvGameName and hands its icon with ivIcon to the
 * shared image loader. Inflate and bind pass item_home_recom_tui3 and the default component to
 * ViewDataBinding.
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

/** Handles for item_home_recom_tui3: an official pick of the home feed. */
public class ItemHomeRecomTui3Binding extends DataItemBinding<com.elvonex.core.beans.Guanfangtuijian> {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * findViewById casts to the field's type, so any view of another class at id rb makes the
   * constructor throw ClassCastException.
   */
  @NonNull
  public final com.tellerel.core.uis.GradeBar rb;

  public ItemHomeRecomTui3Binding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    this.tvGameName = root.findViewById(R.id.tvGameName);
    this.tvType = root.findViewById(R.id.tvType);
    this.rb = root.findViewById(R.id.rb);
    // Tagging the root ties the view to this binding for later lookups. invalidateAll schedules
    // the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemHomeRecomTui3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomTui3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemHomeRecomTui3Binding>inflateInternal(inflater, R.layout.item_home_recom_tui3, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecomTui3Binding bind(@NonNull View view) {
    return (ItemHomeRecomTui3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_recom_tui3);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Guanfangtuijian data) {
    tvGameName.setText(data.getName());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivIcon, data.getIcon());
  }
}

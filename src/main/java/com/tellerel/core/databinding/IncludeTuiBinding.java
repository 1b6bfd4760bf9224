/*
 * Keeps handles to the icon, name and list views of an include_tui tree and fills two of them from
 * a Game1. The inflate overloads first build a new tree, while bind adopts a tree that already
 * exists. Either way the constructor looks the views up by id, tags the root and calls
 * invalidateAll. After that, showData writes the game name and passes the icon value to loadImage.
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

/** Handles for include_tui: a featured game of the home feed. */
public class IncludeTuiBinding extends DataItemBinding<com.elvonex.core.beans.Game1> {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  /**
   * showData never touches this list, so its adapter and items have to be attached by the code
   * holding the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  public IncludeTuiBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    this.tvGameName = root.findViewById(R.id.tvGameName);
    this.rev = root.findViewById(R.id.rev);
    // Stores this binding as the root's tag, which lets DataBindingUtil.getBinding(root) return
    // this instance for the same view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent only has an effect when parent is non-null. When it is true, the new root is
    // added to parent straight away.
    return ViewDataBinding.<IncludeTuiBinding>inflateInternal(inflater, R.layout.include_tui, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTuiBinding bind(@NonNull View view) {
    // The view must be the root of an include_tui tree, because the result is cast to this class.
    return (IncludeTuiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_tui);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.Game1 data) {
    tvGameName.setText(data.getName());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivIcon, data.getIcon());
  }
}

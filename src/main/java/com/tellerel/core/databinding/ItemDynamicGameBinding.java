/*
 * Keeps handles to the type, grade bar, size and download views of an item_dynamic_game tree, and
 * showData writes a DynamicGameBean's type and size into their text views. The constructor caches
 * the views by id, tags the root and calls invalidateAll.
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

/** Handles for item_dynamic_game: a game card (in the circle feed and the live chat). */
public class ItemDynamicGameBinding extends DataItemBinding<com.elvonex.core.beans.DynamicGameBean> {
  @NonNull
  public final android.widget.TextView tvType;

  /**
   * showData does not set a value on this GradeBar.
   */
  @NonNull
  public final com.tellerel.core.uis.GradeBar rb;

  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * showData gives tvDown no text and no listener.
   */
  @NonNull
  public final android.widget.TextView tvDown;

  public ItemDynamicGameBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.tvType = root.findViewById(R.id.tvType);
    this.rb = root.findViewById(R.id.rb);
    this.tvSize = root.findViewById(R.id.tvSize);
    this.tvDown = root.findViewById(R.id.tvDown);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent only takes effect when parent is non-null.
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicGameBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_dynamic_game tree, otherwise the cast fails.
    return (ItemDynamicGameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_game);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.DynamicGameBean data) {
    tvType.setText(data.getType());
    // Only these two texts come from data, so the grade and download views keep whatever state
    // other code last gave them.
    tvSize.setText(data.getSize());
  }
}

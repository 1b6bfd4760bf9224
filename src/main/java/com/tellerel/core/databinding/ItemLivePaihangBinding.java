/*
 * Binds one ranking row of a live room. Four views are found by id in the constructor, and
 * showData copies the entry's pet name, number and face image from a LivePaiHangBean. Inflating
 * and binding go through ViewDataBinding with item_live_paihang and the default component.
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

/** Handles for item_live_paihang: a row of the room's ranking. */
public class ItemLivePaihangBinding extends DataItemBinding<com.elvonex.core.beans.LivePaiHangBean> {
  @NonNull
  public final android.widget.TextView tvSort;

  @NonNull
  public final android.widget.ImageView ivFace;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNum;

  public ItemLivePaihangBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.tvSort = root.findViewById(R.id.tvSort);
    this.ivFace = root.findViewById(R.id.ivFace);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvNum = root.findViewById(R.id.tvNum);
    // The root tag lets the data-binding lookup return this object from the row view.
    // invalidateAll requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemLivePaihangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePaihangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemLivePaihangBinding>inflateInternal(inflater, R.layout.item_live_paihang, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePaihangBinding bind(@NonNull View view) {
    return (ItemLivePaihangBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_paihang);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.LivePaiHangBean data) {
    tvName.setText(data.getPet_name());
    // TextView.setText has one overload for CharSequence and one for an int string-resource id.
    // Which one runs depends on the type getNum returns, and an int would be looked up as a
    // resource.
    tvNum.setText(data.getNum());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivFace, data.getFace());
  }
}

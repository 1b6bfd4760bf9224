package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Handles for item_live_paihang: a row of the room's ranking. */
public class ItemLivePaihangBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSort;

  @NonNull
  public final android.widget.ImageView ivFace;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNum;

  @Nullable
  protected com.elvonex.core.beans.LivePaiHangBean mData;

  private boolean mDirty = true;

  public ItemLivePaihangBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    this.tvSort = root.findViewById(R.id.tvSort);
    this.ivFace = root.findViewById(R.id.ivFace);
    this.tvName = root.findViewById(R.id.tvName);
    this.tvNum = root.findViewById(R.id.tvNum);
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

  public void setData(@Nullable com.elvonex.core.beans.LivePaiHangBean data) {
    mData = data;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public com.elvonex.core.beans.LivePaiHangBean getData() {
    return mData;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.data) return false;
    setData((com.elvonex.core.beans.LivePaiHangBean) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    com.elvonex.core.beans.LivePaiHangBean data = mData;
    if (data == null) return;
    tvName.setText(data.getPet_name());
    tvNum.setText(data.getNum());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivFace, data.getFace());
  }
}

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

/** Handles for item_dynamic_game: a game card (in the circle feed and the live chat). */
public class ItemDynamicGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final com.tellerel.core.uis.GradeBar rb;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final android.widget.TextView tvDown;

  @Nullable
  protected com.elvonex.core.beans.DynamicGameBean mData;

  private boolean mDirty = true;

  public ItemDynamicGameBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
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
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicGameBinding bind(@NonNull View view) {
    return (ItemDynamicGameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_game);
  }

  public void setData(@Nullable com.elvonex.core.beans.DynamicGameBean data) {
    mData = data;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public com.elvonex.core.beans.DynamicGameBean getData() {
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
    setData((com.elvonex.core.beans.DynamicGameBean) variable);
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
    com.elvonex.core.beans.DynamicGameBean data = mData;
    if (data == null) return;
    tvType.setText(data.getType());
    tvSize.setText(data.getSize());
  }
}

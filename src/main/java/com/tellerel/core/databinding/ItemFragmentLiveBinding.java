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

/** Handles for item_fragment_live: a room of the live list. */
public class ItemFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvLiveState;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @Nullable
  protected com.elvonex.core.beans.LiveRoomBean mData;

  private boolean mDirty = true;

  public ItemFragmentLiveBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    this.ivImage = root.findViewById(R.id.ivImage);
    this.tvLiveState = root.findViewById(R.id.tvLiveState);
    this.tvTitle = root.findViewById(R.id.tvTitle);
    this.tvName = root.findViewById(R.id.tvName);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemFragmentLiveBinding>inflateInternal(inflater, R.layout.item_fragment_live, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentLiveBinding bind(@NonNull View view) {
    return (ItemFragmentLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_live);
  }

  public void setData(@Nullable com.elvonex.core.beans.LiveRoomBean data) {
    mData = data;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public com.elvonex.core.beans.LiveRoomBean getData() {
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
    setData((com.elvonex.core.beans.LiveRoomBean) variable);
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
    com.elvonex.core.beans.LiveRoomBean data = mData;
    if (data == null) return;
    tvTitle.setText(data.getTitle());
    tvName.setText(data.getNickname());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivImage, data.getImage());
  }
}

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

/** Handles for item_voiceroom_manager: one action of the live room's manage dialog. */
public class ItemVoiceroomManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Nullable
  protected com.elvonex.core.beans.LiveNav mData;

  private boolean mDirty = true;

  public ItemVoiceroomManagerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    this.ivImage = root.findViewById(R.id.ivImage);
    this.tvTitle = root.findViewById(R.id.tvTitle);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemVoiceroomManagerBinding>inflateInternal(inflater, R.layout.item_voiceroom_manager, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceroomManagerBinding bind(@NonNull View view) {
    return (ItemVoiceroomManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voiceroom_manager);
  }

  public void setData(@Nullable com.elvonex.core.beans.LiveNav data) {
    mData = data;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public com.elvonex.core.beans.LiveNav getData() {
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
    setData((com.elvonex.core.beans.LiveNav) variable);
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
    com.elvonex.core.beans.LiveNav data = mData;
    if (data == null) return;
    tvTitle.setText(data.getTitle());
  }
}

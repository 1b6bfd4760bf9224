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

/** Handles for trtcvoiceroom_dialog_top_user_item: a receiver in the send-gift dialog. */
public class TrtcvoiceroomDialogTopUserItemBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @Nullable
  protected com.elvonex.core.beans.GiftUserInfo mData;

  private boolean mDirty = true;

  public TrtcvoiceroomDialogTopUserItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    this.ivHead = root.findViewById(R.id.ivHead);
    this.tvName = root.findViewById(R.id.tvName);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<TrtcvoiceroomDialogTopUserItemBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_dialog_top_user_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding bind(@NonNull View view) {
    return (TrtcvoiceroomDialogTopUserItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trtcvoiceroom_dialog_top_user_item);
  }

  public void setData(@Nullable com.elvonex.core.beans.GiftUserInfo data) {
    mData = data;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public com.elvonex.core.beans.GiftUserInfo getData() {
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
    setData((com.elvonex.core.beans.GiftUserInfo) variable);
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
    com.elvonex.core.beans.GiftUserInfo data = mData;
    if (data == null) return;
    tvName.setText(data.getPet_name());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivHead, data.getFace());
  }
}

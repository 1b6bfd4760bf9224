/*
 * Replaces generated bit masks with one dirty flag: setData and invalidateAll raise it and
 * schedule a rebind, and executeBindings lowers it and hands the current data to showData. No
 * observable fields are watched, so onFieldChange never asks for a rebind.
 */
package com.tellerel.core.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;

/**
 * What the bindings written for this build share: one variable {@code data}, shown by
 * {@link #showData} whenever it is set.
 */
public abstract class DataItemBinding<T> extends ViewDataBinding {
  @Nullable
  protected T mData;

  /**
   * Starts true so hasPendingBindings reports work before the first pass.
   */
  private boolean mDirty = true;

  protected DataItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
  }

  /** Shows {@code data} in the views. */
  protected abstract void showData(@NonNull T data);

  public void setData(@Nullable T data) {
    mData = data;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public T getData() {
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.data) return false;
    // Unchecked: a value of the wrong type is not caught here but when showData uses it.
    setData((T) variable);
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
    // Null data leaves the views as they were, so clearing data does not blank them.
    T data = mData;
    if (data != null) showData(data);
  }
}

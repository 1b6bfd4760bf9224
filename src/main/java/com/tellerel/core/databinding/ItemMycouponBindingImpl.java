package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Concrete binding for item_mycoupon (written in the generated style): setData marks bit 0, invalidateAll bit 1;
 * executeBindings rewrites the bound views from data.
 */
public class ItemMycouponBindingImpl extends ItemMycouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMycouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMycouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.elvonex.atools.ui.ArcButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvGame.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.MyCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.MyCoupon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.MyCoupon data = mData;
        java.lang.Object dataMoney = null;
        java.lang.Object dataName = null;
        java.lang.Object dataGame_name = null;
        java.lang.Object dataTime = null;
        java.lang.Object dataStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataMoney = data.getMoney();
                dataName = data.getName();
                dataGame_name = data.getGame_name();
                dataTime = data.getTime();
                dataStatus = data.getStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataMoney == null ? null : java.lang.String.valueOf(dataMoney));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName == null ? null : java.lang.String.valueOf(dataName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, dataGame_name == null ? null : java.lang.String.valueOf(dataGame_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime == null ? null : java.lang.String.valueOf(dataTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatus == null ? null : java.lang.String.valueOf(dataStatus));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

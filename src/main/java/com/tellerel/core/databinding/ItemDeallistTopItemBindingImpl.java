/*
 * Fills the top deal item from a Deal, using a dirty-flag scheme. setData stores the Deal, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under a lock, then, if either bit is set, reads the name, money and icon of the Deal and
 * pushes them to the views. A null Deal leaves all three values null. The money text always passes
 * through the R.string.money format resource, even when the value is null.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemDeallistTopItemBindingImpl extends ItemDeallistTopItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view used here is found through its binding tag, with no extra lookups by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeallistTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, one for the root and one for each of the three bound
        // children; the private constructor below reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeallistTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the layout's binding tags: ivIcon at 1, tvMoney at 3 and tvName at 2.
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag slots free
        // for other uses.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pending rebind fills the views even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, leaving bit 0x2, which
                // executeBindings treats as "rebind everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set. It starts true because the field
            // begins with all bits set and the constructor then sets 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.data == variableId) {
            // The cast throws ClassCastException if a non-Deal object is passed with BR.data.
            setData((com.elvonex.core.beans.Deal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Deal Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 full-invalidate bit. For example, 0x2 after
            // construction becomes 0x3 after setData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are registered, so no field change ever triggers a rebind.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the same lock, so a setData that arrives during
            // the binding pass sets a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Deal data = mData;
        java.lang.String tvMoneyAndroidStringMoneyData = null;
        java.lang.String dataName = null;
        java.lang.String dataMoney = null;
        java.lang.String dataIcon = null;

        // Mask 0x3 covers both the data bit and the full-invalidate bit; with flags at 0 nothing
        // is read and the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
        // read data
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.money
                dataMoney = data.getMoney();
                // read data.icon
                dataIcon = data.getIcon();
            }
        // read @string/money(data.money)
        tvMoneyAndroidStringMoneyData = tvMoney.getResources().getString(R.string.money, dataMoney);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The icon string goes through the project's image helper, and the two texts go
            // through the standard TextView binding adapter.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivIcon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidStringMoneyData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

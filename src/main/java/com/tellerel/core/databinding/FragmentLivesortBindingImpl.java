/*
 * Concrete binding for fragment_livesort with no binding expressions. The constructor maps the
 * layout into a five-slot array and builds the included layout's binding by calling its bind
 * directly. After that, setProxy only stores the value, executeBindings only clears the dirty
 * mask, and onFieldChange ignores every change, so none of the views change through this binding.
 * The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under
 * synchronized(this), and which hasPendingBindings reports.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;
import com.tellerel.core.fragments.live.LiveChatFragment;

public class FragmentLivesortBindingImpl extends FragmentLivesortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared; the included root is found by its ID in slot 1 and bound
        // manually below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are taken by ID, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.tellerel.core.R.id.include, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.mbtg, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.btn1, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.btn2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLivesortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLivesortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (bindings[1] != null) ? com.tellerel.core.databinding.LayoutSwipeRecycleBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; with no expressions it only marks bindings pending
                // until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.proxy is accepted; other IDs return false.
        if (BR.proxy == variableId) {
            setProxy((LiveChatFragment.Proxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(@Nullable LiveChatFragment.Proxy Proxy) {
        // No dirty bit and no rebind are requested; the value is only visible through getProxy.
        this.mProxy = Proxy;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, and nothing is applied to views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so every change is reported as not handled.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxy
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the settings binding. On construction it collects three LinearLayouts and eight
 * included item_settings_v3 bindings from the inflated hierarchy, links those children to itself
 * and marks everything dirty. A change notice from a child sets one bit in mDirtyFlags.
 * hasPendingBindings checks those bits and then each child, while executeBindings clears the bits
 * and runs each child's pending bindings in a fixed order. invalidateAll and setLifecycleOwner fan
 * out to all eight children, so callers deal only with this parent; setVariable stores nothing.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;

public class ActivitySettingsv3BindingImpl extends ActivitySettingsv3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of binding slots, indices 0 to 10: LinearLayouts in 0 to 2 and
        // included bindings in 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The container in slot 1 includes three copies of item_settings_v3, whose bindings land
        // in slots 3, 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"item_settings_v3", "item_settings_v3", "item_settings_v3"},
            new int[] {3, 4, 5},
            new int[] {com.tellerel.core.R.layout.item_settings_v3, com.tellerel.core.R.layout.item_settings_v3, com.tellerel.core.R.layout.item_settings_v3});
        // The container in slot 2 includes five more copies, filling slots 6 to 10.
        sIncludes.setIncludes(2, 
            new String[] {"item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.tellerel.core.R.layout.item_settings_v3, com.tellerel.core.R.layout.item_settings_v3, com.tellerel.core.R.layout.item_settings_v3, com.tellerel.core.R.layout.item_settings_v3, com.tellerel.core.R.layout.item_settings_v3});
        // Null means no other views with ids need slots of their own beyond the root, the
        // containers and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySettingsv3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array as laid out by sIncludes; the private
        // constructor then reads its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsv3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and matches onFieldChange cases 0 to 7. Slots map to fields
        // as 3 vStandard, 4 vNotice, 5 vDownload, 6 vPact, 7 vRegister, 8 vUpdate, 9 vLogoff, 10
        // vAbout, following the superclass parameter order vAbout, vDownload, vLogoff, vNotice,
        // vPact, vRegister, vStandard, vUpdate.
        super(bindingComponent, root, 8
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[10]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[5]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[9]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[4]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[6]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[7]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[3]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.vAbout);
        setContainedBinding(this.vDownload);
        setContainedBinding(this.vLogoff);
        setContainedBinding(this.vNotice);
        setContainedBinding(this.vPact);
        setContainedBinding(this.vRegister);
        setContainedBinding(this.vStandard);
        setContainedBinding(this.vUpdate);
        // Tags root with this binding so it can be found from the view later, e.g. through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this replaces its all-ones value with
        // 0x100 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which no child owns; any non-zero value is enough to make
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated as well, so a single call refreshes every included section.
        vStandard.invalidateAll();
        vNotice.invalidateAll();
        vDownload.invalidateAll();
        vPact.invalidateAll();
        vRegister.invalidateAll();
        vUpdate.invalidateAll();
        vLogoff.invalidateAll();
        vAbout.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flags are read under the same lock used for writes; the children
            // are then checked one by one outside the lock, stopping at the first that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vStandard.hasPendingBindings()) {
            return true;
        }
        if (vNotice.hasPendingBindings()) {
            return true;
        }
        if (vDownload.hasPendingBindings()) {
            return true;
        }
        if (vPact.hasPendingBindings()) {
            return true;
        }
        if (vRegister.hasPendingBindings()) {
            return true;
        }
        if (vUpdate.hasPendingBindings()) {
            return true;
        }
        if (vLogoff.hasPendingBindings()) {
            return true;
        }
        if (vAbout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so each follows the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vStandard.setLifecycleOwner(lifecycleOwner);
        vNotice.setLifecycleOwner(lifecycleOwner);
        vDownload.setLifecycleOwner(lifecycleOwner);
        vPact.setLifecycleOwner(lifecycleOwner);
        vRegister.setLifecycleOwner(lifecycleOwner);
        vUpdate.setLifecycleOwner(lifecycleOwner);
        vLogoff.setLifecycleOwner(lifecycleOwner);
        vAbout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child that changed, following the flag mapping below, e.g. id 3
        // is vPact and sets 0x8; any id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVUpdate((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 1 :
                return onChangeVDownload((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 2 :
                return onChangeVAbout((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 3 :
                return onChangeVPact((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 4 :
                return onChangeVRegister((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 5 :
                return onChangeVLogoff((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 6 :
                return onChangeVStandard((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 7 :
                return onChangeVNotice((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVUpdate(com.tellerel.core.databinding.ItemSettingsV3Binding VUpdate, int fieldId) {
        // Only BR._all, meaning the whole child binding changed, sets a bit; any narrower field id
        // returns false and leaves the flags unchanged. The seven handlers below follow the same
        // rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVDownload(com.tellerel.core.databinding.ItemSettingsV3Binding VDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVAbout(com.tellerel.core.databinding.ItemSettingsV3Binding VAbout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPact(com.tellerel.core.databinding.ItemSettingsV3Binding VPact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVRegister(com.tellerel.core.databinding.ItemSettingsV3Binding VRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVLogoff(com.tellerel.core.databinding.ItemSettingsV3Binding VLogoff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVStandard(com.tellerel.core.databinding.ItemSettingsV3Binding VStandard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVNotice(com.tellerel.core.databinding.ItemSettingsV3Binding VNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the children run means a change that arrives during this pass sets a
        // fresh bit and is handled by the next rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in slot order 3 to 10, the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(vStandard);
        executeBindingsOn(vNotice);
        executeBindingsOn(vDownload);
        executeBindingsOn(vPact);
        executeBindingsOn(vRegister);
        executeBindingsOn(vUpdate);
        executeBindingsOn(vLogoff);
        executeBindingsOn(vAbout);
    }
    /**
     * Starts with all 64 bits set, and the constructor lowers it to 0x100 through invalidateAll;
     * bits 0 to 7 belong to the eight children as mapped below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vUpdate
        flag 1 (0x2L): vDownload
        flag 2 (0x4L): vAbout
        flag 3 (0x8L): vPact
        flag 4 (0x10L): vRegister
        flag 5 (0x20L): vLogoff
        flag 6 (0x40L): vStandard
        flag 7 (0x80L): vNotice
        flag 8 (0x100L): null
    flag mapping end*/
}

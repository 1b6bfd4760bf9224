/*
 * Concrete binding for activity_notice_settings, a layout with no variables of its own that only
 * includes three item_settings_switch rows. The constructor maps the view tree into a four-slot
 * array, registers the three child bindings as contained and marks the binding dirty. After that,
 * a child's whole-binding change raises one bit in mDirtyFlags through onFieldChange.
 * executeBindings clears the flags and runs each child's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass down to all three children.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityNoticeSettingsBindingImpl extends ActivityNoticeSettingsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root LinearLayout and indexes 1 to 3 hold the
        // included bindings.
        sIncludes = new IncludedLayouts(4);
        // Declares that view 0 contains three includes of item_settings_switch, which mapBindings
        // places in slots 1, 2 and 3. These slot numbers must match the indexes cast in the
        // private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"item_settings_switch", "item_settings_switch", "item_settings_switch"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_settings_switch,
                R.layout.item_settings_switch, R.layout.item_settings_switch});
        // No extra views with ids are collected beyond the root and the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNoticeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first, because the superclass constructor needs the included
        // bindings as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields, the three includes, numbered 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ItemSettingsSwitchBinding) bindings[1]
            , (ItemSettingsSwitchBinding) bindings[2]
            , (ItemSettingsSwitchBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Marks each child as contained in this binding, so a child's rebind request is routed
        // through this one.
        setContainedBinding(this.vGameNotice);
        setContainedBinding(this.vGiftNotice);
        setContainedBinding(this.vSignNotice);
        // Stores this binding on root so it can be fetched back from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which has no field behind it. The flags become nonzero, so a
                // pass is pending even when no child has reported a change.
                mDirtyFlags = 0x8L;
        }
        vGameNotice.invalidateAll();
        vGiftNotice.invalidateAll();
        vSignNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child still has unexecuted changes; the first child with
        // pending changes ends the check.
        if (vGameNotice.hasPendingBindings()) {
            return true;
        }
        if (vGiftNotice.hasPendingBindings()) {
            return true;
        }
        if (vSignNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vGameNotice.setLifecycleOwner(lifecycleOwner);
        vGiftNotice.setLifecycleOwner(lifecycleOwner);
        vSignNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to the superclass: 0 is vGameNotice, 1 is
        // vGiftNotice and 2 is vSignNotice. Any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVGameNotice((ItemSettingsSwitchBinding) object, fieldId);
            case 1 :
                return onChangeVGiftNotice((ItemSettingsSwitchBinding) object, fieldId);
            case 2 :
                return onChangeVSignNotice((ItemSettingsSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVGameNotice(ItemSettingsSwitchBinding VGameNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVGiftNotice(ItemSettingsSwitchBinding VGiftNotice, int fieldId) {
        // Only a whole-binding change (BR._all) counts. For example, vGiftNotice reporting BR._all
        // sets 0x2 and returns true, while a narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSignNotice(ItemSettingsSwitchBinding VSignNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during this pass
            // sets its bit again and waits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vGameNotice);
        executeBindingsOn(vGiftNotice);
        executeBindingsOn(vSignNotice);
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll replaces it with 0x8. Either way it
     * stays nonzero until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vGameNotice
        flag 1 (0x2L): vGiftNotice
        flag 2 (0x4L): vSignNotice
        flag 3 (0x8L): null
    flag mapping end*/
}

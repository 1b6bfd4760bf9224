/*
 * Concrete binding for activity_standard_settings that wires six included rows as child bindings
 * and has no variables of its own. Its static tables tell mapBindings which slots hold the
 * included layouts (1 to 6) and which hold plain views (7 and 8). Each child is registered through
 * setContainedBinding, and onFieldChange turns a child's change into one dirty bit for that child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on all six
 * children. executeBindings only clears the flags and runs each child's pending bindings.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityStandardSettingsBindingImpl extends ActivityStandardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the number of slots. The includes sit directly under the root at slot 0. The three
        // arrays line up by index; for example, "item_settings_text", slot 6 and
        // R.layout.item_settings_text together form vClearCache.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_text"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch,
                R.layout.item_settings_text});
        // tvStart and spLanguage are found by id and go into slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStart, 7);
        sViewsWithIds.put(R.id.spLanguage, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStandardSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must match IncludedLayouts(9) and the highest slot index, which is
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStandardSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to fields as follows: 1 is vReceiveNotice, 2 is vNotificationBarNotice, 3
        // is vPointNotice, 4 is vAutoUpdate, 5 is vSaveTraffic and 6 is vClearCache. The count of
        // 6 gives one local field per child.
        super(bindingComponent, root, 6
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[4]
            , (com.tellerel.core.databinding.ItemSettingsTextBinding) bindings[6]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[2]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[3]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[1]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as a contained binding. The local field ids used in onFieldChange
        // (0 for vClearCache through 5 for vAutoUpdate) differ from the slot order above, so a
        // change to one mapping needs the other checked.
        setContainedBinding(this.vAutoUpdate);
        setContainedBinding(this.vClearCache);
        setContainedBinding(this.vNotificationBarNotice);
        setContainedBinding(this.vPointNotice);
        setContainedBinding(this.vReceiveNotice);
        setContainedBinding(this.vSaveTraffic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. No expression of this binding reads it; it only
                // makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so an invalidateAll on the screen also refreshes every
        // row's own bindings.
        vReceiveNotice.invalidateAll();
        vNotificationBarNotice.invalidateAll();
        vPointNotice.invalidateAll();
        vAutoUpdate.invalidateAll();
        vSaveTraffic.invalidateAll();
        vClearCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags or any child's flags are set; the first true
        // result ends the checks.
        if (vReceiveNotice.hasPendingBindings()) {
            return true;
        }
        if (vNotificationBarNotice.hasPendingBindings()) {
            return true;
        }
        if (vPointNotice.hasPendingBindings()) {
            return true;
        }
        if (vAutoUpdate.hasPendingBindings()) {
            return true;
        }
        if (vSaveTraffic.hasPendingBindings()) {
            return true;
        }
        if (vClearCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets any LiveData expressions inside the rows observe the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        vReceiveNotice.setLifecycleOwner(lifecycleOwner);
        vNotificationBarNotice.setLifecycleOwner(lifecycleOwner);
        vPointNotice.setLifecycleOwner(lifecycleOwner);
        vAutoUpdate.setLifecycleOwner(lifecycleOwner);
        vSaveTraffic.setLifecycleOwner(lifecycleOwner);
        vClearCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to its child's binding type, so the ids 0 to 5 must stay
        // paired with the fields shown.
        switch (localFieldId) {
            case 0 :
                return onChangeVClearCache((com.tellerel.core.databinding.ItemSettingsTextBinding) object, fieldId);
            case 1 :
                return onChangeVPointNotice((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
            case 2 :
                return onChangeVReceiveNotice((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
            case 3 :
                return onChangeVSaveTraffic((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
            case 4 :
                return onChangeVNotificationBarNotice((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
            case 5 :
                return onChangeVAutoUpdate((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVClearCache(com.tellerel.core.databinding.ItemSettingsTextBinding VClearCache, int fieldId) {
        // Only a whole-child invalidation (BR._all) marks this binding dirty; any other field id
        // returns false and is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeVClearCache, with bit 0x2.
     */
    private boolean onChangeVPointNotice(com.tellerel.core.databinding.ItemSettingsSwitchBinding VPointNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeVClearCache, with bit 0x4.
     */
    private boolean onChangeVReceiveNotice(com.tellerel.core.databinding.ItemSettingsSwitchBinding VReceiveNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeVClearCache, with bit 0x8.
     */
    private boolean onChangeVSaveTraffic(com.tellerel.core.databinding.ItemSettingsSwitchBinding VSaveTraffic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeVClearCache, with bit 0x10.
     */
    private boolean onChangeVNotificationBarNotice(com.tellerel.core.databinding.ItemSettingsSwitchBinding VNotificationBarNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeVClearCache, with bit 0x20.
     */
    private boolean onChangeVAutoUpdate(com.tellerel.core.databinding.ItemSettingsSwitchBinding VAutoUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because this binding has no expressions of its
        // own to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings, so each row is brought up to date
        // here in a fixed order.
        executeBindingsOn(vReceiveNotice);
        executeBindingsOn(vNotificationBarNotice);
        executeBindingsOn(vPointNotice);
        executeBindingsOn(vAutoUpdate);
        executeBindingsOn(vSaveTraffic);
        executeBindingsOn(vClearCache);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vClearCache
        flag 1 (0x2L): vPointNotice
        flag 2 (0x4L): vReceiveNotice
        flag 3 (0x8L): vSaveTraffic
        flag 4 (0x10L): vNotificationBarNotice
        flag 5 (0x20L): vAutoUpdate
        flag 6 (0x40L): null
    flag mapping end*/
}

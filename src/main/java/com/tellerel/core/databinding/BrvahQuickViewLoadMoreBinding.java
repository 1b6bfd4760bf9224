package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for BRVAH's load-more row (brvah_quick_view_load_more, tagged by
 * com.tellerel.core.uis.LoadMoreView), written in the generated style with nothing bound:
 * adapters whose holders are BaseDataBindingHolder bind every row, the load-more row included.
 */
public class BrvahQuickViewLoadMoreBinding extends ViewDataBinding {
    public BrvahQuickViewLoadMoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, since the layout has no variables.
        super(bindingComponent, root, 0);
        // The layout's tag is cleared before setRootTag stores the binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to do for this row.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that this layout does not use the variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

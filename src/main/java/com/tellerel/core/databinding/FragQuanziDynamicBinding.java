/*
 * Declares the binding for a layout with a refreshable list and a floating button. The
 * ScrollFloatinigButton, RecyclerView and SwipeRefreshLayout are held as public final fields, set
 * once by the constructor. Static factories inflate that layout or bind a view already inflated
 * from it. The type declares no binding variables.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class FragQuanziDynamicBinding extends ViewDataBinding {
    @NonNull
    public final com.tellerel.core.uis.ScrollFloatinigButton fab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rev;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;



    /**
     * The local field count goes to ViewDataBinding, and the three views are stored as given.
     */
    protected FragQuanziDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tellerel.core.uis.ScrollFloatinigButton fab, androidx.recyclerview.widget.RecyclerView rev, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.rev = rev;
        this.swipe = swipe;
    }

    @NonNull
    public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragQuanziDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_quanzi_dynamic, root, attachToRoot, component);
    }



    @NonNull
    public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the view.
        return (FragQuanziDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_quanzi_dynamic, null, false, component);
    }



    @Nullable
    public static FragQuanziDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragQuanziDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragQuanziDynamicBinding)bind(component, view, R.layout.frag_quanzi_dynamic);
    }


}

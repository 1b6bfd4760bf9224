/*
 * Declares the binding for a layout holding a TabLayout and a ViewPager2 under a ConstraintLayout,
 * with no binding variables. The three views are fixed at construction and exposed as public final
 * fields. Static factories inflate the layout or bind an existing view, then cast the library's
 * result to this type.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class FragQuanziBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coid;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;



    /**
     * Each view is stored once and the fields are final, so a rebuilt view tree needs a new
     * binding.
     */
    protected FragQuanziBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout coid, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coid = coid;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragQuanziBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_quanzi, root, attachToRoot, component);
    }



    @NonNull
    public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back unattached.
        return (FragQuanziBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_quanzi, null, false, component);
    }



    @Nullable
    public static FragQuanziBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragQuanziBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragQuanziBinding)bind(component, view, R.layout.frag_quanzi);
    }


}

/*
 * Declares the binding type for the detail layout: it holds an info string and a title string
 * marked @Bindable, and it leaves their setters to a subclass. Its static factories either inflate
 * that layout or bind an already inflated view, all against the same layout resource, and cast the
 * result to this type.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class FragMeV3TopDetailBinding extends ViewDataBinding {
    /**
     * Backing fields written by the subclass setters and read through the getters below.
     */
    @Bindable
    protected String mInfo;
    @Bindable
    protected String mTitle;



    protected FragMeV3TopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable String Info);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public String getInfo() {
        return mInfo;
    }
    public abstract void setTitle(@Nullable String Title);
    @NonNull
    public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the detail layout through the library and casts the binding it returns.
        return (FragMeV3TopDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_me_v3_top_detail, root, attachToRoot, component);
    }



    @NonNull
    public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragMeV3TopDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_me_v3_top_detail, null, false, component);
    }



    @Nullable
    public static FragMeV3TopDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragMeV3TopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragMeV3TopDetailBinding)bind(component, view, R.layout.frag_me_v3_top_detail);
    }


}

/*
 * Base type for the live-page layout binding. It keeps no view references or variables; it only
 * inflates the layout resource or attaches to a view already inflated from it. The shorter
 * overloads fill in the default binding component and then call the deprecated four- and
 * two-argument forms, which call inflateInternal.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class FragmentLifeLiveBinding extends ViewDataBinding {

    public FragmentLifeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentLifeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLifeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLifeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLifeLiveBinding>inflateInternal(inflater, R.layout.fragment_life_live, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentLifeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is fixed to false, and the returned root is not added to
        // any container.
        return androidx.databinding.ViewDataBinding.<FragmentLifeLiveBinding>inflateInternal(inflater, R.layout.fragment_life_live, null, false, component);
    }
    public static FragmentLifeLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLifeLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the library's result to this layout's type.
        return (FragmentLifeLiveBinding)bind(component, view, R.layout.fragment_life_live);
    }
}

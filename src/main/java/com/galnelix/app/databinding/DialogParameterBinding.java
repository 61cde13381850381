/*
 * Exposes the RecyclerView and text of the dialog_parameter layout, together with the static ways
 * to create or attach the binding. The inflate overloads either add DataBindingUtil's default
 * component or accept one, and all call ViewDataBinding.inflateInternal with
 * R.layout.dialog_parameter. bind wraps an already inflated root. A subclass fills the two final
 * fields once through the protected constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Exposes the views of dialog_parameter that have an id.
 */
public abstract class DialogParameterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParameter;
    @NonNull
    public final android.widget.TextView tvKnow;

    /**
     * A subclass passes rvParameter first and tvKnow second, each cast from its bindings array.
     */
    protected DialogParameterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvParameter
        , android.widget.TextView tvKnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvParameter = rvParameter;
        this.tvKnow = tvKnow;
    }

    @NonNull
    public static DialogParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for layout parameters; if true, the new
        // layout becomes its child.
        return ViewDataBinding.<DialogParameterBinding>inflateInternal(inflater, R.layout.dialog_parameter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogParameterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root with no container-derived layout
        // parameters.
        return ViewDataBinding.<DialogParameterBinding>inflateInternal(inflater, R.layout.dialog_parameter, null, false, component);
    }
    /**
     * The view must be the root of dialog_parameter.
     */
    public static DialogParameterBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogParameterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only fits a view inflated from dialog_parameter.
        return (DialogParameterBinding)bind(component, view, R.layout.dialog_parameter);
    }
}

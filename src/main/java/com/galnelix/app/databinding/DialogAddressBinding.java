/*
 * Declares the public view fields for the dialog_address layout and the static entry points that
 * produce a binding for it. Each inflate overload without a component argument forwards, with
 * DataBindingUtil.getDefaultComponent(), to a deprecated overload that calls
 * ViewDataBinding.inflateInternal with R.layout.dialog_address. bind does the same through the
 * protected bind helper and casts the result. A concrete subclass supplies the three views through
 * the protected constructor.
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
 * Exposes the views of dialog_address that have an id.
 */
public abstract class DialogAddressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final com.smallmarker.tagflowlayout.TagFlowLayout tflContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;

    protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCity
        , com.smallmarker.tagflowlayout.TagFlowLayout tflContent
        , androidx.recyclerview.widget.RecyclerView rvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
        this.tflContent = tflContent;
        this.rvAddress = rvAddress;
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the inflater can use the root's layout params, and attachToRoot
        // then decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is left unattached for the caller to
        // place.
        return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, component);
    }
    /**
     * The view must be the root of dialog_address.
     */
    public static DialogAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the helper pick the binding for dialog_address before the
        // cast.
        return (DialogAddressBinding)bind(component, view, R.layout.dialog_address);
    }
}

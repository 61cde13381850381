/*
 * Declares the typed views of dialog_delivery_address and one bindable variable, an
 * AddressClickListener. The concrete subclass supplies its setter, while the getter reads the
 * protected field here. Static inflate helpers route to ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps a view tree that is already inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Exposes the views of dialog_delivery_address that have an id.
 */
public abstract class DialogDeliveryAddressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvManage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;

    /**
     * Set by the subclass's setAddress and null until then. getAddress returns it as it is.
     */
    @Bindable
    protected listener.AddressClickListener mAddress;

    /**
     * The two views arrive as tvManage then rvAddress and stay fixed for the binding's life.
     */
    protected DialogDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvManage
        , androidx.recyclerview.widget.RecyclerView rvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvManage = tvManage;
        this.rvAddress = rvAddress;
    }

    /**
     * Implementations store the listener in mAddress so that getAddress sees it.
     */
    public abstract void setAddress(@Nullable listener.AddressClickListener address);

    @Nullable
    public listener.AddressClickListener getAddress() {
        return mAddress;
    }

    @NonNull
    public static DialogDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeliveryAddressBinding>inflateInternal(inflater, R.layout.dialog_delivery_address, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<DialogDeliveryAddressBinding>inflateInternal(inflater, R.layout.dialog_delivery_address, null, false, component);
    }
    /**
     * The view must be the root of dialog_delivery_address.
     */
    public static DialogDeliveryAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding that wraps the view.
        return (DialogDeliveryAddressBinding)bind(component, view, R.layout.dialog_delivery_address);
    }
}

/*
 * Provides an order-detail signer binding that has no view fields, only the bindable item of type
 * OrderDetailSignerItem. The static inflate and bind factories get an instance for
 * R.layout.layout_order_detail_signer. Where no component is given, they default it from
 * DataBindingUtil. The implementing subclass supplies setItem, and getItem returns the last stored
 * value or null.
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
 * Exposes the views of layout_order_detail_signer that have an id.
 */
public abstract class LayoutOrderDetailSignerBinding extends ViewDataBinding {


    @Bindable
    protected com.galnelix.app.ui.page.order.data.OrderDetailSignerItem mItem;

    /**
     * Takes no view arguments because the layout registers no view ids; the root is still
     * reachable through getRoot().
     */
    protected LayoutOrderDetailSignerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailSignerItem item);

    @Nullable
    public com.galnelix.app.ui.page.order.data.OrderDetailSignerItem getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutOrderDetailSignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailSignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the signer layout and builds its binding; with attachToRoot
        // true the new view is also added to root.
        return ViewDataBinding.<LayoutOrderDetailSignerBinding>inflateInternal(inflater, R.layout.layout_order_detail_signer, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderDetailSignerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailSignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached.
        return ViewDataBinding.<LayoutOrderDetailSignerBinding>inflateInternal(inflater, R.layout.layout_order_detail_signer, null, false, component);
    }
    /**
     * The view must be the root of layout_order_detail_signer.
     */
    public static LayoutOrderDetailSignerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderDetailSignerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned for the signer layout id down to this type.
        return (LayoutOrderDetailSignerBinding)bind(component, view, R.layout.layout_order_detail_signer);
    }
}

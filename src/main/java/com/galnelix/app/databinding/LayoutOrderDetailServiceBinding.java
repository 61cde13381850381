/*
 * Exposes the two container views of the order detail service layout and holds one bindable
 * variable, item, of type OrderDetailStoreService. Callers get an instance from the static
 * factories, which route to inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_order_detail_service. They then pass the item through setItem, whose body the
 * implementing subclass supplies. getItem returns whatever was last stored in mItem, or null
 * before any set.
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
 * Exposes the views of layout_order_detail_service that have an id.
 */
public abstract class LayoutOrderDetailServiceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linStore;
    @NonNull
    public final android.widget.LinearLayout linPlatform;

    @Bindable
    protected com.galnelix.app.ui.page.order.data.OrderDetailStoreService mItem;

    protected LayoutOrderDetailServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linStore
        , android.widget.LinearLayout linPlatform
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linStore = linStore;
        this.linPlatform = linPlatform;
    }

    /**
     * Abstract, so the implementation decides what storing a new item does; getItem reads back the
     * same field.
     */
    public abstract void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailStoreService item);

    @Nullable
    public com.galnelix.app.ui.page.order.data.OrderDetailStoreService getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutOrderDetailServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the inflater build the inflated
        // view's layout parameters from root without adding it.
        return ViewDataBinding.<LayoutOrderDetailServiceBinding>inflateInternal(inflater, R.layout.layout_order_detail_service, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the view with no parent and leaves it detached.
        return ViewDataBinding.<LayoutOrderDetailServiceBinding>inflateInternal(inflater, R.layout.layout_order_detail_service, null, false, component);
    }
    /**
     * The view must be the root of layout_order_detail_service.
     */
    public static LayoutOrderDetailServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderDetailServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderDetailServiceBinding)bind(component, view, R.layout.layout_order_detail_service);
    }
}

/*
 * Base binding for the logistics layout. It holds a ViewStubProxy for the stub with id
 * vs_logistics and an OrderDetailLogisticsItem, and offers static inflate and bind factories for
 * layout_order_detail_logistics. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem;

public abstract class LayoutOrderDetailLogisticsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Wraps a stub rather than a finished view, so the stub's content is inflated later. Until
     * then the proxy's getBinding() returns null.
     */
    @androidx.annotation.NonNull
    public final androidx.databinding.ViewStubProxy vsLogistics;
    /**
     * Exposed through getItem; subclasses assign it in setItem.
     */
    @Bindable
    protected OrderDetailLogisticsItem mItem;

    public LayoutOrderDetailLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy vsLogistics
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vsLogistics = vsLogistics;
    }
    public abstract void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem Item);
    @Nullable
    public com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem getItem() {
        return mItem;
    }
    /**
     * With attachToRoot true the inflated view is added to root. With a null root no parent layout
     * params are applied.
     */
    @androidx.annotation.NonNull
    public static LayoutOrderDetailLogisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @androidx.annotation.NonNull
    public static LayoutOrderDetailLogisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static LayoutOrderDetailLogisticsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutOrderDetailLogisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload with a parent ends here with the component passed
        // explicitly.
        return androidx.databinding.ViewDataBinding.<LayoutOrderDetailLogisticsBinding>inflateInternal(inflater, R.layout.layout_order_detail_logistics, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutOrderDetailLogisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, which is how the one-argument inflate
        // behaves.
        return androidx.databinding.ViewDataBinding.<LayoutOrderDetailLogisticsBinding>inflateInternal(inflater, R.layout.layout_order_detail_logistics, null, false, component);
    }
    @Deprecated
    public static LayoutOrderDetailLogisticsBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this binding type for the logistics layout
        // id.
        return (LayoutOrderDetailLogisticsBinding)bind(component, view, R.layout.layout_order_detail_logistics);
    }
}

/*
 * Gives callers a typed handle on item_order_list_page, a layout with no data variables. It
 * exposes the root SmartRefreshLayout and the RecyclerView inside it as final fields. The static
 * factories inflate the layout or bind an existing view and cast the result to this type. Callers
 * then set up the list and refresh behaviour directly through these fields, because there is no
 * bound data to set.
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

public abstract class ItemOrderListPageBinding extends ViewDataBinding {

    /**
     * Stored from the rvOrder constructor argument, which comes from slot 1 of the mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderList;
    /**
     * The root view of the layout, taken from slot 0.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The argument order is refresh layout first, then rvOrder. The subclass passes slots 0 and 1
     * in that order.
     */
    public ItemOrderListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.orderList = rvOrder;
    }

    @NonNull
    public static ItemOrderListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not applied against a container.
        // Prefer the parent overload when adding the page to a ViewGroup.
        return (ItemOrderListPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list_page, null, false, component);
    }

    @NonNull
    public static ItemOrderListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        return inflate(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderListPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list_page, parent, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated item_order_list_page.
     */
    public static ItemOrderListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderListPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderListPageBinding)ViewDataBinding.bind(component, view, R.layout.item_order_list_page);
    }
}

/*
 * Declares the binding type for item_order_pay_way_view, which exposes its one RecyclerView,
 * rvPayWay, and the static factories that create an instance. Every inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload. That overload calls ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemOrderPayWayViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPayWay;

    /**
     * rvPayWay is final and is set once here from the view the subclass found in the inflated
     * layout.
     */
    public ItemOrderPayWayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPayWay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPayWay = rvPayWay;
    }

    @NonNull
    public static ItemOrderPayWayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderPayWayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's XML layout params are not applied and the view is not
        // attached. The caller must add it to a container itself.
        return ViewDataBinding.<ItemOrderPayWayViewBinding>inflateInternal(inflater, R.layout.item_order_pay_way_view, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderPayWayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderPayWayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOrderPayWayViewBinding>inflateInternal(inflater, R.layout.item_order_pay_way_view, parent, attachToParent, bindingComponent);
    }

    public static ItemOrderPayWayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderPayWayViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of this layout, because bind is called with this
        // layout id.
        return (ItemOrderPayWayViewBinding)bind(bindingComponent, view, R.layout.item_order_pay_way_view);
    }
}

/*
 * Declares the binding for the item_submit_order_balance_pay layout: the TagFlowLayout view and a
 * bindable BalancePayData, with the setter left to the concrete subclass. Every inflate overload
 * ends in inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * used.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import orderitem.BalancePayData;

public abstract class ItemSubmitOrderBalancePayBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout tflContent;

    @Bindable
    public BalancePayData mData;

    public ItemSubmitOrderBalancePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagFlowLayout tflContent) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tflContent = tflContent;
    }

    /**
     * Implemented by the subclass and reached through setVariable; getData just returns the stored
     * field.
     */
    public abstract void setData(@Nullable BalancePayData Data);

    @Nullable
    public BalancePayData getData() {
        return mData;
    }

    @NonNull
    public static ItemSubmitOrderBalancePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubmitOrderBalancePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, which the caller must
        // add to a parent.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemSubmitOrderBalancePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubmitOrderBalancePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end here with the balance-pay layout id.
        return inflateInternal(inflater, R.layout.item_submit_order_balance_pay, root, attachToRoot, component);
    }

    public static ItemSubmitOrderBalancePayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubmitOrderBalancePayBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_submit_order_balance_pay layout.
        return (ItemSubmitOrderBalancePayBinding)bind(bindingComponent, view, R.layout.item_submit_order_balance_pay);
    }
}

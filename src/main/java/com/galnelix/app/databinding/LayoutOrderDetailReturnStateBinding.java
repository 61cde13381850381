/*
 * Declares the five views of the return state layout as fields and offers the inflate and bind
 * entry points that produce a binding for it. Inflating goes through inflateInternal with
 * R.layout.layout_order_detail_return_state. Binding an existing view goes through
 * ViewDataBinding.bind with the same layout id. Both use DataBindingUtil.getDefaultComponent()
 * unless a deprecated overload supplies a component. Only a subclass can construct it, and the
 * final fields cannot be reassigned afterwards.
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
 * Exposes the views of layout_order_detail_return_state that have an id.
 */
public abstract class LayoutOrderDetailReturnStateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvReturnTitle;
    @NonNull
    public final android.widget.TextView tvRefundState;
    @NonNull
    public final android.widget.TextView tvRefundTitle;
    /**
     * refundReason is a LinearLayout and tvRefundReason a TextView; despite the similar names they
     * are two different views.
     */
    @NonNull
    public final android.widget.LinearLayout refundReason;
    @NonNull
    public final android.widget.TextView tvRefundReason;

    protected LayoutOrderDetailReturnStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvReturnTitle
        , android.widget.TextView tvRefundState
        , android.widget.TextView tvRefundTitle
        , android.widget.LinearLayout refundReason
        , android.widget.TextView tvRefundReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReturnTitle = tvReturnTitle;
        this.tvRefundState = tvRefundState;
        this.tvRefundTitle = tvRefundTitle;
        this.refundReason = refundReason;
        this.tvRefundReason = tvRefundReason;
    }

    @NonNull
    public static LayoutOrderDetailReturnStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, but the binding returned is
        // still the one for this layout, not for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailReturnStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailReturnStateBinding>inflateInternal(inflater, R.layout.layout_order_detail_return_state, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderDetailReturnStateBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as inflating with a null parent and no attaching; the caller must add
        // binding.getRoot() to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderDetailReturnStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailReturnStateBinding>inflateInternal(inflater, R.layout.layout_order_detail_return_state, null, false, component);
    }
    /**
     * The view must be the root of layout_order_detail_return_state.
     */
    public static LayoutOrderDetailReturnStateBinding bind(@NonNull View view) {
        // Only defaults the component; the lookup happens in the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderDetailReturnStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to create for view, and the result is
        // cast to this class.
        return (LayoutOrderDetailReturnStateBinding)bind(component, view, R.layout.layout_order_detail_return_state);
    }
}

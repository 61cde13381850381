/*
 * Holds final references to the two TextViews of dialog_request_merge_refound, tvCancelRefund and
 * tvQueryRefund, and supplies the static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_request_merge_refound, and the bind
 * overloads wrap an existing root through ViewDataBinding.bind. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The constructor is public, but the class is abstract,
 * so only a subclass can create an instance.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Exposes the two buttons of dialog_request_merge_refound: cancel and confirm the merged refund.
 */
public abstract class DialogRequestMergeRefoundBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancelRefund;
    @NonNull
    public final TextView tvQueryRefund;

    /**
     * Both arguments are TextViews, so swapping them would compile. The order must be the cancel
     * view first, then the query view.
     */
    public DialogRequestMergeRefoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancelRefund
        , TextView tvQueryRefund
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelRefund = tvCancelRefund;
        this.tvQueryRefund = tvQueryRefund;
    }


    @NonNull
    public static DialogRequestMergeRefoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRequestMergeRefoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. A null root leaves the top view
        // without parent layout parameters.
        return ViewDataBinding.<DialogRequestMergeRefoundBinding>inflateInternal(inflater, R.layout.dialog_request_merge_refound, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRequestMergeRefoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRequestMergeRefoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached: there is no parent and nothing is attached.
        return ViewDataBinding.<DialogRequestMergeRefoundBinding>inflateInternal(inflater, R.layout.dialog_request_merge_refound, null, false, component);
    }
    /**
     * The view must be the root of dialog_request_merge_refound.
     */
    public static DialogRequestMergeRefoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRequestMergeRefoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, so the cast holds only for
        // the root of dialog_request_merge_refound.
        return (DialogRequestMergeRefoundBinding)bind(component, view, R.layout.dialog_request_merge_refound);
    }
}

/*
 * Exposes three views of the dialog_prepare_order_info layout as public final fields: the
 * FrameLayout fmOrderInfo, the close icon and the title. It also offers static ways to get an
 * instance: the inflate overloads build the views from the layout, and bind wraps views already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and reach the same internal call as the deprecated ones.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogPrepareOrderInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fmOrderInfo;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The implementation passes 0 for _localFieldCount, and each view argument is stored unchanged
     * in its field.
     */
    public DialogPrepareOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fmOrderInfo
        , AppCompatImageView ivClose
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmOrderInfo = fmOrderInfo;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the layout takes root's layout parameters; attachToRoot only
        // decides whether the new tree is added to root.
        return ViewDataBinding.<DialogPrepareOrderInfoBinding>inflateInternal(inflater, R.layout.dialog_prepare_order_info, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the tree comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogPrepareOrderInfoBinding>inflateInternal(inflater, R.layout.dialog_prepare_order_info, null, false, component);
    }
    public static DialogPrepareOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPrepareOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must come from dialog_prepare_order_info.
        return (DialogPrepareOrderInfoBinding)bind(component, view, R.layout.dialog_prepare_order_info);
    }
}

/*
 * Holds final references to the five id'd views of dialog_refund_apply: a back ImageView, a title
 * TextView, a plain close View, a TagFlowLayout flReason and a confirm TextView. Every static
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_refund_apply. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views, already found in the tree,
 * through the protected constructor.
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
 * Exposes the views of dialog_refund_apply that have an id.
 */
public abstract class DialogRefundApplyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vClose;
    @NonNull
    public final com.smallmarker.tagflowlayout.TagFlowLayout flReason;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * The views must come in the order ivBack, tvTitle, vClose, flReason, tvSure. tvTitle and
     * tvSure are both TextViews, so swapping them would still compile but would attach the fields
     * to the wrong views.
     */
    protected DialogRefundApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvTitle
        , android.view.View vClose
        , com.smallmarker.tagflowlayout.TagFlowLayout flReason
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
        this.flReason = flReason;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogRefundApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRefundApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. In either case a non-null root
        // supplies the layout parameters for the top view.
        return ViewDataBinding.<DialogRefundApplyBinding>inflateInternal(inflater, R.layout.dialog_refund_apply, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRefundApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the top view's layout_ attributes take effect only once it is added to a
        // parent.
        return ViewDataBinding.<DialogRefundApplyBinding>inflateInternal(inflater, R.layout.dialog_refund_apply, null, false, component);
    }
    /**
     * The view must be the root of dialog_refund_apply.
     */
    public static DialogRefundApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRefundApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the cast holds only when the view is the root
        // of dialog_refund_apply.
        return (DialogRefundApplyBinding)bind(component, view, R.layout.dialog_refund_apply);
    }
}

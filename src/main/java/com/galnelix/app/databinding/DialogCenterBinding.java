/*
 * Declares the typed view handles of the dialog_center layout and the static entry points that
 * produce a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_center layout id, which inflates the layout and returns the concrete binding for it. The
 * bind overloads wrap a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
 * Exposes the id'd views of dialog_center: close icon, title, content and the cancel/confirm buttons.
 */
public abstract class DialogCenterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * A subclass passes the five views in this order. The fields are final and are set once here,
     * after the base class has stored the component, root and local field count.
     */
    protected DialogCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvTitle
        , android.widget.TextView tvContent
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCenterBinding>inflateInternal(inflater, R.layout.dialog_center, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and takes no layout params from a
        // container.
        return ViewDataBinding.<DialogCenterBinding>inflateInternal(inflater, R.layout.dialog_center, null, false, component);
    }
    /**
     * The view must be the root of dialog_center.
     */
    public static DialogCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class wraps the view, and the cast narrows that
        // result to this type.
        return (DialogCenterBinding)bind(component, view, R.layout.dialog_center);
    }
}

/*
 * Exposes the close image and the RecyclerView of the dialog_guarantee layout, along with the
 * static ways to obtain a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_guarantee. The two-argument forms supply DataBindingUtil's default
 * component, and the other forms take a component from the caller. bind attaches to a view that is
 * already inflated instead of creating one.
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
 * Exposes the views of dialog_guarantee that have an id.
 */
public abstract class DialogGuaranteeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGuarantee;

    /**
     * A subclass provides ivClose and rvGuarantee already cast from its bindings array, in this
     * order.
     */
    protected DialogGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvGuarantee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvGuarantee = rvGuarantee;
    }

    @NonNull
    public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root; when false, root only shapes the
        // layout parameters.
        return ViewDataBinding.<DialogGuaranteeBinding>inflateInternal(inflater, R.layout.dialog_guarantee, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave the returned root unattached and without container
        // layout parameters.
        return ViewDataBinding.<DialogGuaranteeBinding>inflateInternal(inflater, R.layout.dialog_guarantee, null, false, component);
    }
    /**
     * The view must be the root of dialog_guarantee.
     */
    public static DialogGuaranteeBinding bind(@NonNull View view) {
        // Binds an existing root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogGuaranteeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from dialog_guarantee.
        return (DialogGuaranteeBinding)bind(component, view, R.layout.dialog_guarantee);
    }
}

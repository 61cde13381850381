/*
 * Gives typed access to three views of dialog_product_share (the LinearLayouts llLianjie and
 * llXiazaibendi and the TextView tvCancel) and provides static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_product_share. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once, through the
 * protected constructor, so they refer to the same view objects for the life of the binding.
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
 * Exposes the views of dialog_product_share that have an id.
 */
public abstract class DialogProductShareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llLianjie;
    @NonNull
    public final android.widget.LinearLayout llXiazaibendi;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Only a subclass calls this, passing views it has already found in the inflated tree.
     * _localFieldCount is the number of observed fields and goes to ViewDataBinding unchanged.
     */
    protected DialogProductShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llLianjie
        , android.widget.LinearLayout llXiazaibendi
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLianjie = llLianjie;
        this.llXiazaibendi = llXiazaibendi;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogProductShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the inflated tree is added
        // to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProductShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProductShareBinding>inflateInternal(inflater, R.layout.dialog_product_share, root, attachToRoot, component);
    }
    @NonNull
    public static DialogProductShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProductShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the top view's layout_ attributes unresolved
        // until it is added somewhere.
        return ViewDataBinding.<DialogProductShareBinding>inflateInternal(inflater, R.layout.dialog_product_share, null, false, component);
    }
    /**
     * The view must be the root of dialog_product_share.
     */
    public static DialogProductShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProductShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so this cast holds only for the root
        // of dialog_product_share.
        return (DialogProductShareBinding)bind(component, view, R.layout.dialog_product_share);
    }
}

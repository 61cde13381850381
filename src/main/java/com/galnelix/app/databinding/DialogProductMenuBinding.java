/*
 * Binds the dialog_product_menu layout, exposing its close button, two RecyclerViews and cancel
 * text view, and supplies the static inflate and bind factories for it. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.dialog_product_menu to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and DialogProductMenuBindingImpl maps the views and calls the constructor.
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
 * Exposes the views of dialog_product_menu that have an id.
 */
public abstract class DialogProductMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * rvMenu and rvMenus are separate lists, mapped from ids rv_menu and rv_menus into slots 2 and
     * 3 of the Impl. Mixing them up swaps which list a caller fills.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenus;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * The parameter order is fixed by the Impl's casts of bindings[1] through bindings[4].
     */
    protected DialogProductMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvMenu
        , androidx.recyclerview.widget.RecyclerView rvMenus
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvMenu = rvMenu;
        this.rvMenus = rvMenus;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogProductMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProductMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProductMenuBinding>inflateInternal(inflater, R.layout.dialog_product_menu, root, attachToRoot, component);
    }
    @NonNull
    public static DialogProductMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProductMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned tree is detached, because no parent is given and attachToRoot is false.
        return ViewDataBinding.<DialogProductMenuBinding>inflateInternal(inflater, R.layout.dialog_product_menu, null, false, component);
    }
    /**
     * The view must be the root of dialog_product_menu.
     */
    public static DialogProductMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProductMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class the library builds, so the cast depends on the
        // view matching that layout.
        return (DialogProductMenuBinding)bind(component, view, R.layout.dialog_product_menu);
    }
}

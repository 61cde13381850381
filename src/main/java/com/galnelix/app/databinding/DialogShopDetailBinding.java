/*
 * Holds final references to the views with ids in dialog_shop_detail: close and avatar ImageViews
 * plus shop-name and confirm TextViews. Instances come from the inflate overloads or from bind.
 * The inflate overloads pass R.layout.dialog_shop_detail to the data binding library and receive
 * the concrete binding it creates. bind maps a root inflated elsewhere. Overloads without a
 * component argument supply DataBindingUtil's default and forward to the deprecated variants.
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
 * Exposes the views of dialog_shop_detail that have an id.
 */
public abstract class DialogShopDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Protected, so only a subclass that has already found the four views can build one; the views
     * are stored in the order they are passed.
     */
    protected DialogShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvShopName
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivAvatar = ivAvatar;
        this.tvShopName = tvShopName;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding object the library builds
        // for it.
        return ViewDataBinding.<DialogShopDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_detail, root, attachToRoot, component);
    }
    @NonNull
    public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve layout params against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShopDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_detail, null, false, component);
    }
    /**
     * The view must be the root of dialog_shop_detail.
     */
    public static DialogShopDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the dialog_shop_detail layout id and casts the
        // result to this type.
        return (DialogShopDetailBinding)bind(component, view, R.layout.dialog_shop_detail);
    }
}

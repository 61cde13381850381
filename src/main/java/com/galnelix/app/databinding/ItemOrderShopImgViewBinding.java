/*
 * Declares the binding type for item_order_shop_img_view, which exposes a single RoundImageView
 * and the static factories that produce it. Each inflate or bind overload without a component
 * argument delegates to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those
 * overloads call ViewDataBinding's inflateInternal or bind with this layout id and cast the result
 * to this type.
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
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemOrderShopImgViewBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivOrderShopSubsidyImg;

    /**
     * The subclass passes in the view it found in the inflated layout, and it is stored once in a
     * final field.
     */
    public ItemOrderShopImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivOrderShopSubsidyImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderShopSubsidyImg = ivOrderShopSubsidyImg;
    }

    @NonNull
    public static ItemOrderShopImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderShopImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the root comes back detached and its XML
        // layout params are not applied.
        return ViewDataBinding.<ItemOrderShopImgViewBinding>inflateInternal(inflater, R.layout.item_order_shop_img_view, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderShopImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderShopImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOrderShopImgViewBinding>inflateInternal(inflater, R.layout.item_order_shop_img_view, parent, attachToParent, bindingComponent);
    }

    public static ItemOrderShopImgViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderShopImgViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds when view is the root of this layout.
        return (ItemOrderShopImgViewBinding)bind(bindingComponent, view, R.layout.item_order_shop_img_view);
    }
}

/*
 * Defines the typed binding for the product image-detail layout: one RoundImageView and a bindable
 * image item. The static inflate and bind methods create or attach the binding for
 * item_product_img_detail. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which call inflateInternal or bind with that
 * layout id. The concrete subclass supplies setData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;

import productitem.ImgDetailItem;

public abstract class ItemProductImgDetailBinding extends ViewDataBinding {

    /**
     * The image view handed in by the subclass from bindings slot 1; it is assigned once and never
     * replaced.
     */
    @NonNull
    public final RoundImageView ivImage;

    /**
     * The image item; it stays null until setData runs on the concrete binding.
     */
    @Bindable
    public ImgDetailItem data;

    public ItemProductImgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setData(@Nullable ImgDetailItem Data);

    @Nullable
    public ImgDetailItem getData() {
        return data;
    }


    @NonNull
    public static ItemProductImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component so both inflate entry points build the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductImgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductImgDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static  ItemProductImgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view that takes no layout params
        // from a parent.
        return (ItemProductImgDetailBinding)inflateInternal(inflater, R.layout.item_product_img_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static  ItemProductImgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProductImgDetailBinding)inflateInternal(inflater, R.layout.item_product_img_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static  ItemProductImgDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view against the image-detail layout resource.
        return (ItemProductImgDetailBinding)bind(component, view, R.layout.item_product_img_detail);
    }

}

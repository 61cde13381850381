/*
 * Defines the typed binding for the recommendation header layout, which holds a bindable header
 * item and has no view fields of its own. The static inflate and bind methods build or attach the
 * binding for item_product_detail_recom_header. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take an explicit component. The
 * concrete subclass supplies setData.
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

import com.galnelix.app.R;

import productitem.RecommHeaderItem;

public abstract class ItemProductDetailRecomHeaderBinding extends ViewDataBinding {

    /**
     * Holds the header item; it stays null until setData runs on the concrete binding.
     */
    @Bindable
    public RecommHeaderItem data;

    public ItemProductDetailRecomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable RecommHeaderItem Data);

    @Nullable
    public RecommHeaderItem getData() {
        return data;
    }


    @NonNull
    public static ItemProductDetailRecomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The component-free overloads differ only in filling in the default component, so the two
        // inflate paths always produce the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductDetailRecomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductDetailRecomHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static  ItemProductDetailRecomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is not attached and
        // takes no layout params from a parent.
        return (ItemProductDetailRecomHeaderBinding)inflateInternal(inflater, R.layout.item_product_detail_recom_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static  ItemProductDetailRecomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProductDetailRecomHeaderBinding)inflateInternal(inflater, R.layout.item_product_detail_recom_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static  ItemProductDetailRecomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; the lookup is made against the header layout resource,
        // not whatever layout the view came from.
        return (ItemProductDetailRecomHeaderBinding)bind(component, view, R.layout.item_product_detail_recom_header);
    }

}

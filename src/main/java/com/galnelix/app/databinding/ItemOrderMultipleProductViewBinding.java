/*
 * Gives callers a typed handle on item_order_multiple_product_view, a cell that shows one product
 * image. It exposes that ImageView and a bindable
 * PreOrderBean.OrderMerInfo.OrderProductInfoListBean. The static factories inflate the layout or
 * bind an existing view and cast the result to this type. setProductInfoBean, implemented in
 * ItemOrderMultipleProductViewBindingImpl, stores the bean in the shared field and queues a rebind
 * that loads the bean's image into productImage.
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
import com.galnelix.app.data.bean.PreOrderBean;

public abstract class ItemOrderMultipleProductViewBinding extends ViewDataBinding {

    /**
     * Exposed directly, but each binding pass also writes it, so an image set by hand is replaced
     * on the next rebind.
     */
    @NonNull
    public final android.widget.ImageView productImage;

    /**
     * Read by each binding pass, and null until a bean is set.
     */
    @Bindable
    public PreOrderBean.OrderMerInfo.OrderProductInfoListBean productInfoBean;

    /**
     * ivImage is stored as productImage. The subclass passes it from slot 1.
     */
    public ItemOrderMultipleProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = ivImage;
    }

    @NonNull
    public static ItemOrderMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add the root to a
        // container.
        return (ItemOrderMultipleProductViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_multiple_product_view, null, false, component);
    }

    @NonNull
    public static ItemOrderMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        return inflate(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderMultipleProductViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_multiple_product_view, parent, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated item_order_multiple_product_view.
     */
    public static ItemOrderMultipleProductViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderMultipleProductViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderMultipleProductViewBinding)ViewDataBinding.bind(component, view, R.layout.item_order_multiple_product_view);
    }

    /**
     * Stores the bean and queues a rebind. The image loads on the next pass, not inside this call.
     */
    public abstract void setProductInfoBean(@Nullable PreOrderBean.OrderMerInfo.OrderProductInfoListBean productInfoBean);

    @Nullable
    public PreOrderBean.OrderMerInfo.OrderProductInfoListBean getProductInfoBean() {
        return productInfoBean;
    }
}

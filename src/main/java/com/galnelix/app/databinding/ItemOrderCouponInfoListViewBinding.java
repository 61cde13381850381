/*
 * Gives callers a typed handle on the item_order_coupon_info_list_view row. It exposes four views
 * (arrow, icon, description, price) as final fields set once in the constructor, plus a bindable
 * PreOrderBean.OrderCouponInfoListBean. The static inflate and bind factories go through
 * ViewDataBinding with the default component and cast the result to this type.
 * ItemOrderCouponInfoListViewBindingImpl fills the view fields and writes the bean into them after
 * setCouponInfoBean.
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

public abstract class ItemOrderCouponInfoListViewBinding extends ViewDataBinding {

    /**
     * No bean value is ever written to this view; it is exposed only for code outside the binding.
     */
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * Shows the coupon name and info, formatted with the R.string.coupon_info pattern.
     */
    @NonNull
    public final android.widget.TextView descView;
    /**
     * Shows the short info with the price appended.
     */
    @NonNull
    public final android.widget.TextView priceView;

    /**
     * Read by each binding pass, and null until a bean is set.
     */
    @Bindable
    public PreOrderBean.OrderCouponInfoListBean couponInfoBean;

    /**
     * Parameters map to fields by position: ivArrow to arrowView, ivIcon to iconView, tvDesc to
     * descView, and tvPrice to priceView.
     */
    public ItemOrderCouponInfoListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivIcon, android.widget.TextView tvDesc, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = ivArrow;
        this.iconView = ivIcon;
        this.descView = tvDesc;
        this.priceView = tvPrice;
    }

    @NonNull
    public static ItemOrderCouponInfoListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderCouponInfoListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach. The caller is responsible for adding the root
        // to a container.
        return (ItemOrderCouponInfoListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_coupon_info_list_view, null, false, component);
    }

    @NonNull
    public static ItemOrderCouponInfoListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        return inflate(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderCouponInfoListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderCouponInfoListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_coupon_info_list_view, parent, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated item_order_coupon_info_list_view.
     */
    public static ItemOrderCouponInfoListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderCouponInfoListViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderCouponInfoListViewBinding)ViewDataBinding.bind(component, view, R.layout.item_order_coupon_info_list_view);
    }

    /**
     * Stores the bean and queues a rebind. The three bound views update on the next pass, not
     * inside this call.
     */
    public abstract void setCouponInfoBean(@Nullable PreOrderBean.OrderCouponInfoListBean couponInfoBean);

    @Nullable
    public PreOrderBean.OrderCouponInfoListBean getCouponInfoBean() {
        return couponInfoBean;
    }
}

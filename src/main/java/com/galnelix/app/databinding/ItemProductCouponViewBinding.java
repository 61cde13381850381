/*
 * Holds the views of the item_product_coupon_view layout (description, claim, price and unit text
 * views) plus a bindable ProductCoupon, with inflate and bind factories for that layout. A
 * subclass supplies the views through the constructor and implements setCoupon, and getCoupon
 * returns the stored coupon.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductCoupon;

public abstract class ItemProductCouponViewBinding extends ViewDataBinding {
    /**
     * Last coupon passed to setCoupon, or null before any is set.
     */
    @Bindable
    public ProductCoupon mCoupon;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView immediateClaim;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView unit;

    /**
     * Parameters are taken in this order and stored under shorter field names, tvDesc into desc
     * and so on. A subclass must therefore pass the views by position in this exact order.
     */
    public ItemProductCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDesc
        , TextView tvImmediateClaim
        , TextView tvPrice
        , TextView tvUnit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = tvDesc;
        this.immediateClaim = tvImmediateClaim;
        this.price = tvPrice;
        this.unit = tvUnit;
    }

    public abstract void setCoupon(@Nullable ProductCoupon coupon);

    @Nullable
    public ProductCoupon getCoupon() {
        return mCoupon;
    }

    @NonNull
    public static ItemProductCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the returned root view.
        return (ItemProductCouponViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_coupon_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemProductCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProductCouponViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_coupon_view, root, attachToRoot, bindingComponent);
    }
    public static ItemProductCouponViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductCouponViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this view against the coupon layout id and casts it to this
        // type.
        return (ItemProductCouponViewBinding)bind(bindingComponent, view, R.layout.item_product_coupon_view);
    }
}

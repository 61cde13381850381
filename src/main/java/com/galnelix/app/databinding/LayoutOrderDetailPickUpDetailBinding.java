/*
 * Base binding for the pick-up details layout. It exposes an ImageView and six TextViews as public
 * final fields, holds an OrderDetailAddressItem for setItem and getItem, and offers static
 * factories for layout_order_detail_pick_up_detail. The subclass passes the views into the
 * constructor in a fixed order. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.galnelix.app.ui.page.order.data.OrderDetailAddressItem;

public abstract class LayoutOrderDetailPickUpDetailBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivShopLogo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPickUpTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvShopAddress;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvShopBusinessHours;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvShopGuide;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvShopName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvShopPhone;
    @Bindable
    protected OrderDetailAddressItem mItem;

    /**
     * The parameter order must match the order in which the subclass casts its slots. Swapping two
     * TextView arguments would still compile but would bind the wrong views.
     */
    public LayoutOrderDetailPickUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivShopLogo
            , android.widget.TextView tvPickUpTime
            , android.widget.TextView tvShopAddress
            , android.widget.TextView tvShopBusinessHours
            , android.widget.TextView tvShopGuide
            , android.widget.TextView tvShopName
            , android.widget.TextView tvShopPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopLogo = ivShopLogo;
        this.tvPickUpTime = tvPickUpTime;
        this.tvShopAddress = tvShopAddress;
        this.tvShopBusinessHours = tvShopBusinessHours;
        this.tvShopGuide = tvShopGuide;
        this.tvShopName = tvShopName;
        this.tvShopPhone = tvShopPhone;
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type, using the pick-up detail layout id.
     */
    @Deprecated
    public static LayoutOrderDetailPickUpDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable Object component) {
        return (LayoutOrderDetailPickUpDetailBinding) bind(component, view, R.layout.layout_order_detail_pick_up_detail);
    }

    /**
     * Binds a view that is already inflated instead of creating one, using the default component.
     */
    public static LayoutOrderDetailPickUpDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the view is added to root. With a null root no parent layout params
     * are applied.
     */
    @NonNull
    public static LayoutOrderDetailPickUpDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument overload, which inflates with no parent and does not attach.
     */
    @NonNull
    public static LayoutOrderDetailPickUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass implements this by storing the item only.
     */
    public abstract void setItem(@Nullable OrderDetailAddressItem Item);

    @Nullable
    public OrderDetailAddressItem getItem() {
        return mItem;
    }

    @Deprecated
    @NonNull
    public static LayoutOrderDetailPickUpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        // Every inflate call with a parent ends here, with the component supplied explicitly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_detail_pick_up_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderDetailPickUpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_detail_pick_up_detail, null, false, component);
    }
}

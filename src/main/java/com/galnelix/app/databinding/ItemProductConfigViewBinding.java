/*
 * Declares the view holder for the item_product_config_view layout: sixteen final view references
 * plus a bindable ConfigItem, with factory methods that inflate or wrap that layout. A subclass
 * sets the view fields once through the constructor and must also implement setData. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_product_config_view. Both
 * bind overloads go to the base bind with that same layout id, and each factory casts the result
 * to this type.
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

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;

import productitem.ConfigItem;

public abstract class ItemProductConfigViewBinding extends ViewDataBinding {
    /**
     * Current item. getData reads it, and it is written only through the abstract setData, which
     * the concrete subclass implements.
     */
    @Bindable
    public ConfigItem mData;
    @NonNull
    public final FlexboxLayout flService;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistribution;
    @NonNull
    public final TextView tvExplan;
    @NonNull
    public final TextView tvExplanValue;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvFreightValue;
    @NonNull
    public final TextView tvParameter;
    @NonNull
    public final View tvParameterMore;
    @NonNull
    public final TextView tvParameterValue;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final View vDistribution;
    @NonNull
    public final View vFreight;
    @NonNull
    public final View vOrientation;
    @NonNull
    public final View vParameter;
    @NonNull
    public final View vService;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this parameter order. Many
     * parameters share the TextView or View type, so a swapped argument would still compile and
     * wire the wrong view to a field.
     */
    public ItemProductConfigViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flService
        , TextView tvAddress
        , TextView tvDistribution
        , TextView tvExplan
        , TextView tvExplanValue
        , TextView tvFreight
        , TextView tvFreightValue
        , TextView tvParameter
        , View tvParameterMore
        , TextView tvParameterValue
        , TextView tvService
        , View vDistribution
        , View vFreight
        , View vOrientation
        , View vParameter
        , View vService
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flService = flService;
        this.tvAddress = tvAddress;
        this.tvDistribution = tvDistribution;
        this.tvExplan = tvExplan;
        this.tvExplanValue = tvExplanValue;
        this.tvFreight = tvFreight;
        this.tvFreightValue = tvFreightValue;
        this.tvParameter = tvParameter;
        this.tvParameterMore = tvParameterMore;
        this.tvParameterValue = tvParameterValue;
        this.tvService = tvService;
        this.vDistribution = vDistribution;
        this.vFreight = vFreight;
        this.vOrientation = vOrientation;
        this.vParameter = vParameter;
        this.vService = vService;
    }

    public abstract void setData(@Nullable ConfigItem data);

    @Nullable
    public ConfigItem getData() {
        return mData;
    }

    @NonNull
    public static ItemProductConfigViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. This overload and the one-argument
        // overload are the non-deprecated entry points.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductConfigViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProductConfigViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_config_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemProductConfigViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProductConfigViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_config_view, root, attachToRoot, bindingComponent);
    }
    public static ItemProductConfigViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_product_config_view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductConfigViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductConfigViewBinding)bind(bindingComponent, view, R.layout.item_product_config_view);
    }
}

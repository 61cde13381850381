/*
 * Declares the binding type for item_order_price_view: twelve final view fields plus static
 * factories. The fields are five SubsidyAmountTextView fields, each named alongside an
 * AppCompatTextView field ending in Tag, one AppCompatImageView and two RecyclerViews. The
 * constructor only stores the views it is handed, and finding them in the inflated hierarchy is
 * left to the subclass. The inflate and bind overloads produce instances through ViewDataBinding
 * with this layout id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;

public abstract class ItemOrderPriceViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivOrderShopsSubsidyState;
    @NonNull
    public final RecyclerView rvOrderSubsidyShop;
    @NonNull
    public final RecyclerView rvOrderSubsidyShopInfo;
    @NonNull
    public final SubsidyAmountTextView tvOrderShopPrice;
    @NonNull
    public final SubsidyAmountTextView tvOrderShopsFreightCharges;
    @NonNull
    public final AppCompatTextView tvOrderShopsFreightChargesTag;
    @NonNull
    public final SubsidyAmountTextView tvOrderShopsHxCoin;
    @NonNull
    public final AppCompatTextView tvOrderShopsHxCoinTag;
    @NonNull
    public final SubsidyAmountTextView tvOrderShopsPriceTotal;
    @NonNull
    public final AppCompatTextView tvOrderShopsPricesTotalTag;
    @NonNull
    public final SubsidyAmountTextView tvOrderShopsSubsidyTotal;
    @NonNull
    public final AppCompatTextView tvOrderShopsSubsidyTotalTag;

    /**
     * Parameters run in alphabetical order of field name, not layout order, and a subclass must
     * pass views in exactly this order. Several parameters share a type, so swapped arguments
     * still compile and silently bind the wrong view, for example if tvOrderShopPrice and
     * tvOrderShopsFreightCharges were exchanged.
     */
    public ItemOrderPriceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivOrderShopsSubsidyState, RecyclerView rvOrderSubsidyShop,
            RecyclerView rvOrderSubsidyShopInfo, SubsidyAmountTextView tvOrderShopPrice,
            SubsidyAmountTextView tvOrderShopsFreightCharges,
            AppCompatTextView tvOrderShopsFreightChargesTag, SubsidyAmountTextView tvOrderShopsHxCoin,
            AppCompatTextView tvOrderShopsHxCoinTag, SubsidyAmountTextView tvOrderShopsPriceTotal,
            AppCompatTextView tvOrderShopsPricesTotalTag,
            SubsidyAmountTextView tvOrderShopsSubsidyTotal,
            AppCompatTextView tvOrderShopsSubsidyTotalTag) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderShopsSubsidyState = ivOrderShopsSubsidyState;
        this.rvOrderSubsidyShop = rvOrderSubsidyShop;
        this.rvOrderSubsidyShopInfo = rvOrderSubsidyShopInfo;
        this.tvOrderShopPrice = tvOrderShopPrice;
        this.tvOrderShopsFreightCharges = tvOrderShopsFreightCharges;
        this.tvOrderShopsFreightChargesTag = tvOrderShopsFreightChargesTag;
        this.tvOrderShopsHxCoin = tvOrderShopsHxCoin;
        this.tvOrderShopsHxCoinTag = tvOrderShopsHxCoinTag;
        this.tvOrderShopsPriceTotal = tvOrderShopsPriceTotal;
        this.tvOrderShopsPricesTotalTag = tvOrderShopsPricesTotalTag;
        this.tvOrderShopsSubsidyTotal = tvOrderShopsSubsidyTotal;
        this.tvOrderShopsSubsidyTotalTag = tvOrderShopsSubsidyTotalTag;
    }

    @NonNull
    public static ItemOrderPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless the app installed one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderPriceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the layout root's params are ignored, and
        // the caller must add the returned root to a container.
        return ViewDataBinding.<ItemOrderPriceViewBinding>inflateInternal(inflater, R.layout.item_order_price_view, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderPriceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderPriceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOrderPriceViewBinding>inflateInternal(inflater, R.layout.item_order_price_view, parent, attachToParent, bindingComponent);
    }

    public static ItemOrderPriceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderPriceViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds when view is the root of this layout.
        return (ItemOrderPriceViewBinding)bind(bindingComponent, view, R.layout.item_order_price_view);
    }
}

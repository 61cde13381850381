/*
 * Declares the view holder for the item_product_detail_recom layout: nineteen final view
 * references, including two FluidLayout containers and image, price, text and layout views, plus a
 * bindable RecommItem. A subclass hands the views in once through the constructor, they are never
 * reassigned, and it also implements setRecommend. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing view of
 * that layout, and each factory casts the result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import productitem.RecommItem;

public abstract class ItemProductDetailRecomBinding extends ViewDataBinding {
    /**
     * Item most recently passed to setRecommend; getRecommend returns it, and it stays null until
     * one is set.
     */
    @Bindable
    public RecommItem mRecommend;
    @NonNull
    public final FluidLayout fluidLayout;
    @NonNull
    public final FluidLayout fluidLayoutBelow;
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final RoundImageView cover;
    @NonNull
    public final AppCompatImageView subsidyIcon;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final RelativeLayout shopLayout;
    @NonNull
    public final LinearLayout saleLayout;
    @NonNull
    public final AppCompatPriceView priceView;
    @NonNull
    public final RelativeLayout productLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout subsidyLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final AppCompatTextView saleNum;
    @NonNull
    public final AppCompatTextView shopName;
    @NonNull
    public final AppCompatTextView shopTag;
    @NonNull
    public final AppCompatTextView subsidyText;
    @NonNull
    public final AppCompatTextView tagLabel;

    /**
     * Parameter names differ from field names (iv to image, ivCover to cover, rl to contentLayout,
     * tv to tagText, tvTag to tagLabel and so on), and the assignments below are the only mapping.
     * Arguments are taken by position, so a caller must follow this exact order.
     */
    public ItemProductDetailRecomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FluidLayout fluidLayout
        , FluidLayout fluidLayoutBelow
        , RoundImageView iv
        , RoundImageView ivCover
        , AppCompatImageView ivSubsidy
        , ImageView ivTag
        , RelativeLayout layoutShop
        , LinearLayout llSale
        , AppCompatPriceView priceView
        , RelativeLayout relProduct
        , RelativeLayout rl
        , RelativeLayout rlSubsidy
        , RelativeLayout rlTitle
        , TagTextView tv
        , AppCompatTextView tvSaleNum
        , AppCompatTextView tvShopName
        , AppCompatTextView tvShopTag
        , AppCompatTextView tvSubsidy
        , AppCompatTextView tvTag
        ) {
        // The base constructor receives the binding component, the root view and the count of
        // observed local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.fluidLayout = fluidLayout;
        this.fluidLayoutBelow = fluidLayoutBelow;
        // image and cover are separate RoundImageView parameters of the same type, so swapping
        // them would still compile and bind the wrong view.
        this.image = iv;
        this.cover = ivCover;
        this.subsidyIcon = ivSubsidy;
        this.tagIcon = ivTag;
        this.shopLayout = layoutShop;
        this.saleLayout = llSale;
        this.priceView = priceView;
        this.productLayout = relProduct;
        this.contentLayout = rl;
        this.subsidyLayout = rlSubsidy;
        this.titleLayout = rlTitle;
        // tagText receives the TagTextView, and tagLabel receives the AppCompatTextView passed as
        // tvTag. The names are similar, but they are different views.
        this.tagText = tv;
        this.saleNum = tvSaleNum;
        this.shopName = tvShopName;
        this.shopTag = tvShopTag;
        this.subsidyText = tvSubsidy;
        this.tagLabel = tvTag;
    }

    public abstract void setRecommend(@Nullable RecommItem recommend);

    @Nullable
    public RecommItem getRecommend() {
        return mRecommend;
    }

    @NonNull
    public static ItemProductDetailRecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailRecomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductDetailRecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view.
        return (ItemProductDetailRecomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_recom, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemProductDetailRecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProductDetailRecomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_recom, root, attachToRoot, bindingComponent);
    }
    public static ItemProductDetailRecomBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductDetailRecomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductDetailRecomBinding)bind(bindingComponent, view, R.layout.item_product_detail_recom);
    }
}

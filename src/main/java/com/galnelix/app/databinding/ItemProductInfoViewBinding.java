/*
 * Defines the typed binding for the product info layout: it holds 24 views covering prices, banner
 * counters, tag and subsidy flows, images, sections and text labels, plus a bindable InfoItem. The
 * constructor receives the views in a fixed order under layout-style parameter names and stores
 * each under a descriptive field name. The static inflate and bind methods create or attach the
 * binding for item_product_info_view, with the short overloads supplying DataBindingUtil's default
 * component. setData is left to a concrete subclass.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import productitem.InfoItem;

public abstract class ItemProductInfoViewBinding extends ViewDataBinding {

    /**
     * Three price views in a row: the ot price, the main price and the procure price. Each comes
     * from a parameter of the same type, so only the argument order keeps them apart.
     */
    @NonNull
    public final AppCompatPriceView otPriceView;
    @NonNull
    public final AppCompatPriceView priceView;
    @NonNull
    public final AppCompatPriceView procurePriceView;
    /**
     * Left and right counters shown with the banner.
     */
    @NonNull
    public final TextView bannerNumLeft;
    @NonNull
    public final TextView bannerNumRight;
    /**
     * procurementLayout and subsidyLayout are TagFlowLayouts, while tagLayout is a FlexboxLayout.
     */
    @NonNull
    public final TagFlowLayout procurementLayout;
    @NonNull
    public final TagFlowLayout subsidyLayout;
    @NonNull
    public final FlexboxLayout tagLayout;
    /**
     * Background and top images for the subsidy area.
     */
    @NonNull
    public final RoundImageView subsidyBgImage;
    @NonNull
    public final RoundImageView subsidyTopImage;
    @NonNull
    public final LinearLayout finalLayout;
    @NonNull
    public final LinearLayout procureLayout;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final LinearLayout skuLayout;
    /**
     * bannerList is a RecyclerView, but productList is a TagFlowLayout even though its parameter
     * is named rvProduct.
     */
    @NonNull
    public final RecyclerView bannerList;
    @NonNull
    public final TagFlowLayout productList;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView detailText;
    /**
     * nameText is a TagTextView, unlike the other labels, which are plain TextViews.
     */
    @NonNull
    public final TagTextView nameText;
    @NonNull
    public final TextView otPriceText;
    @NonNull
    public final TextView totalTypeText;
    @NonNull
    public final TextView videoText;
    /**
     * A plain View, not a TextView; it is received as vCenterBottom.
     */
    @NonNull
    public final View centerBottomView;
    /**
     * A TextView, received as vPriceTag.
     */
    @NonNull
    public final TextView priceTagText;

    /**
     * The bound info item; getData returns null until setData has run.
     */
    @Bindable
    public InfoItem data;

    /**
     * Arguments must follow exactly this order. Several parameters share a type, such as the three
     * AppCompatPriceViews, the three TagFlowLayouts and the TextViews, so swapping two of them
     * still compiles but puts the wrong view in a field.
     */
    public ItemProductInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatPriceView apvOtprice, AppCompatPriceView apvPrice, AppCompatPriceView apvProcure,
        TextView bannerNumLeft, TextView bannerNumRight, TagFlowLayout flProcurement,
        TagFlowLayout flSubsidy, FlexboxLayout flTag, RoundImageView ivSubsidyBg,
        RoundImageView ivSubsidyTop, LinearLayout linFinal, LinearLayout linProcure,
        LinearLayout llCenter, LinearLayout llSku, RecyclerView rvBanner,
        TagFlowLayout rvProduct, TextView tvComment, TextView tvDetail, TagTextView tvName,
        TextView tvOtPrice, TextView tvTotalType, TextView tvVideo, View vCenterBottom,
        TextView vPriceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otPriceView = apvOtprice;
        this.priceView = apvPrice;
        this.procurePriceView = apvProcure;
        this.bannerNumLeft = bannerNumLeft;
        this.bannerNumRight = bannerNumRight;
        this.procurementLayout = flProcurement;
        this.subsidyLayout = flSubsidy;
        this.tagLayout = flTag;
        this.subsidyBgImage = ivSubsidyBg;
        this.subsidyTopImage = ivSubsidyTop;
        this.finalLayout = linFinal;
        this.procureLayout = linProcure;
        this.centerLayout = llCenter;
        this.skuLayout = llSku;
        this.bannerList = rvBanner;
        this.productList = rvProduct;
        this.commentText = tvComment;
        this.detailText = tvDetail;
        this.nameText = tvName;
        this.otPriceText = tvOtPrice;
        this.totalTypeText = tvTotalType;
        this.videoText = tvVideo;
        this.centerBottomView = vCenterBottom;
        this.priceTagText = vPriceTag;
    }

    public abstract void setData(@Nullable InfoItem Data);

    @Nullable
    public InfoItem getData() {
        return data;
    }


    @NonNull
    public static ItemProductInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is filled in, so both inflate entry points build the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static  ItemProductInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view without parent layout
        // params.
        return (ItemProductInfoViewBinding)inflateInternal(inflater, R.layout.item_product_info_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static  ItemProductInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProductInfoViewBinding)inflateInternal(inflater, R.layout.item_product_info_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static  ItemProductInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view against the product info layout resource.
        return (ItemProductInfoViewBinding)bind(component, view, R.layout.item_product_info_view);
    }

}

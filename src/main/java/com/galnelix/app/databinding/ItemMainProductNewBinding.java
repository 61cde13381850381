/*
 * Declares the view-holder type for the item_main_product_new layout: one final reference per
 * named view, plus static factories that either inflate that layout or attach to a view tree that
 * is already inflated. Each bind and inflate overload without a component argument fetches the
 * default component from DataBindingUtil and delegates to the matching overload that takes one.
 * That overload passes the layout id to ViewDataBinding, which picks the concrete subclass
 * registered for that layout. The constructor only stores the views it receives, so the subclass
 * decides which mapped view lands in which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.PingFangFourTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.galnelix.app.widget.price.NewAppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemMainProductNewBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so callers reach views through
     * these fields rather than by id lookups.
     */
    @NonNull
    public final FlexboxLayout fbLayoutAllowance;
    @NonNull
    public final ImageView ivAllowanceLabel;
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivReduceBg;
    @NonNull
    public final LinearLayout linAllowance;
    @NonNull
    public final LinearLayout linPrice;
    @NonNull
    public final RelativeLayout linReduce;
    @NonNull
    public final LinearLayout linReduceText;
    @NonNull
    public final AppCompatPriceView priceView;
    @NonNull
    public final NewAppCompatPriceView priceViewReduce;
    /**
     * ItemMainProductNewBindingImpl fills this field from index 0 of its mapped view array, the
     * slot that holds the root of the inflated layout.
     */
    @NonNull
    public final RelativeLayout rvItemView;
    @NonNull
    public final PingFangFourTextView tvAllowanceAboutSavePrice;
    @NonNull
    public final PingFangFiveTextView tvAllowanceTitle;
    @NonNull
    public final PingFangFiveTextView tvName;
    @NonNull
    public final PingFangFourTextView tvPriceType;
    @NonNull
    public final PingFangFourTextView tvReduceMilitaryTitle;
    @NonNull
    public final PingFangFourTextView tvSubsidy;
    @NonNull
    public final PingFangFourTextView tvTvSale;

    /**
     * ItemMainProductNewBindingImpl passes its mapped views positionally, so this parameter order
     * must match the order of its casts. Swapping two parameters of the same type would silently
     * wire the wrong view, and swapping different types would fail with a ClassCastException.
     * _localFieldCount is the number of observed fields; the implementation passes 0.
     */
    public ItemMainProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout fbLayoutAllowance, ImageView ivAllowanceLabel, RoundImageView ivCover, ImageView ivLabel, ImageView ivLogo, ImageView ivReduceBg, LinearLayout linAllowance, LinearLayout linPrice, RelativeLayout linReduce, LinearLayout linReduceText, AppCompatPriceView priceView, NewAppCompatPriceView priceViewReduce, RelativeLayout rvItemView, PingFangFourTextView tvAllowanceAboutSavePrice, PingFangFiveTextView tvAllowanceTitle, PingFangFiveTextView tvName, PingFangFourTextView tvPriceType, PingFangFourTextView tvReduceMilitaryTitle, PingFangFourTextView tvSubsidy, PingFangFourTextView tvTvSale) {
        // The superclass constructor must run before the fields are assigned, as Java requires,
        // and it records the root and component that rebinding uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.fbLayoutAllowance = fbLayoutAllowance;
        this.ivAllowanceLabel = ivAllowanceLabel;
        this.ivCover = ivCover;
        this.ivLabel = ivLabel;
        this.ivLogo = ivLogo;
        this.ivReduceBg = ivReduceBg;
        this.linAllowance = linAllowance;
        this.linPrice = linPrice;
        this.linReduce = linReduce;
        this.linReduceText = linReduceText;
        this.priceView = priceView;
        this.priceViewReduce = priceViewReduce;
        this.rvItemView = rvItemView;
        this.tvAllowanceAboutSavePrice = tvAllowanceAboutSavePrice;
        this.tvAllowanceTitle = tvAllowanceTitle;
        this.tvName = tvName;
        this.tvPriceType = tvPriceType;
        this.tvReduceMilitaryTitle = tvReduceMilitaryTitle;
        this.tvSubsidy = tvSubsidy;
        this.tvTvSale = tvTvSale;
    }

    /**
     * The view must be the root of an inflated item_main_product_new, because ViewDataBinding.bind
     * resolves the binding class from that layout id.
     */
    public static ItemMainProductNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainProductNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only while the layout id maps to a subclass of this type; binding a view
        // from another layout would produce a different binding class.
        return (ItemMainProductNewBinding)ViewDataBinding.bind(component, view, R.layout.item_main_product_new);
    }

    @NonNull
    public static ItemMainProductNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainProductNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root is inflated without layout params
        // from any parent and is left detached.
        return (ItemMainProductNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_product_new, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ItemMainProductNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The three-argument form is the usual choice for list items: parent supplies the layout
        // params, and attachToParent is normally false so the list can add the view itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainProductNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is added to parent; when it is false,
        // parent only supplies layout params.
        return (ItemMainProductNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_product_new, parent, attachToParent, component);
    }
}

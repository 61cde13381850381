/*
 * Holds the views of the price breakdown dialog as public final fields, each set once in the
 * constructor. These are the close icon, the subsidy list, three SubsidyAmountTextView totals with
 * their TextView labels, and a title. Instances come from the static inflate overloads, which
 * build the views from dialog_price_breakdown, or from bind, which wraps a view tree already
 * inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then follow the deprecated path.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;

public abstract class DialogPriceBreakdownBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvSubsidy;
    @NonNull
    public final SubsidyAmountTextView tvShopPayTotal;
    @NonNull
    public final TextView tvShopPayTotalTag;
    @NonNull
    public final TextView tvShopPriceTag;
    @NonNull
    public final SubsidyAmountTextView tvShopPriceTotal;
    @NonNull
    public final SubsidyAmountTextView tvShopSubsidiesTotal;
    @NonNull
    public final TextView tvShopSubsidiesTotalTag;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical field order, not layout order. A subclass must pass each
     * view in the matching position, because several share the types TextView and
     * SubsidyAmountTextView and a swap would still compile.
     */
    public DialogPriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , RecyclerView rvSubsidy
        , SubsidyAmountTextView tvShopPayTotal
        , TextView tvShopPayTotalTag
        , TextView tvShopPriceTag
        , SubsidyAmountTextView tvShopPriceTotal
        , SubsidyAmountTextView tvShopSubsidiesTotal
        , TextView tvShopSubsidiesTotalTag
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvSubsidy = rvSubsidy;
        this.tvShopPayTotal = tvShopPayTotal;
        this.tvShopPayTotalTag = tvShopPayTotalTag;
        this.tvShopPriceTag = tvShopPriceTag;
        this.tvShopPriceTotal = tvShopPriceTotal;
        this.tvShopSubsidiesTotal = tvShopSubsidiesTotal;
        this.tvShopSubsidiesTotalTag = tvShopSubsidiesTotalTag;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DialogPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the new
        // tree is added to it.
        return ViewDataBinding.<DialogPriceBreakdownBinding>inflateInternal(inflater, R.layout.dialog_price_breakdown, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return ViewDataBinding.<DialogPriceBreakdownBinding>inflateInternal(inflater, R.layout.dialog_price_breakdown, null, false, component);
    }
    public static DialogPriceBreakdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPriceBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from dialog_price_breakdown.
        return (DialogPriceBreakdownBinding)bind(component, view, R.layout.dialog_price_breakdown);
    }
}

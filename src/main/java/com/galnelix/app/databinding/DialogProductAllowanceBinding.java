/*
 * Exposes seventeen views of the product allowance dialog layout as public final fields, each set
 * once in the constructor. They include the state and close icons, a subsidy arrow, three
 * container layouts, the allowance list, four AppCompatTextView texts and six
 * SubsidyAmountTextView price fields. Instances come from the inflate overloads, which build the
 * views from dialog_product_allowance, or from bind, which wraps an existing tree of that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and then take
 * the deprecated path through inflateInternal or the base bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;

public abstract class DialogProductAllowanceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAllowState;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ImageView ivSubsidyArrow;
    @NonNull
    public final RelativeLayout linAllow;
    @NonNull
    public final LinearLayout linAllowanceDetail;
    @NonNull
    public final LinearLayout linSubsidy;
    @NonNull
    public final RecyclerView rvAllowance;
    @NonNull
    public final AppCompatTextView tvAllowName;
    @NonNull
    public final AppCompatTextView tvAllowanceMore;
    @NonNull
    public final SubsidyAmountTextView tvApvPrice;
    @NonNull
    public final SubsidyAmountTextView tvApvPriceReduce;
    @NonNull
    public final AppCompatTextView tvApvPriceReduceDesc;
    @NonNull
    public final SubsidyAmountTextView tvAreaPrice1;
    @NonNull
    public final SubsidyAmountTextView tvAreaPrice2;
    @NonNull
    public final SubsidyAmountTextView tvAreaPrice3;
    @NonNull
    public final SubsidyAmountTextView tvAreaPrice4;
    @NonNull
    public final AppCompatTextView tvDetail;

    /**
     * Arguments come in alphabetical field order. Many of them share a type, such as the six
     * SubsidyAmountTextView prices and the four AppCompatTextView texts, so a swapped position
     * would not be caught at compile time.
     */
    public DialogProductAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAllowState
        , AppCompatImageView ivClose
        , ImageView ivSubsidyArrow
        , RelativeLayout linAllow
        , LinearLayout linAllowanceDetail
        , LinearLayout linSubsidy
        , RecyclerView rvAllowance
        , AppCompatTextView tvAllowName
        , AppCompatTextView tvAllowanceMore
        , SubsidyAmountTextView tvApvPrice
        , SubsidyAmountTextView tvApvPriceReduce
        , AppCompatTextView tvApvPriceReduceDesc
        , SubsidyAmountTextView tvAreaPrice1
        , SubsidyAmountTextView tvAreaPrice2
        , SubsidyAmountTextView tvAreaPrice3
        , SubsidyAmountTextView tvAreaPrice4
        , AppCompatTextView tvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllowState = ivAllowState;
        this.ivClose = ivClose;
        this.ivSubsidyArrow = ivSubsidyArrow;
        this.linAllow = linAllow;
        this.linAllowanceDetail = linAllowanceDetail;
        this.linSubsidy = linSubsidy;
        this.rvAllowance = rvAllowance;
        this.tvAllowName = tvAllowName;
        this.tvAllowanceMore = tvAllowanceMore;
        this.tvApvPrice = tvApvPrice;
        this.tvApvPriceReduce = tvApvPriceReduce;
        this.tvApvPriceReduceDesc = tvApvPriceReduceDesc;
        this.tvAreaPrice1 = tvAreaPrice1;
        this.tvAreaPrice2 = tvAreaPrice2;
        this.tvAreaPrice3 = tvAreaPrice3;
        this.tvAreaPrice4 = tvAreaPrice4;
        this.tvDetail = tvDetail;
    }


    @NonNull
    public static DialogProductAllowanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProductAllowanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the layout takes root's layout parameters; attachToRoot only
        // decides whether the new tree is added to root.
        return ViewDataBinding.<DialogProductAllowanceBinding>inflateInternal(inflater, R.layout.dialog_product_allowance, root, attachToRoot, component);
    }
    @NonNull
    public static DialogProductAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProductAllowanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the tree comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogProductAllowanceBinding>inflateInternal(inflater, R.layout.dialog_product_allowance, null, false, component);
    }
    public static DialogProductAllowanceBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one, and looks up the default component
        // the same way inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProductAllowanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a dialog_product_allowance
        // tree.
        return (DialogProductAllowanceBinding)bind(component, view, R.layout.dialog_product_allowance);
    }
}

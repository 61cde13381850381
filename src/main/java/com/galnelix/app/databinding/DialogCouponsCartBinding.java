/*
 * Gives callers typed, final references to the fourteen id-bearing views of the
 * dialog_coupons_cart layout, including the RecyclerView, three LinearLayout and RelativeLayout
 * containers, the image views and the text views. The layout declares no bindable variables, so
 * the caller fills in all content and listeners through these fields. bindView wraps a view tree
 * that already exists and inflateView creates one. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogCouponsCartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCart;

    /**
     * Declared as AppCompatImageView, unlike ivCart and ivSubsidyState, so the subclass's cast
     * needs that class, or a subclass of it, at this spot in the layout.
     */
    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final ImageView ivSubsidyState;

    @NonNull
    public final LinearLayout linDelete;

    @NonNull
    public final LinearLayout linSubsidy;

    @NonNull
    public final RelativeLayout relSelect;

    @NonNull
    public final RecyclerView rvCart;

    @NonNull
    public final TextView tvAllNumber;

    @NonNull
    public final TextView tvDicountTip1;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvPay;

    /**
     * tvSelect and tvTotal are AppCompatTextView while the other text fields are plain TextView.
     * The layout must keep these classes for the casts to succeed.
     */
    @NonNull
    public final AppCompatTextView tvSelect;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Parameters come in field-name order, not slot order. The subclass fills each one from its
     * own slot, for example ivCart from slot 7 and tvTotalPrice from slot 10.
     */
    public DialogCouponsCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCart, AppCompatImageView ivSelect, ImageView ivSubsidyState,
        LinearLayout linDelete, LinearLayout linSubsidy, RelativeLayout relSelect,
        RecyclerView rvCart, TextView tvAllNumber, TextView tvDicountTip1,
        TextView tvDiscountPrice, TextView tvPay, AppCompatTextView tvSelect,
        AppCompatTextView tvTotal, TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCart = ivCart;
        this.ivSelect = ivSelect;
        this.ivSubsidyState = ivSubsidyState;
        this.linDelete = linDelete;
        this.linSubsidy = linSubsidy;
        this.relSelect = relSelect;
        this.rvCart = rvCart;
        this.tvAllNumber = tvAllNumber;
        this.tvDicountTip1 = tvDicountTip1;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPay = tvPay;
        this.tvSelect = tvSelect;
        this.tvTotal = tvTotal;
        this.tvTotalPrice = tvTotalPrice;
    }

    public static DialogCouponsCartBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponsCartBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // bind resolves the binding from R.layout.dialog_coupons_cart, and the cast relies on that
        // binding being this type.
        return (DialogCouponsCartBinding)bind(component, view, R.layout.dialog_coupons_cart);
    }

    @NonNull
    public static DialogCouponsCartBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCouponsCartBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponsCartBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCouponsCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupons_cart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCouponsCartBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return (DialogCouponsCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupons_cart, null, false, component);
    }
}

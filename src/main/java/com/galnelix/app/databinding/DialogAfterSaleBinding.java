/*
 * Declares the twelve public view fields of the dialog_after_sale layout and the static factories
 * that build or attach a binding for it. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_after_sale. bind ends in the protected bind helper, whose result is cast here.
 * The protected constructor is the only place the fields are set, so a subclass must pass the
 * views in the order listed.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Exposes the views of dialog_after_sale that have an id.
 */
public abstract class DialogAfterSaleBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vClose;
    @NonNull
    public final com.live.module.core.view.roundimg.RoundImageView rivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.FrameLayout flSku;
    @NonNull
    public final android.widget.TextView tvSku;
    /**
     * tvPrice and tvProductPrice share the AppCompatPriceView type. Swapping their arguments in a
     * subclass still compiles but fills each field with the other view.
     */
    @NonNull
    public final com.galnelix.app.widget.price.AppCompatPriceView tvPrice;
    @NonNull
    public final com.galnelix.app.widget.price.AppCompatPriceView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvRefund;
    @NonNull
    public final android.widget.TextView tvReturnRefund;
    @NonNull
    public final android.widget.TextView tvExchange;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * _localFieldCount is handed on to the base class; the shown subclass passes 0 since it
     * observes no fields. The twelve views follow in field order.
     */
    protected DialogAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View vClose
        , com.live.module.core.view.roundimg.RoundImageView rivIcon
        , android.widget.TextView tvName
        , android.widget.FrameLayout flSku
        , android.widget.TextView tvSku
        , com.galnelix.app.widget.price.AppCompatPriceView tvPrice
        , com.galnelix.app.widget.price.AppCompatPriceView tvProductPrice
        , android.widget.TextView tvNumber
        , android.widget.TextView tvRefund
        , android.widget.TextView tvReturnRefund
        , android.widget.TextView tvExchange
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = vClose;
        this.rivIcon = rivIcon;
        this.tvName = tvName;
        this.flSku = flSku;
        this.tvSku = tvSku;
        this.tvPrice = tvPrice;
        this.tvProductPrice = tvProductPrice;
        this.tvNumber = tvNumber;
        this.tvRefund = tvRefund;
        this.tvReturnRefund = tvReturnRefund;
        this.tvExchange = tvExchange;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false returns a detached view. With a root, attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAfterSaleBinding>inflateInternal(inflater, R.layout.dialog_after_sale, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null parent and no attachment.
        return ViewDataBinding.<DialogAfterSaleBinding>inflateInternal(inflater, R.layout.dialog_after_sale, null, false, component);
    }
    /**
     * The view must be the root of dialog_after_sale.
     */
    public static DialogAfterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the helper which binding to create for the view.
        return (DialogAfterSaleBinding)bind(component, view, R.layout.dialog_after_sale);
    }
}

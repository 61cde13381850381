/*
 * Holds final references to eight views of dialog_delivery_address_new and offers static bind and
 * inflate helpers that return the concrete binding. The one-argument inflate goes through the
 * three-argument form with no parent and no attach. That form adds the default component and
 * reaches the deprecated overload, which calls inflateInternal with the layout id and casts the
 * result. bind follows the same route for a view tree that already exists.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

/**
 * Binding for dialog_delivery_address_new (the address picker sheet). It declares no bindable variables.
 */
public abstract class DialogDeliveryAddressNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout groupContent;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout linAdd;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewClose;

    /**
     * Views are assigned in parameter order, from groupContent to viewClose. A subclass that
     * passes them in another order puts the wrong view behind a field wherever the types match.
     */
    public DialogDeliveryAddressNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout groupContent, ImageView imgClose, LinearLayout linAdd, RecyclerView rvAddress, TextView tvAdd, TextView tvTips, TextView tvTitle, View viewClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupContent = groupContent;
        this.imgClose = imgClose;
        this.linAdd = linAdd;
        this.rvAddress = rvAddress;
        this.tvAdd = tvAdd;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewClose = viewClose;
    }

    public static DialogDeliveryAddressNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeliveryAddressNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be one inflated from dialog_delivery_address_new, because the layout id
        // picks the binding.
        return (DialogDeliveryAddressNewBinding)bind(component, view, R.layout.dialog_delivery_address_new);
    }

    @NonNull
    public static DialogDeliveryAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root comes back detached whatever attachToRoot says.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeliveryAddressNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeliveryAddressNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fixes the generic return type of inflateInternal.
        return (DialogDeliveryAddressNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delivery_address_new, root, attachToRoot, component);
    }
}

/*
 * Gives typed access to four views of the fragment_mine_invoice_kt layout: a SmartRefreshLayout, a
 * RecyclerView, an ErrorView and the tvAdd text view. Callers get an instance through one of the
 * static inflate or bind methods. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which hand the layout to ViewDataBinding. The
 * fields are set once by the protected constructor, which a concrete subclass calls with views it
 * has already located.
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
 * Exposes the views of fragment_mine_invoice_kt that have an id.
 */
public abstract class FragmentMineInvoiceKtBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.galnelix.app.widget.errorview.ErrorView errorView;
    @NonNull
    public final android.widget.TextView tvAdd;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass in this package passes
     * 0 because it observes no fields.
     */
    protected FragmentMineInvoiceKtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srl
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.galnelix.app.widget.errorview.ErrorView errorView
        , android.widget.TextView tvAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srl = srl;
        this.recyclerView = recyclerView;
        this.errorView = errorView;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static FragmentMineInvoiceKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineInvoiceKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding that data binding
        // creates for it, cast to this type.
        return ViewDataBinding.<FragmentMineInvoiceKtBinding>inflateInternal(inflater, R.layout.fragment_mine_invoice_kt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineInvoiceKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineInvoiceKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated views stay unattached and the caller
        // adds getRoot() where needed.
        return ViewDataBinding.<FragmentMineInvoiceKtBinding>inflateInternal(inflater, R.layout.fragment_mine_invoice_kt, null, false, component);
    }
    /**
     * The view must be the root of fragment_mine_invoice_kt.
     */
    public static FragmentMineInvoiceKtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineInvoiceKtBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for view against this layout's id through the protected static
        // ViewDataBinding.bind, then casts it.
        return (FragmentMineInvoiceKtBinding)bind(component, view, R.layout.fragment_mine_invoice_kt);
    }
}

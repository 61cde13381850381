/*
 * Declares five views of a dialog layout, with no bindable variables, plus static helpers that
 * inflate the dialog_anchor_more layout or bind an existing view to it. A concrete subclass maps
 * the views and passes them to the constructor. The helpers go through ViewDataBinding, which
 * builds that subclass for this layout.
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

public abstract class DialogAnchorMoreBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView cancelView;
    /**
     * blockView, cartView, homeView and reportView are typed as plain View. Callers can set click
     * listeners or visibility on them directly but need a cast for anything view-specific.
     */
    @NonNull
    public final android.view.View blockView;
    @NonNull
    public final android.view.View cartView;
    @NonNull
    public final android.view.View homeView;
    @NonNull
    public final android.view.View reportView;

    /**
     * Parameter names differ from the fields they fill: cancel becomes cancelView, and viewBlock
     * becomes blockView.
     */
    public DialogAnchorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.view.View viewBlock
        , android.view.View viewCart
        , android.view.View viewHome
        , android.view.View viewReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancel;
        this.blockView = viewBlock;
        this.cartView = viewCart;
        this.homeView = viewHome;
        this.reportView = viewReport;
    }
    @NonNull
    public static DialogAnchorMoreBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAnchorMoreBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAnchorMoreBinding>inflateInternal(inflater, R.layout.dialog_anchor_more, null, false, component);
    }
    @NonNull
    public static DialogAnchorMoreBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null. With attachToParent false, parent only supplies layout parameters.
        return inflateViewAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAnchorMoreBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DialogAnchorMoreBinding>inflateInternal(inflater, R.layout.dialog_anchor_more, parent, attachToParent, component);
    }
    public static DialogAnchorMoreBinding bindView(@NonNull View view) {
        // Binds a view already inflated from dialog_anchor_more instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAnchorMoreBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogAnchorMoreBinding)bind(component, view, R.layout.dialog_anchor_more);
    }
}

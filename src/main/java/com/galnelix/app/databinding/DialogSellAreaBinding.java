/*
 * Holds final references to the views with ids in dialog_sell_area: a close view, a TextView and
 * two RecyclerViews, one for areas and one for parameters. Instances come from the inflate
 * overloads or from bind. The inflate overloads hand the layout id to the data binding library and
 * get back its concrete binding. bind works on a root that was already inflated. Overloads that
 * omit the component use DataBindingUtil's default and forward to the deprecated variants.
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
 * Exposes the views of dialog_sell_area that have an id.
 */
public abstract class DialogSellAreaBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vClose;
    @NonNull
    public final android.widget.TextView tvKnow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvArea;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParameter;

    /**
     * Protected, so only a subclass that has already located the four views can create one; vClose
     * is typed as a plain View, so the close control may be any view type.
     */
    protected DialogSellAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View vClose
        , android.widget.TextView tvKnow
        , androidx.recyclerview.widget.RecyclerView rvArea
        , androidx.recyclerview.widget.RecyclerView rvParameter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = vClose;
        this.tvKnow = tvKnow;
        this.rvArea = rvArea;
        this.rvParameter = rvParameter;
    }

    @NonNull
    public static DialogSellAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false the view is inflated
        // against root but not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSellAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_sell_area and returns the binding instance the
        // library builds for it.
        return ViewDataBinding.<DialogSellAreaBinding>inflateInternal(inflater, R.layout.dialog_sell_area, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSellAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSellAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSellAreaBinding>inflateInternal(inflater, R.layout.dialog_sell_area, null, false, component);
    }
    /**
     * The view must be the root of dialog_sell_area.
     */
    public static DialogSellAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSellAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view under the dialog_sell_area layout id and casts
        // it to this type.
        return (DialogSellAreaBinding)bind(component, view, R.layout.dialog_sell_area);
    }
}

/*
 * Defines the typed binding for the product guarantee row layout: one TextView, tvName, and a
 * bindable text string. The static inflate and bind methods create or attach the binding for
 * item_product_guarantee_view. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which do the inflation. The concrete subclass
 * implements setText and copies text into tvName when it rebinds.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemProductGuaranteeViewBinding extends ViewDataBinding {

    /**
     * The label view that receives text on each binding pass.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The bound string. It is null until setText runs, and the subclass reads it when it writes to
     * tvName.
     */
    @Bindable
    public String text;

    public ItemProductGuaranteeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return text;
    }


    @NonNull
    public static ItemProductGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so inflate(inflater) and inflate(inflater,
        // component) build the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductGuaranteeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static  ItemProductGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // params.
        return (ItemProductGuaranteeViewBinding)inflateInternal(inflater, R.layout.item_product_guarantee_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static  ItemProductGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProductGuaranteeViewBinding)inflateInternal(inflater, R.layout.item_product_guarantee_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static  ItemProductGuaranteeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view against the guarantee row layout resource.
        return (ItemProductGuaranteeViewBinding)bind(component, view, R.layout.item_product_guarantee_view);
    }

}

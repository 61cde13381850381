/*
 * Exposes the close image and confirm text of the dialog_freight_description layout, and offers
 * the static ways to create or attach the binding. The three-argument inflate and one-argument
 * inflate add DataBindingUtil's default component. Both then reach ViewDataBinding.inflateInternal
 * through their deprecated overloads, while bind does the same for an already inflated root. The
 * two view fields are final and are set once by a subclass through the protected constructor.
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
 * Exposes the views of dialog_freight_description that have an id.
 */
public abstract class DialogFreightDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * A subclass passes ivClose and tvConfirm in this order, after casting them from its bindings
     * array.
     */
    protected DialogFreightDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogFreightDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFreightDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for layout parameters; if true, the new
        // layout is added to it.
        return ViewDataBinding.<DialogFreightDescriptionBinding>inflateInternal(inflater, R.layout.dialog_freight_description, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFreightDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFreightDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached root with no container-derived layout
        // parameters.
        return ViewDataBinding.<DialogFreightDescriptionBinding>inflateInternal(inflater, R.layout.dialog_freight_description, null, false, component);
    }
    /**
     * The view must be the root of dialog_freight_description.
     */
    public static DialogFreightDescriptionBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFreightDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_freight_description, or the result will not match these
        // fields.
        return (DialogFreightDescriptionBinding)bind(component, view, R.layout.dialog_freight_description);
    }
}

/*
 * Gives typed access to the four id'd views of the dialog_edit_amount layout, along with the
 * static methods that create or attach the binding. Each inflate overload either supplies
 * DataBindingUtil's default component or takes one from the caller. All of them end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_edit_amount, and bind does the same for a
 * view that is already inflated. A concrete subclass hands the view references in through the
 * protected constructor.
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
 * Exposes the views of dialog_edit_amount that have an id.
 */
public abstract class DialogEditAmountBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Subclasses pass views already pulled from the inflated layout. _localFieldCount sizes the
     * superclass's table of observed fields.
     */
    protected DialogEditAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View vClose
        , android.widget.TextView tvTitle
        , android.widget.EditText etUsername
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = vClose;
        this.tvTitle = tvTitle;
        this.etUsername = etUsername;
        this.tvSave = tvSave;
    }

    @NonNull
    public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters, and root may be null.
        return ViewDataBinding.<DialogEditAmountBinding>inflateInternal(inflater, R.layout.dialog_edit_amount, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // has no layout parameters from a container.
        return ViewDataBinding.<DialogEditAmountBinding>inflateInternal(inflater, R.layout.dialog_edit_amount, null, false, component);
    }
    /**
     * The view must be the root of dialog_edit_amount.
     */
    public static DialogEditAmountBinding bind(@NonNull View view) {
        // Attaches to an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_edit_amount, as the javadoc
        // on the overload above requires.
        return (DialogEditAmountBinding)bind(component, view, R.layout.dialog_edit_amount);
    }
}

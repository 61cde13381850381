/*
 * Gives typed access to the six id'd views of the dialog_edit_username layout: a close view,
 * title, input field, two text lines and a save label. It also provides the static ways to get a
 * binding. The inflate overloads differ only in whether a parent and component are given, and all
 * reach ViewDataBinding.inflateInternal with R.layout.dialog_edit_username. The bind overloads
 * wrap a view that already exists. The concrete subclass sets the six final fields once through
 * the protected constructor, and they never change afterwards.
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
 * Exposes the views of dialog_edit_username that have an id.
 */
public abstract class DialogEditUsernameBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The argument order must match the order in which the subclass casts its bindings slots:
     * vClose first and tvSave last.
     */
    protected DialogEditUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View vClose
        , android.widget.TextView tvTitle
        , android.widget.EditText etUsername
        , android.widget.TextView tvState
        , android.widget.TextView tvTip
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = vClose;
        this.tvTitle = tvTitle;
        this.etUsername = etUsername;
        this.tvState = tvState;
        this.tvTip = tvTip;
        this.tvSave = tvSave;
    }

    @NonNull
    public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path produces dialog_edit_username
        // whatever the caller passes.
        return ViewDataBinding.<DialogEditUsernameBinding>inflateInternal(inflater, R.layout.dialog_edit_username, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent view: the result is built by the overload below with a null
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<DialogEditUsernameBinding>inflateInternal(inflater, R.layout.dialog_edit_username, null, false, component);
    }
    /**
     * The view must be the root of dialog_edit_username.
     */
    public static DialogEditUsernameBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditUsernameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs a view inflated from dialog_edit_username; a root from another layout
        // does not map onto these six fields.
        return (DialogEditUsernameBinding)bind(component, view, R.layout.dialog_edit_username);
    }
}

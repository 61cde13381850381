/*
 * Gives callers final, typed references to the four views with ids in dialog_self_lifted_record: a
 * close ImageView and TextViews for the pick-up code, stores and time. An instance comes from an
 * inflate overload or from bind. inflate has the data binding library inflate the layout and
 * return the concrete binding it builds for it. bind maps a root that was already inflated.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated variants.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Exposes the id'd views of dialog_self_lifted_record: the close icon and the pick-up time, store and code texts.
 */
public abstract class DialogSelfLiftedRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSelfLiftedCode;
    @NonNull
    public final TextView tvSelfLiftedStores;
    @NonNull
    public final TextView tvSelfLiftedTime;

    public DialogSelfLiftedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvSelfLiftedCode
        , TextView tvSelfLiftedStores
        , TextView tvSelfLiftedTime
    ) {
        // Stores the views exactly as the subclass passes them; the subclass locates them in the
        // tree before this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvSelfLiftedCode = tvSelfLiftedCode;
        this.tvSelfLiftedStores = tvSelfLiftedStores;
        this.tvSelfLiftedTime = tvSelfLiftedTime;
    }


    @NonNull
    public static DialogSelfLiftedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelfLiftedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_self_lifted_record and returns the binding
        // object the library creates for that layout.
        return ViewDataBinding.<DialogSelfLiftedRecordBinding>inflateInternal(inflater, R.layout.dialog_self_lifted_record, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelfLiftedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and attachToRoot false, so the dialog view is created
        // detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelfLiftedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelfLiftedRecordBinding>inflateInternal(inflater, R.layout.dialog_self_lifted_record, null, false, component);
    }
    /**
     * The view must be the root of dialog_self_lifted_record.
     */
    public static DialogSelfLiftedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelfLiftedRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of view under this layout id and casts the result to
        // this type.
        return (DialogSelfLiftedRecordBinding)bind(component, view, R.layout.dialog_self_lifted_record);
    }
}

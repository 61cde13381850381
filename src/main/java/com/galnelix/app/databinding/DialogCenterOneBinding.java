/*
 * Gives callers typed references to the close icon, confirm text, content text and title views of
 * the dialog_center_one layout, so they use fields instead of looking views up by id. The static
 * bindView overloads wrap a view tree that already exists, and the inflateView overloads build a
 * new one. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work. A concrete subclass supplies the four views through
 * the constructor.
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

public abstract class DialogCenterOneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views are stored unchanged in final fields, and _localFieldCount goes to the superclass;
     * the subclass passes 0 because the layout tracks no observable fields.
     */
    public DialogCenterOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogCenterOneBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCenterOneBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding from R.layout.dialog_center_one, and the cast relies on the
        // binding made for that layout being this type.
        return (DialogCenterOneBinding)bind(component, view, R.layout.dialog_center_one);
    }

    @NonNull
    public static DialogCenterOneBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCenterOneBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCenterOneBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCenterOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_center_one, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCenterOneBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (DialogCenterOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_center_one, null, false, component);
    }
}

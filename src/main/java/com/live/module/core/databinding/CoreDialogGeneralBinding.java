/*
 * Holds the typed binding for the core_dialog_general layout: four text views and one bindable
 * click listener, the presenter. The setter is abstract so the subclass can record the change and
 * route clicks on two of the views to this listener. Every inflate and bind factory ends in
 * ViewDataBinding, which resolves the layout id to the concrete class. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

public abstract class CoreDialogGeneralBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBreak;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;
    /**
     * One listener serves both clickable views; the view passed to onClick tells the two taps
     * apart.
     */
    @Bindable
    protected View.OnClickListener mPresenter;

    /**
     * The subclass passes the four views in this parameter order after locating them in the
     * inflated tree.
     */
    public CoreDialogGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBreak, TextView tvContent, TextView tvOk, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBreak = tvBreak;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    public abstract void setPresenter(@Nullable View.OnClickListener Presenter);

    @Nullable
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CoreDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root; this overload just adds the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoreDialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoreDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.core_dialog_general, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CoreDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.core_dialog_general, null, false, component);
    }

    public static CoreDialogGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoreDialogGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated core_dialog_general layout.
        return (CoreDialogGeneralBinding)ViewDataBinding.bind(component, view, R.layout.core_dialog_general);
    }
}

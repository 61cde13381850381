/*
 * Declares the typed view fields and two bindable variables, a back-click handler and a state
 * holder, for the activity_special_subsidies layout. The setters are left abstract for the
 * implementation subclass. The short inflate and bind methods forward to the deprecated overloads
 * with DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal or bind
 * with this layout's id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySpecialSubsidiesBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClick and returned by getClick; the subclass reads it again
     * when a click arrives.
     */
    @Bindable
    protected SpecialSubsidiesActivity.BackClickHandler mClick;
    @Bindable
    protected SpecialSubsidiesActivity.SpecialSubsidiesStates mVm;

    @NonNull
    public final AppCompatImageView ivTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final ErrorView viewError;

    /**
     * Receives views that the subclass has already located in the inflated tree; this constructor
     * only stores them.
     */
    public ActivitySpecialSubsidiesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivTitle, RecyclerView rv,
            SmartRefreshLayout srl, ErrorView viewError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitle = ivTitle;
        this.rv = rv;
        this.srl = srl;
        this.viewError = viewError;
    }


    /**
     * The subclass decides whether a new value marks bindings dirty or only stores it.
     */
    public abstract void setClick(@Nullable SpecialSubsidiesActivity.BackClickHandler Click);

    @Nullable
    public SpecialSubsidiesActivity.BackClickHandler getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable SpecialSubsidiesActivity.SpecialSubsidiesStates Vm);

    @Nullable
    public SpecialSubsidiesActivity.SpecialSubsidiesStates getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySpecialSubsidiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpecialSubsidiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated activity_special_subsidies layout for the binding
     * lookup to succeed.
     */
    public static ActivitySpecialSubsidiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySpecialSubsidiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecialSubsidiesBinding>inflateInternal(inflater, R.layout.activity_special_subsidies, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySpecialSubsidiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecialSubsidiesBinding>inflateInternal(inflater, R.layout.activity_special_subsidies, null, false, component);
    }
    @Deprecated
    public static ActivitySpecialSubsidiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the data-binding runtime mapping this layout id to a subclass of this
        // type.
        return (ActivitySpecialSubsidiesBinding)bind(component, view, R.layout.activity_special_subsidies);
    }
}

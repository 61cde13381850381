/*
 * Declares typed handles to six views of R.layout.activity_retail_store and two bindable
 * variables, a States holder and a ClickProxy, plus static entry points that inflate that layout
 * or bind an existing view to it. A concrete subclass supplies the final view fields through the
 * constructor and implements the two abstract setters. getState and getClickHandler return
 * whatever was last stored in mState and mClickHandler, and null before any setter runs. The
 * handles include a Banner and a SmartRefreshLayout from their own libraries, exposed as-is.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.retail.RetailStoreActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 零售商店
 */
public abstract class ActivityRetailStoreBinding extends ViewDataBinding {

    /**
     * Only a reference; nothing in this class gives the banner data or starts it.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivQuestion;

    /**
     * Exposed as-is; no refresh or load listener is attached here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Never assigned in this class; only the subclass's setState writes it, and getState returns
     * it unchanged.
     */
    @Bindable
    public RetailStoreActivity.States mState;

    @Bindable
    public RetailStoreActivity.ClickProxy mClickHandler;

    /**
     * Each view argument is stored in the field of the same name; _localFieldCount goes to the
     * base class to size its table of observed objects.
     */
    public ActivityRetailStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Banner banner, AppCompatImageView ivBack, AppCompatImageView ivQuestion, SmartRefreshLayout refreshLayout, RelativeLayout titleBar, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.ivQuestion = ivQuestion;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Only declared here; the implementation decides which views are refreshed when the state
     * changes.
     */
    public abstract void setState(@Nullable RetailStoreActivity.States state);

    @Nullable
    public RetailStoreActivity.States getState() {
        return mState;
    }

    public abstract void setClickHandler(@Nullable RetailStoreActivity.ClickProxy clickHandler);

    @Nullable
    public RetailStoreActivity.ClickProxy getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityRetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetailStoreBinding>inflateInternal(inflater, R.layout.activity_retail_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached.
        return ViewDataBinding.<ActivityRetailStoreBinding>inflateInternal(inflater, R.layout.activity_retail_store, null, false, component);
    }

    public static ActivityRetailStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetailStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_retail_store, whose layout
        // id is passed to the base lookup.
        return (ActivityRetailStoreBinding)bind(component, view, R.layout.activity_retail_store);
    }
}

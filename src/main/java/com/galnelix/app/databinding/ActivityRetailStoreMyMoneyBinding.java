/*
 * Exposes the views of the activity_retail_store_my_money layout as public final fields. It also
 * holds two bindable variables, a date-tab click handler and a state object, whose setters a
 * subclass implements. Every static inflate and bind overload ends in a ViewDataBinding call with
 * that layout resource, so callers get this type back whether they inflate new views or wrap an
 * existing tree. The constructor only stores the view references the subclass hands in. getState
 * and getClick return whatever the last setter stored, or null before any call.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyMoneyActivity;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRetailStoreMyMoneyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView allTextView;
    @NonNull
    public final AppCompatTextView day7TextView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final AppCompatTextView todayTextView;
    @NonNull
    public final AppCompatTextView yesterdayTextView;
    /**
     * Read by the subclass at click time rather than at rebind time, so replacing it needs no view
     * update; while it is null, clicks on the date tabs do nothing.
     */
    @Bindable
    public RetailStoreMyMoneyActivity.DateTabHandler mClick;
    /**
     * Holds the state whose keyword feeds the text field; it stays null until setState runs.
     */
    @Bindable
    public RetailStoreMyMoneyActivity.States mState;

    /**
     * Views arrive in the order the subclass casts them out of its bindings array, which differs
     * from the field order; _localFieldCount tells the base class how many observable fields it
     * tracks, and the subclass passes 1.
     */
    public ActivityRetailStoreMyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ErrorView errorView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                             TitleBarView titleBar, AppCompatTextView allTextView, AppCompatTextView day7TextView,
                                             AppCompatTextView todayTextView, AppCompatTextView yesterdayTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.allTextView = allTextView;
        this.day7TextView = day7TextView;
        this.todayTextView = todayTextView;
        this.yesterdayTextView = yesterdayTextView;
    }

    @Nullable
    public RetailStoreMyMoneyActivity.States getState() {
        return mState;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind, because getState
     * only reads the stored field.
     */
    public abstract void setState(@Nullable RetailStoreMyMoneyActivity.States state);

    @Nullable
    public RetailStoreMyMoneyActivity.DateTabHandler getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable RetailStoreMyMoneyActivity.DateTabHandler click);

    /**
     * Shortest form: no parent view, no attaching, and the default binding component, passed on
     * through the deprecated component overload.
     */
    @NonNull
    public static ActivityRetailStoreMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetailStoreMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetailStoreMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding attached to
        // it; the type argument relies on that layout producing this binding class.
        return ViewDataBinding.<ActivityRetailStoreMyMoneyBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_money, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRetailStoreMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ActivityRetailStoreMyMoneyBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_money, null, false, component);
    }

    /**
     * Wraps an already inflated view tree instead of inflating a new one; the cast only holds if
     * that tree came from the same layout.
     */
    public static ActivityRetailStoreMyMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetailStoreMyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRetailStoreMyMoneyBinding)bind(component, view, R.layout.activity_retail_store_my_money);
    }
}

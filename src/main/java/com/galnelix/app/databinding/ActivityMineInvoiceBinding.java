/*
 * Declares the typed binding for the activity_mine_invoice layout: it holds the tab layout, title
 * bar and ViewPager2 found there, plus two bindable variables, a view model and a click handler.
 * Each static inflate or bind method passes that layout id to ViewDataBinding and casts the
 * result, so the binding built for the layout must extend this class. The setters are abstract, so
 * the concrete binding decides whether setting a variable schedules a rebind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ActivityMineInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.galnelix.app.widget.TitleBarView titleBar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Returned by getViewModel and written only by the subclass's setViewModel; it stays null
     * until that setter runs.
     */
    @Bindable
    public com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.SubsidyStates mViewModel;
    @Bindable
    public com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.BackHandler mClick;

    /**
     * The views arrive in the order tabLayout, titleBar, viewPage2, and the last one is stored in
     * the viewPager field.
     */
    public ActivityMineInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.galnelix.app.widget.TitleBarView titleBar
        , androidx.viewpager2.widget.ViewPager2 viewPage2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPage2;
    }
    public abstract void setViewModel(@Nullable com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.SubsidyStates ViewModel);
    @Nullable
    public com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.SubsidyStates getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(@Nullable com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.BackHandler Click);
    @Nullable
    public com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.BackHandler getClick() {
        return mClick;
    }
    /**
     * Uses DataBindingUtil's default binding component and no parent, so the returned root is not
     * attached to any view group.
     */
    @NonNull
    public static ActivityMineInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityMineInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_invoice, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMineInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMineInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_invoice, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must come
     * from activity_mine_invoice for the cast to this type to hold.
     */
    public static ActivityMineInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineInvoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMineInvoiceBinding)bind(bindingComponent, view, R.layout.activity_mine_invoice);
    }
}

/*
 * Gives typed access to the views of the allowance search layout and to the click handler that
 * layout binds to. It also offers static factories that inflate the layout or attach to a view
 * already inflated from it. The non-deprecated inflate and bind overloads only fill in
 * DataBindingUtil's default component, then forward to the overloads that take one, and those call
 * into ViewDataBinding with R.layout.activity_allowance_search. A subclass must supply setClick,
 * while getClick just reads the mClick field that setter writes.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.AllowanceSearchActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setClick has no body here; every view field below is final and set once in the
 * constructor.
 */
public abstract class ActivityAllowanceSearchBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter cfFooter;
    @NonNull
    public final EditText etKey;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ImageView ivComplex;
    @NonNull
    public final ImageView ivPriceOrder;
    @NonNull
    public final LinearLayout linBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relBar;
    @NonNull
    public final RelativeLayout relInput;
    @NonNull
    public final TextView tvComplexRecom;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSaleNum;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewFilter;
    /**
     * Holds the current click handler, null until setClick stores one; getClick returns it
     * unchanged.
     */
    @Bindable
    public AllowanceSearchActivity.FilterClickHandler mClick;

    /**
     * Assigns each view argument to its same-named field. Several arguments share a type (four
     * TextViews, two ImageViews, two RelativeLayouts), so passing them out of order would still
     * compile but wire the wrong views. _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityAllowanceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClassicsFooter cfFooter, EditText etKey, AppCompatImageView ivBack, ImageView ivComplex,
        ImageView ivPriceOrder, LinearLayout linBar, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, RelativeLayout relBar, RelativeLayout relInput,
        TextView tvComplexRecom, TextView tvFilter, TextView tvPrice, TextView tvSaleNum,
        AppCompatTextView tvTitle, View viewFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cfFooter = cfFooter;
        this.etKey = etKey;
        this.ivBack = ivBack;
        this.ivComplex = ivComplex;
        this.ivPriceOrder = ivPriceOrder;
        this.linBar = linBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.relBar = relBar;
        this.relInput = relInput;
        this.tvComplexRecom = tvComplexRecom;
        this.tvFilter = tvFilter;
        this.tvPrice = tvPrice;
        this.tvSaleNum = tvSaleNum;
        this.tvTitle = tvTitle;
        this.viewFilter = viewFilter;
    }

    public abstract void setClick(@Nullable AllowanceSearchActivity.FilterClickHandler click);

    @Nullable
    public AllowanceSearchActivity.FilterClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityAllowanceSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it; with true, the inflated view becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllowanceSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllowanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllowanceSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach flag return a root view with no parent, so layout
        // parameters it declares for a parent are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance_search, null, false, component);
    }

    public static ActivityAllowanceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllowanceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a hierarchy inflated from
        // activity_allowance_search; the result of the ViewDataBinding lookup is cast to this
        // type.
        return (ActivityAllowanceSearchBinding)bind(component, view, R.layout.activity_allowance_search);
    }
}

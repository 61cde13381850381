/*
 * Declares the view fields and the two bindable variables, vm and click, for the
 * fragment_shopping_cart_main layout, plus the static entry points that inflate or bind it.
 * Subclasses supply setVm and setClick, while the getters read the fields directly. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.fragment_shopping_cart_main,
 * and the overloads without a component pass DataBindingUtil's default one.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment;

public abstract class FragmentShoppingCartMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShare;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    // variables
    @Bindable
    public ShoppingCarMainFragment.ShoppingCarMainStates vm;
    @Bindable
    public ShoppingCarMainFragment.ActionHandler click;

    /**
     * Stores the views a subclass has already looked up. The parameters come as rlTop, tabLayout,
     * tvEdit, tvShare, viewPager, which differs from the field order, so callers must follow the
     * parameter order. The two text views share a type, so passing them swapped would still
     * compile.
     */
    public FragmentShoppingCartMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlTop
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvEdit
        , androidx.appcompat.widget.AppCompatTextView tvShare
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
        this.tvShare = tvShare;
        this.rlTop = rlTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setVm(@Nullable ShoppingCarMainFragment.ShoppingCarMainStates vm);

    /**
     * Returns the field as stored, which is null until a setter stores a value.
     */
    @Nullable
    public ShoppingCarMainFragment.ShoppingCarMainStates getVm() {
        return vm;
    }
    public abstract void setClick(@Nullable ShoppingCarMainFragment.ActionHandler click);

    @Nullable
    public ShoppingCarMainFragment.ActionHandler getClick() {
        return click;
    }

    @NonNull
    public static FragmentShoppingCartMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentShoppingCartMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingCartMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingCartMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, and both pass the same layout id.
        return ViewDataBinding.<FragmentShoppingCartMainBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingCartMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingCartMainBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_main, null, false, component);
    }

    @Deprecated
    public static FragmentShoppingCartMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being of this type.
        return (FragmentShoppingCartMainBinding)bind(component, view, R.layout.fragment_shopping_cart_main);
    }
}

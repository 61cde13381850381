/*
 * Holds the view fields and the bindable vm and click variables for the
 * fragment_shopping_cart_main_new layout. It adds tvCart and tvCollect to the views that
 * FragmentShoppingCartMainBinding holds and uses the same ShoppingCarMainFragment types.
 * Subclasses implement setVm and setClick, and the getters return the fields as stored. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_shopping_cart_main_new,
 * and the overloads without a component use DataBindingUtil's default one.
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

public abstract class FragmentShoppingCartMainNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCollect;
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
     * The parameters come in a different order from the fields: rlTop and tabLayout first, then
     * the four text views, then viewPager. All four text views share a type, so a subclass that
     * passes them out of order compiles but puts the wrong view in a field.
     */
    public FragmentShoppingCartMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlTop
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvCart
        , androidx.appcompat.widget.AppCompatTextView tvCollect
        , androidx.appcompat.widget.AppCompatTextView tvEdit
        , androidx.appcompat.widget.AppCompatTextView tvShare
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCart = tvCart;
        this.tvCollect = tvCollect;
        this.tvEdit = tvEdit;
        this.tvShare = tvShare;
        this.rlTop = rlTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setVm(@Nullable ShoppingCarMainFragment.ShoppingCarMainStates vm);

    /**
     * Returns the field directly, which is null until a value is stored.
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
    public static FragmentShoppingCartMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShoppingCartMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingCartMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingCartMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, keyed by the same layout id.
        return ViewDataBinding.<FragmentShoppingCartMainNewBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_main_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShoppingCartMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingCartMainNewBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_main_new, null, false, component);
    }

    @Deprecated
    public static FragmentShoppingCartMainNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, so its binding is of this type.
        return (FragmentShoppingCartMainNewBinding)bind(component, view, R.layout.fragment_shopping_cart_main_new);
    }
}

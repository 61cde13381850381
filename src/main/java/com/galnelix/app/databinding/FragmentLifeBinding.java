/*
 * Declares the fragment_life layout's four view fields and its two bindable variables, a click
 * handler and a states object, and leaves the setters abstract for an implementation. The inflate
 * and bind overloads all resolve to inflateInternal or bind with R.layout.fragment_life. Each
 * passes the default component when none is supplied and returns this abstract type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.life.LifeFragment;

public abstract class FragmentLifeBinding extends ViewDataBinding {
    @NonNull
    public final View bottomSeek;
    @NonNull
    public final TextView ivUser;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPage2;
    /**
     * Read by getClick and written by the implementation's setClick.
     */
    @Bindable
    public LifeFragment.HomeClickHandler mClick;
    @Bindable
    public LifeFragment.LifeStates mVm;

    /**
     * The view arguments are stored as given; _localFieldCount goes to ViewDataBinding to size the
     * implementation's observed fields.
     */
    public FragmentLifeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomSeek
        , TextView ivUser
        , TabLayout tabLayout
        , ViewPager2 viewPage2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeek = bottomSeek;
        this.ivUser = ivUser;
        this.tabLayout = tabLayout;
        this.viewPage2 = viewPage2;
    }

    public abstract void setClick(@Nullable LifeFragment.HomeClickHandler Click);
    @Nullable
    public LifeFragment.HomeClickHandler getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable LifeFragment.LifeStates Vm);
    @Nullable
    public LifeFragment.LifeStates getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
        component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any
        // view.
        return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, null, false, component);
    }
    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from fragment_life; the cast assumes that layout.
     */
    public static FragmentLifeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLifeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLifeBinding)bind(component, view, R.layout.fragment_life);
    }
}

/*
 * Declares the fragment_history layout's view fields and its two bindable variables, a
 * delete-dialog launcher and a states object, and leaves the setters to a subclass that writes the
 * bindings. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_history. Each passes the default component when none is given and returns this
 * abstract type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.search.HistoryFragment;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexHistory;
    @NonNull
    public final FlexboxLayout flexHot;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivMore1;
    @NonNull
    public final LinearLayout linOtherAd;
    @NonNull
    public final RelativeLayout relAd1;
    @NonNull
    public final RelativeLayout relAd2;
    @NonNull
    public final RelativeLayout relAd3;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Read back by getClick; the subclass setter writes it, and the subclass click callback reads
     * it when ivDelete is tapped.
     */
    @Bindable
    public HistoryFragment.DeleteDialogLauncher mClick;
    /**
     * Holds the states object given to setVm; getVm returns it as stored.
     */
    @Bindable
    public HistoryFragment.HistoryStates mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass registers, and the view
     * arguments arrive already cast from the bindings array.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexHistory
        , FlexboxLayout flexHot
        , ImageView ivDelete
        , ImageView ivMore
        , ImageView ivMore1
        , LinearLayout linOtherAd
        , RelativeLayout relAd1
        , RelativeLayout relAd2
        , RelativeLayout relAd3
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexHistory = flexHistory;
        this.flexHot = flexHot;
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.ivMore1 = ivMore1;
        this.linOtherAd = linOtherAd;
        this.relAd1 = relAd1;
        this.relAd2 = relAd2;
        this.relAd3 = relAd3;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Left abstract, so the implementation decides which dirty bit and rebind a new value causes.
     */
    public abstract void setClick(@Nullable HistoryFragment.DeleteDialogLauncher Click);
    @Nullable
    public HistoryFragment.DeleteDialogLauncher getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable HistoryFragment.HistoryStates Vm);
    @Nullable
    public HistoryFragment.HistoryStates getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component and inflates with no parent.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
        component) {
        // With no parent and attachToRoot false, the root view comes back unattached, and the
        // caller adds it.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, attachToRoot decides whether inflation also adds the root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from fragment_history instead of inflating a new one; the cast
     * assumes the layout matches.
     */
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}

/*
 * Holds the main screen's views: a FrameLayout, five groups of LinearLayout, image view and text
 * view, a further LinearLayout and a plain View. It also holds three bindable variables and the
 * inflate and bind entry points for activity_main_new. Setters are abstract, so a subclass decides
 * how a new value reaches the views. Getters return the stored field, which is null until set.
 * Inflate overloads without a component use DataBindingUtil's default and end at inflateInternal
 * with the layout id. The bind overloads end at ViewDataBinding.bind.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMainNewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from the constructor parameter named fl, not one named frameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLife;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRecycling;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShoppingCar;
    @NonNull
    public final android.widget.LinearLayout llLife;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final android.widget.LinearLayout llMainTab;
    @NonNull
    public final android.widget.LinearLayout llMine;
    @NonNull
    public final android.widget.LinearLayout llRecycling;
    @NonNull
    public final android.widget.LinearLayout llShoppingCar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLife;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecycling;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShoppingCar;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Bindable
    public com.galnelix.app.ui.MainActivity.TabSelectListener mClick;
    /**
     * Null until a handler is stored; getListenerHandler returns it unchanged.
     */
    @Bindable
    public com.galnelix.app.ui.MainActivity.ListenerHandler mListenerHandler;
    /**
     * Null until a state object is stored; getVm returns it unchanged.
     */
    @Bindable
    public com.galnelix.app.ui.MainActivity.MainActivityStates mVm;

    /**
     * The 18 views are matched by position. Same-typed neighbours such as the five LinearLayouts
     * would compile if swapped but bind the wrong views.
     */
    public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fl
        , androidx.appcompat.widget.AppCompatImageView ivLife
        , androidx.appcompat.widget.AppCompatImageView ivMain
        , androidx.appcompat.widget.AppCompatImageView ivMine
        , androidx.appcompat.widget.AppCompatImageView ivRecycling
        , androidx.appcompat.widget.AppCompatImageView ivShoppingCar
        , android.widget.LinearLayout llLife
        , android.widget.LinearLayout llMain
        , android.widget.LinearLayout llMainTab
        , android.widget.LinearLayout llMine
        , android.widget.LinearLayout llRecycling
        , android.widget.LinearLayout llShoppingCar
        , androidx.appcompat.widget.AppCompatTextView tvLife
        , androidx.appcompat.widget.AppCompatTextView tvMain
        , androidx.appcompat.widget.AppCompatTextView tvMine
        , androidx.appcompat.widget.AppCompatTextView tvRecycling
        , androidx.appcompat.widget.AppCompatTextView tvShoppingCar
        , android.view.View viewLine
    ) {
        // _localFieldCount goes to the base class as the number of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // The one field whose name differs from its parameter.
        this.frameLayout = fl;
        this.ivLife = ivLife;
        this.ivMain = ivMain;
        this.ivMine = ivMine;
        this.ivRecycling = ivRecycling;
        this.ivShoppingCar = ivShoppingCar;
        this.llLife = llLife;
        this.llMain = llMain;
        this.llMainTab = llMainTab;
        this.llMine = llMine;
        this.llRecycling = llRecycling;
        this.llShoppingCar = llShoppingCar;
        this.tvLife = tvLife;
        this.tvMain = tvMain;
        this.tvMine = tvMine;
        this.tvRecycling = tvRecycling;
        this.tvShoppingCar = tvShoppingCar;
        this.viewLine = viewLine;
    }
    /**
     * All three setters are abstract, so any bookkeeping on a change lives in the subclass.
     */
    public abstract void setClick(@Nullable com.galnelix.app.ui.MainActivity.TabSelectListener Click);
    public abstract void setListenerHandler(@Nullable com.galnelix.app.ui.MainActivity.ListenerHandler ListenerHandler);
    public abstract void setVm(@Nullable com.galnelix.app.ui.MainActivity.MainActivityStates Vm);
    @Nullable
    public com.galnelix.app.ui.MainActivity.TabSelectListener getClick() {
        return mClick;
    }
    @Nullable
    public com.galnelix.app.ui.MainActivity.ListenerHandler getListenerHandler() {
        return mListenerHandler;
    }
    @Nullable
    public com.galnelix.app.ui.MainActivity.MainActivityStates getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Supplies the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is also added to the given parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast is needed because inflateInternal yields the base binding type.
        return (ActivityMainNewBinding)androidx.databinding.ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, com.galnelix.app.R.layout.activity_main_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and false for attaching leave the root detached and without container
        // layout params.
        return (ActivityMainNewBinding)androidx.databinding.ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, com.galnelix.app.R.layout.activity_main_new, null, false, bindingComponent);
    }
    public static ActivityMainNewBinding bind(@NonNull android.view.View view) {
        // Works on an already inflated view and supplies the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainNewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id lets the lookup build a binding of this layout's type for the view.
        return (ActivityMainNewBinding)bind(bindingComponent, view, com.galnelix.app.R.layout.activity_main_new);
    }
}

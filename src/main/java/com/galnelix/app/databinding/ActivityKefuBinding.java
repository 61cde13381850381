/*
 * Declares the view fields, click-handler variable and inflate and bind entry points for the
 * activity_kefu layout. The handler setter is abstract and left to a subclass. Inflate overloads
 * without a component fill in DataBindingUtil's default component and end at inflateInternal with
 * the activity_kefu layout id. The bind overloads end at ViewDataBinding.bind with the same id.
 * The constructor only stores the views it receives, so the caller decides which mapped view goes
 * in each field.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * <p>
 * 在线客服Webview主页面
 */
public abstract class ActivityKefuBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivShop;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final com.galnelix.app.widget.errorview.ErrorView viewError;
    @NonNull
    public final android.widget.RelativeLayout viewMain;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    public com.galnelix.app.ui.page.kefu.WebviewKefuActivity.KefuToolbarHandler mClick;

    /**
     * Views are matched by position. Two neighbours of the same type, such as the RelativeLayouts,
     * would compile if swapped but bind the wrong views.
     */
    public ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.ImageView ivShop
        , android.widget.RelativeLayout rlTop
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , com.galnelix.app.widget.errorview.ErrorView viewError
        , android.widget.RelativeLayout viewMain
        , android.webkit.WebView webView
    ) {
        // _localFieldCount goes to the base class as the number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShop = ivShop;
        this.rlTop = rlTop;
        this.tvTitle = tvTitle;
        this.viewError = viewError;
        this.viewMain = viewMain;
        this.webView = webView;
    }
    public abstract void setClick(@Nullable com.galnelix.app.ui.page.kefu.WebviewKefuActivity.KefuToolbarHandler Click);
    @Nullable
    public com.galnelix.app.ui.page.kefu.WebviewKefuActivity.KefuToolbarHandler getClick() {
        // Returns the handler as stored, or null until one has been set.
        return mClick;
    }
    @NonNull
    public static ActivityKefuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is neither attached nor given layout params
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKefuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is also added to the given parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKefuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast is needed because inflateInternal yields the base binding type.
        return (ActivityKefuBinding)androidx.databinding.ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, com.galnelix.app.R.layout.activity_kefu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityKefuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and false for attaching give the same detached result as the one-argument
        // overload.
        return (ActivityKefuBinding)androidx.databinding.ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, com.galnelix.app.R.layout.activity_kefu, null, false, bindingComponent);
    }
    public static ActivityKefuBinding bind(@NonNull android.view.View view) {
        // Takes a view that is already inflated and supplies the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKefuBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id lets the lookup build a binding of this layout's type for the view.
        return (ActivityKefuBinding)bind(bindingComponent, view, com.galnelix.app.R.layout.activity_kefu);
    }
}

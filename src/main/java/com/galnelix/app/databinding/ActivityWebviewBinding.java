/*
 * Declares the views and two bindable variables of a web-page screen layout, plus static helpers
 * that inflate the activity_webview layout or bind an existing view to it. A concrete subclass
 * passes the mapped views to the constructor and implements the two abstract setters. The helpers
 * go through ViewDataBinding, which builds that subclass for this layout.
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

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.galnelix.app.widget.errorview.ErrorView errorView;
    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    public com.galnelix.app.ui.page.h5.WebviewActivity.WebviewStates states;
    @Bindable
    public com.galnelix.app.ui.page.h5.WebviewActivity.ClickHandler click;

    /**
     * The views must arrive in this order, which the subclass's super call follows. Parameter
     * names differ from the fields they fill: ivClose becomes closeIcon, rlTop becomes topBar, and
     * viewMain becomes mainView.
     */
    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.constraintlayout.widget.ConstraintLayout rlTop
        , android.widget.TextView tvTitle
        , com.galnelix.app.widget.errorview.ErrorView viewError
        , android.widget.RelativeLayout viewMain
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.topBar = rlTop;
        this.titleView = tvTitle;
        this.errorView = viewError;
        this.mainView = viewMain;
        this.webView = webView;
    }
    /**
     * The subclass decides what setting each variable triggers beyond storing it; the getters here
     * only return the stored field.
     */
    public abstract void setStates(@Nullable com.galnelix.app.ui.page.h5.WebviewActivity.WebviewStates states);
    @Nullable
    public com.galnelix.app.ui.page.h5.WebviewActivity.WebviewStates getStates() {
        return states;
    }
    public abstract void setClick(@Nullable com.galnelix.app.ui.page.h5.WebviewActivity.ClickHandler click);
    @Nullable
    public com.galnelix.app.ui.page.h5.WebviewActivity.ClickHandler getClick() {
        return click;
    }
    @NonNull
    public static ActivityWebviewBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, and passes a null parent with attachToParent false,
        // so the result is not attached anywhere.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }
    @NonNull
    public static ActivityWebviewBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, parent, attachToParent, component);
    }
    public static ActivityWebviewBinding bindView(@NonNull View view) {
        // Binds a view already inflated from activity_webview instead of inflating a new one; the
        // cast expects that layout.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}

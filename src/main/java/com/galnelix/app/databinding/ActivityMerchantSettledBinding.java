/*
 * Gives typed access to the views of the merchant settled layout and to two bound variables, a
 * click handler and a states object. It also has static factories that inflate
 * activity_merchant_settled or attach to a view inflated from it. Overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads, which call ViewDataBinding
 * directly. A subclass provides both setters, while the getters only return the fields those
 * setters write.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity;

/**
 * Every view field is final and set once in the constructor; both bound variables start null.
 */
public abstract class ActivityMerchantSettledBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edtCode;
    @NonNull
    public final AppCompatEditText edtConectName;
    @NonNull
    public final AppCompatEditText edtPhone;
    @NonNull
    public final AppCompatEditText edtStoreName;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tvGetCode;
    @NonNull
    public final AppCompatTextView tvSubmit;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Null until setHandler stores one; getHandler returns it as is.
     */
    @Bindable
    public MerchantSettledActivity.ClickHandler mHandler;
    /**
     * Null until setStates stores one; the two variables are set independently, so either may be
     * null while the other is not.
     */
    @Bindable
    public MerchantSettledActivity.States mStates;

    /**
     * Four arguments are AppCompatEditText and four are AppCompatTextView, so an out-of-order call
     * still compiles but binds the wrong views; _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityMerchantSettledBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatEditText edtCode, AppCompatEditText edtConectName,
        AppCompatEditText edtPhone, AppCompatEditText edtStoreName, AppCompatImageView ivBack,
        RelativeLayout titleBar, AppCompatTextView tv1, AppCompatTextView tvGetCode,
        AppCompatTextView tvSubmit, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCode = edtCode;
        this.edtConectName = edtConectName;
        this.edtPhone = edtPhone;
        this.edtStoreName = edtStoreName;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tvGetCode = tvGetCode;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandler(@Nullable MerchantSettledActivity.ClickHandler handler);

    @Nullable
    public MerchantSettledActivity.ClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setStates(@Nullable MerchantSettledActivity.States states);

    @Nullable
    public MerchantSettledActivity.States getStates() {
        return mStates;
    }

    @NonNull
    public static ActivityMerchantSettledBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the two-argument overload with the default component, so the root comes
        // back with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMerchantSettledBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantSettledBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_settled, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantSettledBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach flag return a root view with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_settled, null, false, component);
    }

    public static ActivityMerchantSettledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantSettledBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from activity_merchant_settled, so the lookup result fits
        // the cast to this type.
        return (ActivityMerchantSettledBinding)bind(component, view, R.layout.activity_merchant_settled);
    }
}

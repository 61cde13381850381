/*
 * Declares the views and the one bindable click-handler variable of the withdraw screen layout for
 * data binding. The views are passed into the public constructor and kept in final fields. The
 * class is abstract and leaves setClick unimplemented. Its inflate and bind methods therefore go
 * through ViewDataBinding with R.layout.activity_balance_withdraw and return an instance of a
 * concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity;
import com.galnelix.app.widget.WithdrawKeyboardView;

public abstract class ActivityBalanceWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final ImageView ivAli;

    @NonNull
    public final ImageView ivAliCheck;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivWithdrawDelete;

    @NonNull
    public final WithdrawKeyboardView keyboardView;

    @NonNull
    public final LinearLayout linAli;

    @NonNull
    public final RelativeLayout relBar;

    @NonNull
    public final RelativeLayout relInput;

    @NonNull
    public final RelativeLayout relWechat;

    @NonNull
    public final TextView tvAmountTips;

    @NonNull
    public final TextView tvAmountTitle;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vDelete;

    /**
     * Handler referenced by the layout's binding expressions. This class itself never assigns it,
     * so it starts null.
     */
    @Bindable
    protected WithdrawActivity.ClickHandler mClick;

    /**
     * Unlike a plain view holder, this constructor takes the root, component and local field count
     * from the data binding framework, and it stores no separate root field.
     */
    public ActivityBalanceWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAmount, ImageView ivAli, ImageView ivAliCheck, AppCompatImageView ivBack,
            ImageView ivWithdrawDelete, WithdrawKeyboardView keyboardView, LinearLayout linAli, RelativeLayout relBar,
            RelativeLayout relInput, RelativeLayout relWechat, TextView tvAmountTips, TextView tvAmountTitle,
            TextView tvTips, AppCompatTextView tvTitle, View vDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.ivAli = ivAli;
        this.ivAliCheck = ivAliCheck;
        this.ivBack = ivBack;
        this.ivWithdrawDelete = ivWithdrawDelete;
        this.keyboardView = keyboardView;
        this.linAli = linAli;
        this.relBar = relBar;
        this.relInput = relInput;
        this.relWechat = relWechat;
        this.tvAmountTips = tvAmountTips;
        this.tvAmountTitle = tvAmountTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vDelete = vDelete;
    }

    /**
     * Abstract here. The concrete subclass returned by inflate or bind provides the
     * implementation.
     */
    public abstract void setClick(@Nullable WithdrawActivity.ClickHandler click);

    /**
     * Returns the field as it stands, so the result is null before any handler has been stored in
     * mClick.
     */
    @Nullable
    public WithdrawActivity.ClickHandler getClick() {
        return mClick;
    }

    /**
     * Passes root and attachToRoot straight to the framework inflation, together with the default
     * binding component.
     */
    @NonNull
    public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component. The non-deprecated overloads call it
     * with the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_withdraw, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_withdraw, null, false, component);
    }

    /**
     * Binds an already inflated view tree using the default component.
     */
    public static ActivityBalanceWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBalanceWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout's ID. The cast assumes the view was inflated
        // from R.layout.activity_balance_withdraw.
        return (ActivityBalanceWithdrawBinding)ViewDataBinding.bind(component, view, R.layout.activity_balance_withdraw);
    }
}

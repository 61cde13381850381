/*
 * Holds direct references to the views of the balance screen layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways. The inflate methods
 * inflate R.layout.activity_balance and hand the result to bind, or a caller runs bind on an
 * existing view tree. bind resolves each required child by ID and passes all of them to the
 * private constructor, which stores them in final fields. The ViewDataBinding overrides are all
 * empty or return false, so the binding declares no layout variables and acts only as a holder of
 * view references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * 余额模块 余额 页面 databind
 */
public class ActivityBalanceBinding extends ViewDataBinding {
    /**
     * Root of the inflated tree. bind casts its argument to RelativeLayout to fill this, so the
     * layout's root must be a RelativeLayout or a ClassCastException is thrown.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView balanceAmount;

    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivCompose;

    @NonNull
    public final ImageView ivLogo1;

    @NonNull
    public final LinearLayout linConvert;

    @NonNull
    public final LinearLayout linPromotion;

    @NonNull
    public final RelativeLayout relBar;

    @NonNull
    public final RelativeLayout relCoinCompose;

    @NonNull
    public final RelativeLayout relEarnings;

    @NonNull
    public final AppCompatTextView tvBalanceList;

    @NonNull
    public final TextView tvBalanceUse;

    @NonNull
    public final TextView tvCanWithdraw;

    @NonNull
    public final TextView tvConvertAmount;

    @NonNull
    public final TextView tvHuanxinCoin;

    @NonNull
    public final TextView tvOnlyUse;

    @NonNull
    public final TextView tvPromotionAmount;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvUnit1;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Called only from bind, after every required child has been found, so each argument is
     * non-null here. It passes a null component and a local field count of 0 to the superclass, so
     * no observable fields are registered for this instance.
     */
    private ActivityBalanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceAmount,
            @NonNull TextView balanceTitle, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCompose,
            @NonNull ImageView ivLogo1, @NonNull LinearLayout linConvert, @NonNull LinearLayout linPromotion,
            @NonNull RelativeLayout relBar, @NonNull RelativeLayout relCoinCompose,
            @NonNull RelativeLayout relEarnings, @NonNull AppCompatTextView tvBalanceList,
            @NonNull TextView tvBalanceUse, @NonNull TextView tvCanWithdraw, @NonNull TextView tvConvertAmount,
            @NonNull TextView tvHuanxinCoin, @NonNull TextView tvOnlyUse, @NonNull TextView tvPromotionAmount,
            @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvUnit1,
            @NonNull TextView tvWithdraw) {
        super((Object) null, rootView, 0);
        this.rootView = rootView;
        this.balanceAmount = balanceAmount;
        this.balanceTitle = balanceTitle;
        this.ivBack = ivBack;
        this.ivCompose = ivCompose;
        this.ivLogo1 = ivLogo1;
        this.linConvert = linConvert;
        this.linPromotion = linPromotion;
        this.relBar = relBar;
        this.relCoinCompose = relCoinCompose;
        this.relEarnings = relEarnings;
        this.tvBalanceList = tvBalanceList;
        this.tvBalanceUse = tvBalanceUse;
        this.tvCanWithdraw = tvCanWithdraw;
        this.tvConvertAmount = tvConvertAmount;
        this.tvHuanxinCoin = tvHuanxinCoin;
        this.tvOnlyUse = tvOnlyUse;
        this.tvPromotionAmount = tvPromotionAmount;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvUnit1 = tvUnit1;
        this.tvWithdraw = tvWithdraw;
    }
    /**
     * tvRecord and tvExchange are assigned only in the protected constructor. An instance built
     * through bind or inflate leaves both null, so callers must null-check them before use.
     */
    @Nullable
    public androidx.appcompat.widget.AppCompatTextView tvRecord;

    @Nullable
    public android.widget.TextView tvExchange;

    /**
     * Fills the fields from its own argument list in a different order from the private
     * constructor. _a0 to _a9 map in order, _a10 goes to tvRecord, _a11 to tvWithdraw, _a12 to
     * _a19 fill tvCanWithdraw through tvUnit1, and _a20 goes to tvExchange. tvBalanceList and
     * tvBalanceUse are looked up with findViewById on _root, so they are null if _root holds no
     * view with those IDs.
     */
    protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView _a0, android.widget.TextView _a1, androidx.appcompat.widget.AppCompatImageView _a2, android.widget.ImageView _a3, android.widget.ImageView _a4, android.widget.LinearLayout _a5, android.widget.LinearLayout _a6, android.widget.RelativeLayout _a7, android.widget.RelativeLayout _a8, android.widget.RelativeLayout _a9, androidx.appcompat.widget.AppCompatTextView _a10, android.widget.TextView _a11, android.widget.TextView _a12, android.widget.TextView _a13, android.widget.TextView _a14, android.widget.TextView _a15, android.widget.TextView _a16, androidx.appcompat.widget.AppCompatTextView _a17, android.widget.TextView _a18, android.widget.TextView _a19, android.widget.TextView _a20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.balanceAmount = _a0;
        this.balanceTitle = _a1;
        this.ivBack = _a2;
        this.ivCompose = _a3;
        this.ivLogo1 = _a4;
        this.linConvert = _a5;
        this.linPromotion = _a6;
        this.relBar = _a7;
        this.relCoinCompose = _a8;
        this.relEarnings = _a9;
        this.tvBalanceList = _root.findViewById(R.id.tv_balance_list);
        this.tvBalanceUse = _root.findViewById(R.id.tv_balance_use);
        this.tvCanWithdraw = _a12;
        this.tvConvertAmount = _a13;
        this.tvHuanxinCoin = _a14;
        this.tvOnlyUse = _a15;
        this.tvPromotionAmount = _a16;
        this.tvTitle = _a17;
        this.tvTitle1 = _a18;
        this.tvUnit1 = _a19;
        this.tvWithdraw = _a11;
        this.tvRecord = _a10;
        this.tvExchange = _a20;
    }

    /**
     * Always returns false, so a change in an observed field never schedules a rebind for this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable ID by returning false, because the binding exposes no layout
     * variables that a caller could set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty, so executePendingBindings never writes anything to these views; all updates come from
     * the caller through the public fields.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Nothing to mark dirty, since executeBindings has no work to redo.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Reports no pending work, which matches the empty executeBindings above.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }


    /**
     * Narrows the return type to RelativeLayout, so callers can use the root as that layout
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent during inflation.
     */
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching and, when asked, added afterwards with addView. A
        // given parent still supplies layout params during inflation. When attachToParent is true,
        // parent must be non-null, or addView is called on null and throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order inside the labelled block. The first lookup
     * that returns null breaks out of the block. When all lookups succeed, the block returns the
     * finished binding.
     */
    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View rootView) {
        // Declared outside the block so that its last value survives the break and identifies the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.balance_amount;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, so none of these IDs can be matched by the root view.
            TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (balanceAmount == null) {
                break missingId;
            }

            id = R.id.balance_title;
            TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_compose;
            ImageView ivCompose = ViewBindings.findChildViewById(rootView, id);
            if (ivCompose == null) {
                break missingId;
            }

            id = R.id.iv_logo_1;
            ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }

            id = R.id.lin_convert;
            LinearLayout linConvert = ViewBindings.findChildViewById(rootView, id);
            if (linConvert == null) {
                break missingId;
            }

            id = R.id.lin_promotion;
            LinearLayout linPromotion = ViewBindings.findChildViewById(rootView, id);
            if (linPromotion == null) {
                break missingId;
            }

            id = R.id.rel_bar;
            RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
            if (relBar == null) {
                break missingId;
            }

            id = R.id.rel_coin_compose;
            RelativeLayout relCoinCompose = ViewBindings.findChildViewById(rootView, id);
            if (relCoinCompose == null) {
                break missingId;
            }

            id = R.id.rel_earnings;
            RelativeLayout relEarnings = ViewBindings.findChildViewById(rootView, id);
            if (relEarnings == null) {
                break missingId;
            }

            id = R.id.tv_balance_list;
            AppCompatTextView tvBalanceList = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceList == null) {
                break missingId;
            }

            id = R.id.tv_balance_use;
            TextView tvBalanceUse = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceUse == null) {
                break missingId;
            }

            id = R.id.tv_can_withdraw;
            TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvCanWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_convert_amount;
            TextView tvConvertAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvConvertAmount == null) {
                break missingId;
            }

            id = R.id.tv_huanxin_coin;
            TextView tvHuanxinCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvHuanxinCoin == null) {
                break missingId;
            }

            id = R.id.tv_only_use;
            TextView tvOnlyUse = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyUse == null) {
                break missingId;
            }

            id = R.id.tv_promotion_amount;
            TextView tvPromotionAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionAmount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_unit_1;
            TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // Reached only when all 21 lookups found a view. The cast requires the root passed to
            // bind to be a RelativeLayout.
            return new ActivityBalanceBinding((RelativeLayout) rootView, balanceAmount, balanceTitle, ivBack,
                    ivCompose, ivLogo1, linConvert, linPromotion, relBar, relCoinCompose, relEarnings, tvBalanceList,
                    tvBalanceUse, tvCanWithdraw, tvConvertAmount, tvHuanxinCoin, tvOnlyUse, tvPromotionAmount, tvTitle,
                    tvTitle1, tvUnit1, tvWithdraw);
        }
        // Only the first missing view is reported, even if later ones are also absent. For
        // example, if every view up to iv_compose is found but iv_logo_1 is not, id holds
        // R.id.iv_logo_1. getResourceName then gives a name of the form package:id/iv_logo_1,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

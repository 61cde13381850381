/*
 * Shows the user's balance page and links it to the exchange, balance-list and withdraw flows.
 * Each onResume calls fetchBalance; onBalanceResult stores the returned BalanceBean, and
 * refreshViews fills the amounts and switches sections by whether nowMoney is non-zero. Events
 * from the application-scope PageMessenger drive the rest: event 49 sends a code to
 * fetchVerifyCode, whose result onExchangeResult shows in the exchange dialog, and events 99 and
 * 100 serve the withdraw flow. withdrawEnabled starts false and is set by the subsidy-flag result
 * or by event 100; openWithdraw reads it to choose between the withdraw page and a tip dialog.
 */
package com.galnelix.app.ui.page.mine.balance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BalanceBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.page.mine.dialog.BalanceExchangeDialog;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity;
import com.galnelix.app.ui.page.mine.withdraw.dialog.WithdrawTipDialog;

import message.PageMessage;

import java.math.BigDecimal;

import utils.KeyboardUtils;

public class BalanceActivity extends BaseActivity {

    public static class BalanceActivityStates extends StateHolder {

    }
    public BalanceActivityStates states;

    /**
     * Copies any extras from param onto a new explicit intent. The context is cast to Activity to
     * play the slide-in pair, so a non-Activity context starts the page and then throws
     * ClassCastException.
     */
    public static void start(Context context, Intent param) {
        Intent intent = new Intent();
        intent.setClass(context, BalanceActivity.class);
        if (param != null)
            intent.putExtras(param);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide pair on every finish, including the one from close(), so it
        // mirrors the pair used in start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public class BalanceActivityClickProxy {

        public void close() {
            finish();
        }

        /**
         * Clears any tip on the current dialog, then shows a new dialog through
         * createExchangeDialog, which replaces the stored reference.
         */
        public void onExchangeDialogCancel() {
            if (exchangeDialog != null) {
                exchangeDialog.showTips(false, "");
            }
            createExchangeDialog();
        }

        /**
         * Does nothing until the first successful balance result. BalanceListActivity reads the
         * uid with getIntExtra, so it arrives as 0 unless getUid returns an int.
         */
        public void openBalanceList() {
            if (balanceBean != null) {
                Intent intent = new Intent();
                intent.putExtra("intent_key", balanceBean.getUid());
                BalanceListActivity.start(BalanceActivity.this, intent);
            }
        }

        /**
         * Goes to the withdraw page only after withdrawEnabled has been set true; before any
         * subsidy result or event 100 arrives, the tip dialog is shown instead.
         */
        public void openWithdraw() {
            if (withdrawEnabled) {
                WithdrawActivity.start(BalanceActivity.this, null);
            } else {
                WithdrawTipDialog.create(BalanceActivity.this);
            }
        }
    }

    public TextView balanceAmountView;
    public TextView promotionAmountView;
    public TextView convertAmountView;
    public TextView huanxinCoinView;
    public TextView withdrawView;
    public TextView onlyUseView;
    public TextView canWithdrawView;
    public View promotionLayout;
    public View convertLayout;
    public View coinComposeLayout;

    public BalanceExchangeDialog exchangeDialog;

    public BalanceBean balanceBean;

    public PageMessenger messenger;
    public UserRequester requester;

    /**
     * Set from three places: the subsidy-flag result, event 100, and a failed subsidy request,
     * which also sets it to true.
     */
    public boolean withdrawEnabled = false;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_balance, 9, states)
                .addBindingParam(2, new BalanceActivityClickProxy());
    }

    @Override
    public void initViewModel() {
        requester = getActivityScopeViewModel(UserRequester.class);
        states = getActivityScopeViewModel(BalanceActivityStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(R.color.color_tans)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false).init();

        // The handler is bound to this activity's lifecycle, so the messages below are handled
        // only while the page exists.
        messenger.output(this, this::handleMessage);

        requester.getVerifyCodeResult().observe(this, this::onExchangeResult);
        // Each successful result, including the one after an exchange, ends in refreshViews.
        requester.getBalance().observe(this, this::onBalanceResult);

        ((TextView)findViewById(R.id.tv_title)).setText("余额中心");

        balanceAmountView = (TextView)findViewById(R.id.balance_amount);
        promotionAmountView = (TextView)findViewById(R.id.tv_promotion_amount);
        convertAmountView = (TextView)findViewById(R.id.tv_convert_amount);
        huanxinCoinView = (TextView)findViewById(R.id.tv_huanxin_coin);
        promotionLayout = findViewById(R.id.lin_promotion);
        convertLayout = findViewById(R.id.lin_convert);
        withdrawView = (TextView)findViewById(R.id.tv_withdraw);
        coinComposeLayout = findViewById(R.id.rel_coin_compose);
        onlyUseView = (TextView)findViewById(R.id.tv_only_use);
        canWithdrawView = (TextView)findViewById(R.id.tv_can_withdraw);

        // The result decides withdrawEnabled; a false result also opens the tip dialog right away.
        requester.getSubsidyFlag().observe(this, this::onWithdrawCheckResult);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the page, so the amounts are refetched after the withdraw or
        // list pages close.
        requester.fetchBalance();
    }

    public final void refreshViews() {
        // Needs balanceBean to be set; it is called only after a successful balance result has
        // stored one.
        balanceAmountView.setText(KeyboardUtils.formatMoney(balanceBean.getBalance()));
        promotionAmountView.setText(KeyboardUtils.formatMoney(balanceBean.getPromoteRevenue()));
        convertAmountView.setText("" + balanceBean.getRestIntegral());

        // Both amounts must be present; otherwise the two fields keep their earlier text.
        if (balanceBean.getNowMoney() != null && balanceBean.getExchangeMoney() != null) {

            canWithdrawView.setText(KeyboardUtils.formatMoney(balanceBean.getNowMoney()));
            onlyUseView.setText(KeyboardUtils.formatMoney(balanceBean.getExchangeMoney()));
        }

        // BigDecimal.compareTo ignores scale, so both 0 and 0.00 count as zero and hide the
        // sections, while 0.01 shows them. A null nowMoney also takes the else branch.
        if (balanceBean.getNowMoney() != null && BigDecimal.ZERO.compareTo(balanceBean.getNowMoney()) != 0) {
            // Requested only when there is a non-zero amount that can be withdrawn.
            requester.fetchBindPhoneStatus();
            coinComposeLayout.setVisibility(View.VISIBLE);
            huanxinCoinView.setVisibility(View.GONE);
            promotionLayout.setVisibility(View.VISIBLE);
            convertLayout.setVisibility(View.VISIBLE);
            withdrawView.setVisibility(View.VISIBLE);
        } else {
            coinComposeLayout.setVisibility(View.GONE);
            huanxinCoinView.setVisibility(View.VISIBLE);
            promotionLayout.setVisibility(View.GONE);
            convertLayout.setVisibility(View.GONE);
            withdrawView.setVisibility(View.GONE);
        }
    }

    public final void createExchangeDialog() {
        exchangeDialog = BalanceExchangeDialog.showDialog(this);
    }

    /**
     * On success it shows the returned text, closes the dialog and refetches the balance so the
     * new amounts appear. On failure the server message appears inside the dialog, if one is open,
     * and as a toast.
     */
    private void onExchangeResult(DataResult<String> result) {
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResult());
            if (exchangeDialog != null)
                exchangeDialog.dismiss();
            requester.fetchBalance();
        } else {
            if (exchangeDialog != null) {
                exchangeDialog.showTips(true, result.getResponseStatus().getMessage());
            }
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onBalanceResult(DataResult<BalanceBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            balanceBean = result.getResult();
            refreshViews();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * A failed request does not block withdrawing: the flag is set to true and only the error
     * message is shown.
     */
    private void onWithdrawCheckResult(DataResult<Boolean> result) {
        if (result.getResponseStatus().isSuccess()) {
            withdrawEnabled = result.getResult();
            if (!withdrawEnabled) {
                WithdrawTipDialog.create(this);
            }
        } else {
            withdrawEnabled = true;
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Handles events from the shared messenger; event 99 opens the personal-info page, event 100
     * enables withdrawing, and any other type is ignored.
     */
    private void handleMessage(PageMessage event) {
        switch (event.eventType) {
            case 49:
                // The exchange payload is the code the exchange dialog sent with event 49.
                requester.fetchVerifyCode(event.getContent());
                break;
            case 99:
                WithdrawPersonInfoActivity.start(BalanceActivity.this, null);
                break;
            case 100:
                withdrawEnabled = true;
                break;
        }
    }
}

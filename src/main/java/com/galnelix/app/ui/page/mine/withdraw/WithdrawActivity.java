/*
 * Runs a balance withdrawal screen that takes an amount from an in-page numeric keyboard, checks
 * it against the balance and a minimum of 10, and submits it through UserRequester after a
 * pay-password step. onCreate wires the views, registers LiveData observers on UserRequester and
 * starts the fetches. Each observer updates shared fields such as nowMoney, aliBound and
 * withdrawEnabled, which checkAndSubmit reads before submitting. Submission runs from
 * checkAndSubmit to the PayPasswordCheckUtils callback, the password dialog, sendWithdrawRequest
 * and then onWithdrawResult, which opens the order detail or passes the dialog a password check
 * result. Messages from the application-scope PageMessenger drive Alipay binding and related
 * dialogs.
 */
package com.galnelix.app.ui.page.mine.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.LiveConfigManager;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BalanceBean;
import com.galnelix.app.data.bean.BindAccountRequest;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.data.bean.WithdrawReq;
import com.galnelix.app.data.bean.kt.setpasswd.AlipayPayoutsInfoKtResponse;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.mine.withdraw.dialog.BindWithdrawTypeDialog;
import com.galnelix.app.ui.page.mine.withdraw.dialog.WithdrawMoreDialog;
import com.galnelix.app.ui.page.mine.withdraw.dialog.WithdrawTipDialog;
import com.galnelix.app.ui.paypassword.ui.dialog.PayPasswordDialog;
import com.galnelix.app.ui.paypassword.util.PayPasswordCheckUtils;
import com.galnelix.app.utils.CommonUtils;
import com.galnelix.app.widget.DecimalInputTextWatcher;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import message.PageMessage;

public class WithdrawActivity extends BaseActivity {
    public BindWithdrawTypeDialog bindTypeDialog;
    /**
     * Starts true, so checkAndSubmit treats the Alipay account as bound until onBindStatusResult
     * sets the value from the server.
     */
    public boolean aliBound = true;
    public ImageView aliCheckIcon;
    public EditText amountInput;
    public TextView amountTipsView;
    public ImageView clearAmountButton;
    /**
     * Filled by initKeyCodeToText; a key code absent from this map inserts nothing.
     */
    public Map<Integer, String> keyCodeToText = new HashMap<>();
    public BasePopupView loadingPopup;
    /**
     * Current balance; it starts at zero so that showAmountTip can run before any balance result
     * arrives.
     */
    public BigDecimal nowMoney = BigDecimal.ZERO;
    public PageMessenger pageMessenger;
    public PayPasswordCheckUtils payPasswordChecker;
    public PayPasswordDialog payPasswordDialog;
    public TextView rejectReasonView;
    public UserRequester userRequester;
    public WithdrawStates withdrawStates;
    /**
     * Starts false, so checkAndSubmit shows the withdraw tip dialog until onWithdrawFlagResult or
     * a type 100 message enables withdrawal.
     */
    public boolean withdrawEnabled = false;

    public static class WithdrawStates extends StateHolder {
    }

    public class ClickHandler {
        public ClickHandler() {
        }

        public void exit() {
            WithdrawActivity.this.finish();
        }

        public void onIgnoreClick() {
        }

        public void clearAmount() {
            // Acts only while the button is shown; the keyboard handler hides it once a deletion
            // empties the field.
            if (WithdrawActivity.this.clearAmountButton.getVisibility() == View.VISIBLE) {
                WithdrawActivity.this.amountInput.setText("");
            }
        }

        public void fillAllAmount() {
            // Puts the formatted balance in the field and the cursor after it, so later key
            // presses add to the end instead of inserting at the start.
            WithdrawActivity.this.amountInput.setText(CommonUtils.formatPrice(WithdrawActivity.this.nowMoney));
            WithdrawActivity.this.amountInput.setSelection(CommonUtils.formatPrice(WithdrawActivity.this.nowMoney).length());
            WithdrawActivity.this.clearAmountButton.setVisibility(View.VISIBLE);
        }

        public void showMoreDialog() {
            WithdrawMoreDialog.create(WithdrawActivity.this);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_balance_withdraw, 44, this.withdrawStates).addBindingParam(6, new ClickHandler());
    }

    @Override
    public void initViewModel() {
        // onCreate reads userRequester and pageMessenger, so they must be set before it runs.
        // pageMessenger is application-scoped, so messages posted from other screens reach this
        // one.
        this.withdrawStates = getActivityScopeViewModel(WithdrawStates.class);
        this.userRequester = getActivityScopeViewModel(UserRequester.class);
        this.pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.payPasswordChecker = new PayPasswordCheckUtils(this);
        this.amountInput = (EditText) findViewById(R.id.et_amount);
        this.amountTipsView = (TextView) findViewById(R.id.tv_amount_tips);
        this.clearAmountButton = (ImageView) findViewById(R.id.iv_withdraw_delete);
        // View.INVISIBLE keeps the button's layout space.
        this.clearAmountButton.setVisibility(View.INVISIBLE);
        this.rejectReasonView = (TextView) findViewById(R.id.tv_tips);
        this.aliCheckIcon = (ImageView) findViewById(R.id.iv_ali_check);
        this.aliCheckIcon.setSelected(true);
        this.amountInput.addTextChangedListener(new DecimalInputTextWatcher(this.amountInput, 15, 2));
        this.userRequester.getAlipayPayoutsResult().observe(this, result -> onWithdrawResult(result));
        // The system soft keyboard is suppressed so that only the KeyboardView below edits the
        // field, while focus still gives the cursor used as the insert and delete position.
        this.amountInput.setShowSoftInputOnFocus(false);
        this.amountInput.requestFocusFromTouch();
        initKeyCodeToText();
        KeyboardView keyboardView = (KeyboardView) findViewById(R.id.keyboardView);
        Keyboard keyboard = new Keyboard(this, R.xml.keybord_num);
        keyboardView.setKeyboard(keyboard);
        // Sets pressed on the done key so that KeyboardView draws it in its pressed state from the
        // start.
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                key.pressed = true;
            }
        }
        // Input is handled in onPress, as soon as a key goes down; the other callbacks are left
        // empty.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            // Key code -5 deletes a character, -4 submits the withdrawal
            @Override
            public void onPress(int primaryCode) {
                String current = amountInput.getText().toString().trim();
                int selectionStart = amountInput.getSelectionStart();
                // Delete runs only when the trimmed text is non-empty. It removes the character
                // before the cursor, so "125" with the cursor at the end becomes "12"; with the
                // cursor at 0, nothing is removed.
                if (primaryCode == Keyboard.KEYCODE_DELETE && current.length() > 0) {
                    Editable text = amountInput.getText();
                    if (selectionStart != 0) {
                        text.delete(selectionStart - 1, selectionStart);
                    }
                    if (TextUtils.isEmpty(text.toString())) {
                        clearAmountButton.setVisibility(View.INVISIBLE);
                    }
                    // The tip is recomputed from the remaining text, so the over-balance warning
                    // clears once enough digits are removed.
                    if (!TextUtils.isEmpty(text.toString().trim())) {
                        showAmountTip(new BigDecimal(text.toString()));
                    }
                } else {
                    // Digit and point keys insert at the cursor, refresh the tip against the
                    // balance and show the clear button.
                    if (keyCodeToText.get(primaryCode) != null) {
                        Editable text = amountInput.getText();
                        text.insert(selectionStart, keyCodeToText.get(primaryCode));
                        if (!TextUtils.isEmpty(text.toString().trim())) {
                            showAmountTip(new BigDecimal(text.toString()));
                        }
                        clearAmountButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (primaryCode == Keyboard.KEYCODE_DONE) {
                        checkAndSubmit();
                    }
                }
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeUp() {
            }
        });
        // These observers are registered before fetchVerifyFlag, fetchBalance and
        // fetchBindPhoneStatus are called, so the handlers are in place when results are posted.
        this.userRequester.getWithdrawRecordResult().observe(this, result -> onRejectReasonResult(result));
        this.userRequester.getVerifyFlag().observe(this, result -> onBindStatusResult(result));
        this.userRequester.getBindAccountResult().observe(this, result -> onBindAccountResult(result));
        this.userRequester.fetchVerifyFlag();
        this.pageMessenger.output(this, message -> onEvent(message));
        this.userRequester.getBalance().observe(this, result -> onBalanceResult(result));
        this.userRequester.fetchBalance();
        this.userRequester.getWithdrawStatus().observe(this, result -> onBindTipResult(result));
        this.userRequester.getSubsidyFlag().observe(this, result -> onWithdrawFlagResult(result));
        this.userRequester.fetchBindPhoneStatus();
    }

    /**
     * Runs for each onResume fetch. A non-null record shows its reject reason, a null one hides
     * the view, and a failure leaves the view unchanged.
     */
    private void onRejectReasonResult(DataResult<WithdrawItemBean> it) {
        if (it.getResponseStatus().isSuccess()) {
            if (it.getResult() != null) {
                this.rejectReasonView.setText(it.getResult().getRejectReason());
                this.rejectReasonView.setVisibility(View.VISIBLE);
                return;
            }
            this.rejectReasonView.setVisibility(View.GONE);
        }
    }

    /**
     * After a successful bind it closes the latest bind dialog and fetches the verify flag again,
     * so onBindStatusResult refreshes aliBound.
     */
    public final void onBindAccountResult(DataResult<Boolean> it) {
        if (it.getResponseStatus().isSuccess()) {
            BindWithdrawTypeDialog bindWithdrawTypeDialog = this.bindTypeDialog;
            if (bindWithdrawTypeDialog != null) {
                bindWithdrawTypeDialog.dismiss();
            }
            ToastUtils2.showBottomToastOnce("绑定支付宝账号成功");
            this.userRequester.fetchVerifyFlag();
            return;
        }
        ToastUtils2.showBottomToastOnce(it.getResponseStatus().getMessage());
    }

    /**
     * A false flag marks the account unbound and opens the bind dialog with an empty value; a true
     * flag selects the Alipay icon and marks the account bound.
     */
    private void onBindStatusResult(DataResult<Boolean> it) {
        if (it.getResponseStatus().isSuccess()) {
            if (!it.getResult().booleanValue()) {
                showBindDialog("");
                this.aliBound = false;
                return;
            }
            this.aliCheckIcon.setSelected(true);
            this.aliBound = true;
            return;
        }
        ToastUtils2.showBottomToastOnce(it.getResponseStatus().getMessage());
    }

    /**
     * Shows the bind dialog prefilled with the string from getWithdrawStatus; onEvent calls
     * fetchWithdrawStatus for type 98 messages.
     */
    private void onBindTipResult(DataResult<String> it) {
        if (it.getResponseStatus().isSuccess()) {
            showBindDialog(it.getResult());
        }
    }

    public final void onBalanceResult(DataResult<BalanceBean> it) {
        if (it.getResponseStatus().isSuccess()) {
            // Stores the balance and redraws the tip for zero, which shows the balance line unless
            // the balance is negative. A successful withdrawal refetches the balance, which resets
            // the tip in the same way.
            this.nowMoney = it.getResult().getNowMoney();
            showAmountTip(BigDecimal.ZERO);
        }
    }

    /**
     * Compares money with nowMoney and renders either the red warning or the balance line. For
     * example, with nowMoney at 50, an amount of 60 gives the warning, while 50 or 0 gives the
     * balance line.
     */
    public final void showAmountTip(BigDecimal money) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (money.compareTo(this.nowMoney) > 0) {
            stringBuilder.append("输入金额超过可提现金额");
            // The span covers characters 0 to 11, the whole 11-character warning, so it must
            // change if this text changes. Only an amount strictly above the balance triggers it,
            // so withdrawing the exact balance is allowed.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D29")), 0, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            String tip = "当前可提现星辰币 " + CommonUtils.formatPrice(this.nowMoney) + "元,全部提现";
            stringBuilder.append(tip);
            // Colours the last four characters, the closing 全部提现, so that phrase stands out from
            // the rest of the line.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D29")), tip.length() - 4, tip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        this.amountTipsView.setText(stringBuilder);
    }

    private void onWithdrawResult(DataResult<AlipayPayoutsInfoKtResponse> it) {
        // The loading popup shown by sendWithdrawRequest is dismissed first for every result,
        // whether it succeeded or failed.
        BasePopupView popup = this.loadingPopup;
        if (popup != null) {
            popup.dismiss();
        }
        if (it.getResponseStatus().isSuccess()) {
            AlipayPayoutsInfoKtResponse result = it.getResult();
            // When an orderId is present, the password dialog closes, the detail page opens with
            // the order id under intent_source, and both the field and the balance are reset.
            if (result.getOrderId() != null) {
                PayPasswordDialog dialog = this.payPasswordDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("intent_source", result.getOrderId());
                WithdrawDetailActivity.start(this, intent);
                this.amountInput.setText("");
                this.userRequester.fetchBalance();
                return;
            }
            // Without an orderId, the password check result goes back to the still-open dialog and
            // the page stays.
            PayPasswordDialog dialog = this.payPasswordDialog;
            if (dialog != null) {
                dialog.setCheckPasswordData(result.getCheckPasswordResponse());
                return;
            }
            return;
        }
        // Response code 100032 also clears stored user info and opens the login page. Every
        // failure shows its message as a toast and stops the dialog's loading state.
        if ("100032".equals(it.getResponseStatus().getResponseCode())) {
            LiveConfigManager.getInstance().clearUserInfo();
            LoginOneActivity.start(this, null);
        }
        ToastUtils2.showBottomToastOnce(it.getResponseStatus().getMessage());
        PayPasswordDialog dialog = this.payPasswordDialog;
        if (dialog != null) {
            dialog.dismissLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, including the first, so the reject reason is refreshed after
        // returning from other pages.
        this.userRequester.fetchWithdrawRecord();
    }

    /**
     * Checks run in order: withdrawal enabled, Alipay bound, amount present, amount at least 10.
     * The pay-password check starts only when all of them pass.
     */
    public final void checkAndSubmit() {
        if (!this.withdrawEnabled) {
            WithdrawTipDialog.create(this);
        } else if (!this.aliBound) {
            showBindDialog("");
            ToastUtils2.showBottomToastOnce("请绑定支付宝账号");
        } else {
            String amount = this.amountInput.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils2.showBottomToastOnce("请输入提现金额");
                return;
            }
            BigDecimal money = new BigDecimal(amount);
            // Only amounts below 10 are rejected, so 9.99 shows the minimum-amount toast and 10
            // proceeds.
            if (money.compareTo(new BigDecimal("10")) < 0) {
                ToastUtils2.showBottomToastOnce("最低提现金额为10元");
            } else {
                // money is captured in the callback, so the amount checked here is the one later
                // sent even if the field changes in the meantime.
                this.payPasswordChecker.checkUserPassword("SUBMIT_ORDER_INIT",
                        (key, resultCode) -> onPasswordCheckAction(money, key, resultCode));
            }
        }
    }

    private void initLoading() {
        // Stored in loadingPopup so that onWithdrawResult can dismiss it when the result arrives.
        this.loadingPopup = new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).isLightStatusBar(true).asLoading("");
        this.loadingPopup.show();
    }

    public final void showBindDialog(String s) {
        // Keeps only the newest dialog, which is the one onBindAccountResult dismisses.
        this.bindTypeDialog = BindWithdrawTypeDialog.showWithValue(this, s);
    }

    /**
     * JUMP_TO_PASSWORD and DAY_SET_LIMIT_EXCEEDED both open the password dialog. BIND_PHONE_INIT
     * and SET_PAY_PASSWORD_INIT call checkTrend with opposite flags. A null or any other key is
     * ignored.
     */
    public final void onPasswordCheckAction(BigDecimal money, String key, int resultCode) {
        if (key != null) {
            switch (key) {
                case "JUMP_TO_PASSWORD":
                case "DAY_SET_LIMIT_EXCEEDED":
                    showPayPasswordDialog(money);
                    break;
                case "BIND_PHONE_INIT":
                    this.payPasswordChecker.checkTrend(true, false);
                    break;
                case "SET_PAY_PASSWORD_INIT":
                    this.payPasswordChecker.checkTrend(false, true);
                    break;
                default:
                    break;
            }
        }
    }

    public final void sendWithdrawRequest(BigDecimal money, String payPwd, int id) {
        initLoading();
        this.userRequester.submitWithdraw(new WithdrawReq(1, money, payPwd));
    }

    /**
     * A failed fetch shows its message and also disables withdrawal, so checkAndSubmit falls back
     * to the tip dialog.
     */
    public final void onWithdrawFlagResult(DataResult<Boolean> it) {
        if (it.getResponseStatus().isSuccess()) {
            this.withdrawEnabled = it.getResult().booleanValue();
            return;
        }
        ToastUtils2.showBottomToastOnce(it.getResponseStatus().getMessage());
        this.withdrawEnabled = false;
    }

    public final void showPayPasswordDialog(BigDecimal money) {
        // A new dialog is created for each attempt and kept in payPasswordDialog, which
        // onWithdrawResult later closes or updates.
        this.payPasswordDialog = new PayPasswordDialog(this, this.payPasswordChecker,
                (password, id) -> sendWithdrawRequest(money, password, id));
        this.payPasswordDialog.show();
    }

    public final void onEvent(PageMessage messageEvent) {
        // Type 65 binds the Alipay account carried by the message; 98 fetches the withdraw status
        // if the account is bound and otherwise opens the bind dialog; 99 opens the personal info
        // page; 100 enables withdrawal. Other types are ignored.
        if (messageEvent.type == 65) {
            BindAccountRequest arg = new BindAccountRequest();
            arg.setAlipayAccount(messageEvent.getAlipayAccount());
            this.userRequester.bindAccount(arg);
        } else if (messageEvent.type == 98) {
            if (this.aliBound) {
                this.userRequester.fetchWithdrawStatus();
            } else {
                showBindDialog("");
            }
        } else if (messageEvent.type == 99) {
            WithdrawPersonInfoActivity.start(this, null);
        } else if (messageEvent.type == 100) {
            this.withdrawEnabled = true;
        }
    }

    // Maps the custom keyboard's key codes to the characters they insert
    public final void initKeyCodeToText() {
        // Each key code is the ASCII value of its character, for example 49 for "1" and 46 for
        // ".".
        this.keyCodeToText.put(49, "1");
        this.keyCodeToText.put(50, "2");
        this.keyCodeToText.put(51, "3");
        this.keyCodeToText.put(52, "4");
        this.keyCodeToText.put(53, "5");
        this.keyCodeToText.put(54, "6");
        this.keyCodeToText.put(55, "7");
        this.keyCodeToText.put(56, "8");
        this.keyCodeToText.put(57, "9");
        this.keyCodeToText.put(48, "0");
        this.keyCodeToText.put(46, ".");
    }

    @Override
    public void requestActive() {
    }

    @Override
    public void showActiveDialog() {
    }

    /**
     * Copies the extras of the given intent, if any, into a new launch intent. The context must be
     * an Activity because of the cast used for the slide animation.
     */
    public static void start(Context context, Intent intent) {
        Intent intent2 = new Intent();
        intent2.setClass(context, WithdrawActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        context.startActivity(intent2);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide animation used by start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}

/*
 * Collects a shop name, contact name, phone and verification code for a merchant settlement
 * application. The layout binds to the States fields and calls ClickHandler. The send-code button
 * asks MerchantRequester to check the phone, and a successful reply starts a countdown that
 * rewrites the button label on each tick. Submitting validates the four fields and then sends a
 * request bean. The save result either closes the page with a toast or shows the server's message.
 */
package com.galnelix.app.ui.page.mine.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.NumberUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.widget.CountDownTimer;

public class MerchantSettledActivity extends BaseActivity {

    /**
     * Activity-scoped requester; onCreate observes its phone-check and save results.
     */
    public MerchantRequester requester;
    public States states;

    /**
     * Each input starts as an empty string, so TextUtils.isEmpty in the submit checks catches any
     * field the user never filled.
     */
    public static class States extends StateHolder {
        public final State<String> shopName = new State<>("");
        public final State<String> contactName = new State<>("");
        public final State<String> phone = new State<>("");
        /**
         * Button label; the countdown callbacks overwrite it on each tick and restore this default
         * when the countdown finishes.
         */
        public final State<String> codeButtonText = new State<>("获取验证码");
        public final State<String> verifyCode = new State<>("");
    }

    public PageMessenger messenger;
    public CountDownTimer countDownTimer;

    /**
     * The context must be an Activity, because it is cast to one to set the slide-in transition.
     * Extras from the given intent are copied only when it is not null.
     */
    public static void start(Context activity, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, MerchantSettledActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        ((Activity)activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide, so closing mirrors the opening transition set in start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 9 and 2 are the layout's binding variable ids for the states and the click handler
        return new DataBindingConfig(R.layout.activity_merchant_settled_n, 9, states)
                .addBindingParam(2, new ClickHandler());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(States.class);
        requester = getActivityScopeViewModel(MerchantRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        // Built once per activity, started only by a successful code send, and cancelled in
        // onDestroy.
        countDownTimer = new CountDownTimer(60, 1000L);

        // Replies to requestPhoneCheck, sent from onSendCodeClick, arrive here.
        requester.getPhoneResult().observe(this, this::onSendCodeResult);
        
        requester.getSaveResult().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    ToastUtils.showShortToast("申请成功");
                    finish();
                } else {
                    // TextUtils.isEmpty covers both a null and an empty message, so the fixed
                    // failure text is shown in either case.
                    if (TextUtils.isEmpty(stringDataResult.getResponseStatus().getMessage())) {
                        ToastUtils.showShortToast("入驻申请失败");
                    } else {
                        ToastUtils.showShortToast(stringDataResult.getResponseStatus().getMessage());
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that onSendCodeResult may have started.
        countDownTimer.cancel();
    }

    private void onSendCodeResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            // A new countdown starts only when the server accepted the code request. On failure
            // the label is left as it is and only a toast is shown.
            countDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTick(int time) {
                    // For example, a tick with time 42 sets the label to 42s followed by the retry
                    // text.
                    states.codeButtonText.set(time + "s后重试");
                }

                @Override
                public void onFinish() {
                    states.codeButtonText.set("获取验证码");
                }
            });
        } else {
            ToastUtils.showShortToast("获取验证码失败");
        }
    }

    public class ClickHandler {

        public void onBackClick() {
            finish();
        }

        public void onSubmitClick() {
            // The four checks run in order and stop at the first empty field, so each tap shows at
            // most one toast.
            if (TextUtils.isEmpty(states.shopName.get())) {
                ToastUtils.showShortToast("请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(states.contactName.get())) {
                ToastUtils.showShortToast("请输入联系人名称");
                return;
            }
            if (TextUtils.isEmpty(states.phone.get())) {
                ToastUtils.showShortToast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(states.verifyCode.get())) {
                ToastUtils.showShortToast("请输入验证码");
                return;
            }

            // The bean carries the shop name, contact name and phone. The save reply is handled by
            // the observer registered in onCreate.
            MerchantSettledApplyRequestBean requestBean = new MerchantSettledApplyRequestBean();
            requestBean.setName(states.shopName.get());
            requestBean.setRealName(states.contactName.get());
            requestBean.setPhone(states.phone.get());
            requester.submitSettledApply(requestBean);
        }

        public void onSendCodeClick() {
            if (TextUtils.isEmpty(states.phone.get())) {
                ToastUtils.showShortToast("请输入联系电话");
                return;
            }
            // The format check follows the empty check, so an empty field and a malformed number
            // get different prompts.
            if (!NumberUtils.isPhone(states.phone.get())) {
                ToastUtils.showShortToast("请输入正确的联系电话");
                return;
            }
            requester.requestPhoneCheck(states.phone.get());
        }
    }
}

/*
 * Runs one step of a merchant sign-up form, which collects the store name, main category, login
 * account, contact person, phone and SMS code. The draft is read from Configs.merchantApply, and
 * on every pause it is written back and sent with requestSettledApply. Getting a code calls
 * requestPhoneCheck and runs a one-minute timer that blocks repeat sends. Submitting checks the
 * fields locally and asks the requester to verify the code. validateAndNext handles the verify
 * result: it checks the fields again, resolves the category id and opens the next screen chosen by
 * agentType.
 */
package com.galnelix.app.ui.page.mine.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.LoginRequestBean;
import com.galnelix.app.data.bean.MerchantCategoryBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.dialog.CommonPickerPopupNew;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.KeyboardUtils;
import utils.ViewCountUtils;

public class MerchantApplyInfo1Activity extends BaseActivity {


    public TitleBarView titleBar;
    public Activity activity;
    public EditText storeNameInput;
    public EditText accountNameInput;
    public EditText legalPersonInput;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView categoryText;
    public TextView getCodeText;
    public TextView codeTipsText;
    public TextView nextText;
    public NestedScrollView scrollView;

    /**
     * Draft shared with the other steps through Configs.merchantApply. onCreate loads it or makes
     * a new one, so it is never null afterwards.
     */
    public MerchantSettledApplyRequestBean applyInfo;

    /**
     * Comes from the intent extra, or from the draft when the intent has none. It stays -1 when
     * neither supplies a value, and then the switch in onCreate matches no case.
     */
    public int agentType;
    public CountDownTimer countDownTimer;
    /**
     * Set on every tick with more than a second left. It is cleared in the last second, in
     * onFinish and in resetCountDown, and onGetCodeClick ignores taps while it is true.
     */
    public boolean counting;

    /**
     * categoryNames is built in the same order as categories. The picker only hands back a name,
     * so the id is later looked up by matching names.
     */
    public List<MerchantCategoryBean> categories = new ArrayList<>();
    public List<String> categoryNames = new ArrayList<>();
    public MerchantRequester requester;
    public PageMessenger messenger;

    /**
     * Only the extras of the given intent are copied into a new intent aimed at this activity. The
     * cast means context must be an Activity.
     */
    public static void start2(Context context,Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(context, MerchantApplyInfo1Activity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        HashMap<String, Activity> hashMap = MainApplication.getInstance().getActivityMap();
        if (hashMap.get("MerchantApplyInfo1Activity") == this) {
            hashMap.put("MerchantApplyInfo1Activity", null);
        }
        super.onDestroy();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_merchant_apply_info_1, 9, null)
                .addBindingParam(2, new ClickProxy());
    }

    @Override
    public void initViewModel() {
        requester = getActivityScopeViewModel(MerchantRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    /**
     * Runs for 60 000 ms with a tick every 1000 ms. It is built once, so start, cancel and restart
     * all act on the same timer.
     */
    public final void createCountDownTimer() {
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                // Integer division. For example, 59990 ms gives 59 and 999 ms gives 0, so the
                // button label resets during the last second, before onFinish runs.
                long time = millisUntilFinished / 1000;
                if (time > 0) {
                    // Shows the whole seconds left in front of the resend text. For example, 42
                    // 500 ms shows 42.
                    getCodeText.setText((millisUntilFinished / 1000) + "s重新获取");
                } else {
                    getCodeText.setText("重新获取");
                    counting = false;
                }
            }

            @Override
            public void onFinish() {
                getCodeText.setText("重新获取");
                counting = false;
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // An intent value wins over the draft. The draft's agent class is used only when the
        // intent gives none and a saved draft exists.
        agentType = getIntent().getIntExtra("intent_type", -1);
        titleBar = findViewById(R.id.title_bar);
        scrollView = findViewById(R.id.sv_parent);
        applyInfo = Configs.merchantApply.get();
        if (applyInfo == null) {
            applyInfo = new MerchantSettledApplyRequestBean();
        } else if (agentType == -1) {
            agentType = applyInfo.getAgentClass();
        }

        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Activity> hashMap = MainApplication.getInstance().getActivityMap();
                hashMap.put("MerchantApplyInfo1Activity",null);
                finish();
            }
        });
        // The timer has to exist before onCodeSent, onGetCodeClick or resetCountDown can start or
        // cancel it.
        createCountDownTimer();
        requester.getMerchantCategories().observe(this, this::onCategoriesLoaded);
        // validateAndNext observes the verify result. It shows the message on failure and moves
        // on when the result succeeds.
        requester.getPhoneResult().observe(this, this::onCodeSent);
        requester.loadMerchantCategories();
        storeNameInput = findViewById(R.id.edt_store_name);
        legalPersonInput = findViewById(R.id.edt_legal);
        legalPersonInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    int[] location = new int[2];
                    int[] parentLocation = new int[2];
                    // The scroll is posted so it runs after the current layout pass; the field's
                    // offset from the scroll view's top is the distance to scroll by.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            legalPersonInput.getLocationOnScreen(location);
                            scrollView.getLocationOnScreen(parentLocation);
                            scrollView.scrollBy(0, location[1] - parentLocation[1]);
                        }
                    });
                }
            }
        });

        accountNameInput = findViewById(R.id.edt_account_name);
        phoneInput = findViewById(R.id.edt_phone);
        codeInput = findViewById(R.id.edt_code);
        codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    int[] location = new int[2];
                    codeInput.getLocationOnScreen(location);
                    // Delay so the keyboard is shown before scrolling
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After the delay, the full scroll range is computed and the view
                            // scrolls to its bottom, which keeps the code field in view.
                            int a=ViewCountUtils.getScrollRange(scrollView);
                            scrollView.scrollTo(0, a);
                        }
                    },500);
                }
            }
        });
        categoryText = findViewById(R.id.tv_store_category_value);
        getCodeText = findViewById(R.id.tv_get_code);
        codeTipsText = findViewById(R.id.tv_code_tips);

        nextText = findViewById(R.id.tv_next);
        // Only this result moves the form on. onSubmitClick does nothing more than send the verify
        // request.
        requester.getVerifyResult().observe(this, this::validateAndNext);
        // Each case writes the type into the draft and sets the title and step label. For any
        // other value, the layout's texts and the draft's agent class stay as they are.
        switch (agentType) {
            case 0:
                titleBar.setTitle("个人入驻");
                applyInfo.setAgentClass(0);
                nextText.setText("下一步2/3");
                break;
            case 1:
                titleBar.setTitle("个体商家入驻");
                nextText.setText("下一步2/4");
                applyInfo.setAgentClass(1);
                break;
            case 2:
                titleBar.setTitle("企业商家入驻");
                nextText.setText("下一步2/4");
                applyInfo.setAgentClass(2);
                break;
        }

        // Runs last because it writes into views that are looked up above. The verification code
        // is never restored.
        fillFromApplyInfo();
    }

    /**
     * On a failed result both lists stay unchanged. On success, categories is replaced by the
     * returned list and its names are appended to categoryNames, which is not cleared first.
     */
    private void onCategoriesLoaded(DataResult<List<MerchantCategoryBean>> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            categories = dataResult.getResult();
            if (categories != null && !categories.isEmpty()) {
                for (int i = 0; i < categories.size(); i++) {
                    categoryNames.add(categories.get(i).getName());
                }
            }
        }
    }

    /**
     * Shows the server message only for a failed result. A success shows nothing.
     */
    public static void showErrorToast(DataResult<String> dataResult) {
        if (!dataResult.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        }
    }

    /**
     * On success the timer restarts from the full minute. On failure it is cancelled and the label
     * reset, so the user can ask for a code again straight away.
     */
    private void onCodeSent(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            countDownTimer.start();
        } else {
            resetCountDown();
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        }
    }

    /**
     * Fields are checked in screen order, and only the first empty one is reported before
     * returning.
     */
    private void validateAndNext(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            String name = storeNameInput.getText().toString();
            String category = categoryText.getText().toString();
            String account = accountNameInput.getText().toString();
            String userName = legalPersonInput.getText().toString();
            String phone = phoneInput.getText().toString();
            String code = codeInput.getText().toString();

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShortToast("请填写店铺名称");
                return;
            }
            if (TextUtils.isEmpty(category)) {
                ToastUtils.showShortToast("请选择主营类目");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showShortToast("请输入登录账号名");
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showShortToast("请输入负责人姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入负责人电话号码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast("请输入验证码");
                return;
            }
            // Every matching name overwrites the id, so the last match wins. When no name matches,
            // the id already in the draft is kept.
            for (int i = 0; i < categories.size(); i++) {
                if (TextUtils.equals(categories.get(i).getName(), category)) {
                    applyInfo.setProCategoryId(categories.get(i).getId());
                }
            }

            // An id of zero is treated as no category chosen.
            if (applyInfo.getProCategoryId() == 0) {
                ToastUtils.showShortToast("请选择主营类目");
                return;
            }



            // The field values reach the draft through onPause, which runs when the next screen
            // comes to the front.
            goToNextStep();
        } else {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(applyInfo!=null) {
            String name = storeNameInput.getText().toString();
            String category = categoryText.getText().toString();
            String account = accountNameInput.getText().toString();
            String userName = legalPersonInput.getText().toString();
            String phone = phoneInput.getText().toString();
            String code = codeInput.getText().toString();

            // Same name-to-id lookup as in validateAndNext. An unmatched name keeps the earlier
            // id.
            for (int i = 0; i < categories.size(); i++) {
                if (TextUtils.equals(categories.get(i).getName(), category)) {
                    applyInfo.setProCategoryId(categories.get(i).getId());
                }
            }
            applyInfo.setMerAccount(account);
            applyInfo.setUserName(userName);

            applyInfo.setName(name);
            applyInfo.setPhone(phone);

            applyInfo.setAgentClass(agentType);
            applyInfo.setProCategoryName(category);
            Configs.merchantApply.set(applyInfo);
            requester.requestSettledApply(applyInfo);
        }
    }

    /**
     * Cancels the timer, restores the resend label and clears counting, so the next tap on
     * get-code goes through.
     */
    public final void resetCountDown() {
        countDownTimer.cancel();
        getCodeText.setText("重新获取");
        counting = false;
    }

    /**
     * Empty draft values leave the layout's defaults in place. A stored category name also
     * switches that label to the dark colour used for a picked value.
     */
    public final void fillFromApplyInfo() {

        if (!TextUtils.isEmpty(applyInfo.getName())) {
            storeNameInput.setText(applyInfo.getName());
        }

        if (!TextUtils.isEmpty(applyInfo.getProCategoryName())) {
            categoryText.setTextColor(android.graphics.Color.parseColor("#111111"));
            categoryText.setText(applyInfo.getProCategoryName());
        }
        if (!TextUtils.isEmpty(applyInfo.getMerAccount())) {
            accountNameInput.setText(applyInfo.getMerAccount());
        }
        if (!TextUtils.isEmpty(applyInfo.getUserName())) {
            legalPersonInput.setText(applyInfo.getUserName());
        }

        if (!TextUtils.isEmpty(applyInfo.getPhone())) {
            phoneInput.setText(applyInfo.getPhone());
        }
    }

    /**
     * The picker opens at index 0 over categoryNames, which is empty until onCategoriesLoaded has
     * filled it. Picking an item only sets the label's text and colour; the id is resolved by name
     * later.
     */
    public final void showCategoryPicker() {
        CommonPickerPopup popup = new CommonPickerPopupNew(this);
        popup.setCurrentItem(0);
        popup.setPickerData(categoryNames);
        popup.textColorCenter = android.graphics.Color.parseColor("#FF1D29");
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String value) {
                categoryText.setTextColor(android.graphics.Color.parseColor("#111111"));
                categoryText.setText(value);
            }

            @Override
            public void onCancel() {

            }
        });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    public final void goToNextStep() {
        Intent intent = new Intent();
        intent.putExtra("intent_type", agentType);
        // Type 0 goes to MerchantApplyInfo3Activity and every other type to
        // MerchantApplyInfo2Activity. Either way, this instance is stored in the activity map
        // under its key, and onDestroy and both back paths clear that entry again.
        if (agentType == 0) {
            MerchantApplyInfo3Activity.start(this,intent);
            HashMap<String, Activity> hashMap = MainApplication.getInstance().getActivityMap();
            hashMap.put("MerchantApplyInfo1Activity",activity);
        } else {
            MerchantApplyInfo2Activity.start(this,intent);
            HashMap<String, Activity> hashMap = MainApplication.getInstance().getActivityMap();
            hashMap.put("MerchantApplyInfo1Activity",activity);
        }
    }

    /**
     * Its methods are reached through the binding set up in getDataBindingConfig.
     */
    public class ClickProxy {
        /**
         * Checks, in order, the phone's presence and format, the code's presence, that the
         * category label differs from its placeholder text, and a name of at least 4 characters.
         * Only then is the verify request sent. The 30-character bound in the message is not
         * enforced by this check.
         */
        public void onSubmitClick() {
            String phone = phoneInput.getText().toString();
            String code =codeInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            } else if (!KeyboardUtils.isPhoneNumber(phone)) {
                ToastUtils.showShortToast("请输入正确手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast("请输入验证码");
                return;
            }
            String merCategory=categoryText.getText().toString();
            if(TextUtils.equals(merCategory,"请选择主营类目")){
                ToastUtils.showShortToast("选择主营类目");
                return;
            }
            String merName=storeNameInput.getText().toString();
            if(merName.length()<4){
                ToastUtils.showShortToast("商户名称 限制 4 ~ 30 字符");
                return;
            }
            // The bean only carries the phone and code into the verify call.
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setPhone(phone);
            loginRequestBean.setCaptcha(code);
            requester.verifyPhoneCaptcha(loginRequestBean.getPhone(), loginRequestBean.getCaptcha());
        }

        public void onGetCodeClick() {
            // The phone is trimmed here, unlike in onSubmitClick, where the same format check runs
            // on the untrimmed text.
            String phone = phoneInput.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            } else if (!KeyboardUtils.isPhoneNumber(phone)) {
                ToastUtils.showShortToast("请输入正确手机号");
                return;
            }
            // Placed after validation, so a bad number is still reported while the timer runs.
            if (counting) {
                return;
            }
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setPhone(phone);
            requester.requestPhoneCheck(phone);
            // The timer starts as soon as the request is sent. onCodeSent restarts it on success
            // and stops it on failure.
            countDownTimer.start();
        }

        public void onBackClick() {
            // Clears the map entry before finishing, the same as the title bar's back button.
            HashMap<String, Activity> hashMap = MainApplication.getInstance().getActivityMap();
            hashMap.put("MerchantApplyInfo1Activity",null);
            finish();
        }

        public void onCategoryClick() {
            showCategoryPicker();
        }
    }
}

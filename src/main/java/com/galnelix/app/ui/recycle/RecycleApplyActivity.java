/*
 * Runs the recycler application form: name, phone, SMS code, a region picked from a city picker,
 * and a protocol tick. Every text change calls refreshSubmitButton, and submit calls it again
 * first, so a request only goes out when all fields are filled and the phone passes
 * KeyboardUtils.isPhoneNumber. Sending a code goes through requester.login. Its success, observed
 * in onCreate, starts a 60-second CountDownTimer whose ticks reach the label through textHandler,
 * while the counting flag blocks repeat sends. Submit shows a loading popup that closes on the
 * submit result or via dismissHandler after 10 seconds.
 */
package com.galnelix.app.ui.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.data.bean.LoginRequestBean;
import com.galnelix.app.data.bean.RecyclerApplyRequestBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.page.city.dialog.CityPickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import utils.KeyboardUtils;

/**
 * 回收师申请
 */
public class RecycleApplyActivity extends BaseActivity implements TextWatcher {

    /**
     * Created once in onCreate and reused by every submit, which overwrites all of its fields
     * before sending.
     */
    public RecyclerApplyRequestBean requestBean;
    /**
     * Replaced on each showLoading; both onSubmitResult and dismissHandler dismiss whichever popup
     * is current.
     */
    public BasePopupView loadingPopup;

    public RecycleRequester requester;
    public PageMessenger messenger;

    public EditText codeInput, nameInput, phoneInput, phoneCodeInput;
    public TextView codeTimerText, areaText;
    public ImageView protocolCheck;
    public TextView submitButton;

    public CountDownTimer countDownTimer;

    /**
     * True while the send-code countdown runs: each tick sets it, the last tick or onFinish clears
     * it, and sendCode returns early while it holds.
     */
    public boolean counting = false;

    public AddressBean address;

    // updates the countdown text of the verification code button
    public Handler textHandler = new Handler(){
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            // Messages without obj leave the label unchanged.
            if(msg.obj != null){
                codeTimerText.setText(msg.obj.toString());
            }
            super.handleMessage(msg);
        }
    };

    // closes the loading popup once the submit timeout has passed
    public Handler dismissHandler = new Handler(){
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            // Null until the first submit, since only showLoading assigns it.
            if(loadingPopup != null){
                loadingPopup.dismiss();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The context is cast to Activity to apply the slide-in animation, so callers must pass an
     * Activity; any extras are copied onto the new intent.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, RecycleApplyActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Plays the reverse of the slide used in start when the page closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Registers the states holder and a new click proxy with the layout binding under the
        // given variable ids, so layout click handlers reach RecycleApplyClickProxy.
        return new DataBindingConfig(R.layout.activity_recycler_apply, 9, states)
                .addBindingParam(2, new RecycleApplyClickProxy());
    }

    @Override
    public void initViewModel() {
        // RecycleRequester and the states are activity-scoped, while PageMessenger comes from the
        // application scope.
        requester = getActivityScopeViewModel(RecycleRequester.class);
        states = getActivityScopeViewModel(RecycleApplyActivityStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    public RecycleApplyActivityStates states;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).transparentStatusBar().fitsSystemWindows(false).init();
        codeInput = findViewById(R.id.et_code);
        // The same watcher goes on each of the four editable inputs, so editing any of them
        // re-evaluates the submit button; areaText gets no watcher.
        codeInput.addTextChangedListener(this);
        nameInput = findViewById(R.id.et_name);
        nameInput.addTextChangedListener(this);
        areaText = findViewById(R.id.et_area);
        phoneInput = findViewById(R.id.et_phone);
        phoneInput.addTextChangedListener(this);
        phoneCodeInput = findViewById(R.id.et_phone_code);
        phoneCodeInput.addTextChangedListener(this);
        phoneCodeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the IME Done action all four inputs get a hide-keyboard call; returning false
                // leaves the default action handling in place.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    KeyboardUtils.hideKeyboard(getBaseContext(), codeInput);
                    KeyboardUtils.hideKeyboard(getBaseContext(), nameInput);
                    KeyboardUtils.hideKeyboard(getBaseContext(), phoneInput);
                    KeyboardUtils.hideKeyboard(getBaseContext(), phoneCodeInput);
                }
                return false;
            }
        });
        codeTimerText = findViewById(R.id.tv_phone_code);
        protocolCheck = findViewById(R.id.iv_protocol);
        submitButton = findViewById(R.id.tv_submit);
        requestBean = new RecyclerApplyRequestBean();
        // 60000 ms in total with a tick every 1000 ms; it is started only from onSendCodeResult.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                Message message = new Message();
                // Integer division truncates, e.g. 45300 ms left gives 45 and the label "45s重新获取";
                // anything under 1000 ms gives 0, which shows the plain retry label and clears
                // counting before onFinish.
                long secondsLeft = millisUntilFinished/1000;
                if(secondsLeft > 0){
                    message.obj = secondsLeft + "s重新获取";
                }else{
                    message.obj = "重新获取";
                    counting = false;
                }
                // Label text is handed to textHandler instead of being set on the view here.
                textHandler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Message message = new Message();
                message.obj = "重新获取";
                textHandler.sendMessage(message);
                counting = false;
            }
        };

        // Both observers are registered before any request can be made from the click proxy.
        requester.getLoginResult().observe(this, it -> onSendCodeResult(it));
        requester.getApplyResult().observe(this, it -> onSubmitResult(it));
        // The protocol starts ticked and the submit button starts not clickable;
        // refreshSubmitButton makes it clickable once the form is complete.
        protocolCheck.setSelected(true);
        submitButton.setClickable(false);
    }

    private void onSendCodeResult(DataResult result) {
        // Only a successful send starts the countdown, so after a failure sendCode can be used
        // again at once.
        if (result.getResponseStatus().isSuccess()) {
            countDownTimer.start();
        }
    }

    private void onSubmitResult(DataResult result){
        // The popup closes on any result, success or failure, before the outcome is shown.
        if(loadingPopup != null){
            loadingPopup.dismiss();
        }
        if (result.getResponseStatus().isSuccess()){
            // On success the cached user is marked as a recycle specialist and written back, so
            // readers of Configs.userInfo see the new flag; with no cached user nothing is
            // updated.
            if(Configs.userInfo.get() != null){
                UserInfo user = Configs.userInfo.get();
                user.setRecycledSpecialist(true);
                Configs.userInfo.set(user);
            }
            ToastUtils.showShortToast("申请回收员成功");
            finish();
        }else{
            // On failure the response message is shown and the page stays open for another try.
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any watched input.
        refreshSubmitButton();
    }

    public class RecycleApplyClickProxy {

        public void close() {
            RecycleApplyActivity.this.finish();
        }

        public void openCityPicker(){
            CityPickerDialog.show(RecycleApplyActivity.this, it -> fillRegion(it));
        }

        public void toggleProtocol(){
            // Flips the protocol tick that refreshSubmitButton reads; toggling alone does not
            // re-run that check.
            if (protocolCheck.isSelected()){
                protocolCheck.setSelected(false);
            }else{
                protocolCheck.setSelected(true);
            }
        }

        public void submit(){
            // Repeats the completeness check, which also covers an area set by the picker with no
            // text change after it.
            if(!refreshSubmitButton()){
                return;
            }
            String name = nameInput.getText().toString().trim();
            // The name is already non-empty here, so this rejects single-character names such as
            // "A".
            if(!TextUtils.isEmpty(name) && name.length() < 2){
                ToastUtils.showShortToast("姓名不能小于两个字");
                return;
            }
            showLoading();
            // Posts the 10-second (10 * 1000 ms) fallback dismissal that onPause removes.
            dismissHandler.sendEmptyMessageDelayed(0, 10 * 1000);
            String code = phoneCodeInput.getText().toString().trim();
            String phone = phoneInput.getText().toString().trim();
            // Region ids are numbers turned into strings by concatenating with "".
            AddressBean bean = states.addressState.get();
            requestBean.setAddress(bean.getDetail());
            requestBean.setCaptcha(code);
            requestBean.setName(name);
            requestBean.setPhone(phone);
            requestBean.setProvinceId(bean.getProvinceId() + "");
            requestBean.setProvinceName(bean.getProvince());
            requestBean.setCityId( bean.getCityId() + "");
            requestBean.setCityName(bean.getCity());
            // The district name and id fill the request's country fields.
            requestBean.setCountryId(bean.getDistrictId() + "");
            requestBean.setCountryName(bean.getDistrict());
            requestBean.setStreetId(bean.getStreetId() + "");
            requestBean.setStreetName(bean.getStreet());
            requester.submitRecyclerApply(requestBean);
        }

        /**
         * Copies each picked CityBean into the state's AddressBean by region type: 1 province, 2
         * city, 3 district, 4 street. Other types are ignored, and levels absent from the list
         * keep their earlier values.
         */
        private void fillRegion(List list){
            AddressBean bean = states.addressState.get();
            if (bean == null) {
                return;
            }
            for(Object o : list){
                CityBean item = (CityBean) o;
                switch (item.getRegionType()){
                    case 1:
                        bean.setProvince(item.getRegionName());
                        bean.setProvinceId(item.getRegionId());
                        break;
                    case 2:
                        bean.setCity(item.getRegionName());
                        bean.setCityId(item.getRegionId());
                        break;
                    case 3:
                        bean.setDistrict(item.getRegionName());
                        bean.setDistrictId(item.getRegionId());
                        break;
                    case 4:
                        bean.setStreet(item.getRegionName());
                        bean.setIntStreetId(item.getRegionId());
                        break;
                    default:
                        break;
                }
            }
            // The display text is the four names joined with no separator, e.g. "A", "B", "C", "D"
            // gives "ABCD". It is stored as the detail that submit sends as the address.
            StringBuilder builder = new StringBuilder();
            builder.append(states.addressState.get().getProvince());
            builder.append(states.addressState.get().getCity());
            builder.append(states.addressState.get().getDistrict());
            builder.append(states.addressState.get().getStreet());
            states.addressState.get().setDetail(builder.toString());
            // The bean is changed in place, so notifyChange is what tells bound views. areaText is
            // also set directly so refreshSubmitButton finds a non-empty area.
            states.addressState.notifyChange();
            areaText.setText(states.addressState.get().getDetail());
        }

        public void sendCode(){
            // Ignores taps while the countdown runs.
            if(counting){
                return;
            }
            String phone = phoneInput.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){
                ToastUtils.showShortToast("请填写正确的手机号");
                return;
            }

            // Empty and malformed numbers get the same toast.
            if (!KeyboardUtils.isPhoneNumber(phone)){
                ToastUtils.showShortToast("请填写正确的手机号");
                return;
            }

            // This local LoginRequestBean shadows the requestBean field and carries only the
            // phone. Its result reaches onSendCodeResult through getLoginResult.
            LoginRequestBean requestBean = new LoginRequestBean();
            requestBean.setPhone(phone);

            requester.login(requestBean);
        }

    }

    public static class RecycleApplyActivityStates extends StateHolder {
        /**
         * Starts with an empty AddressBean, so fillRegion and submit have a bean to read unless
         * something sets the state to null.
         */
        public final State<AddressBean> addressState = new State<>(new AddressBean());
    }

    /**
     * Returns true only when name, phone, SMS code and area are non-empty after trimming, the
     * protocol is ticked, and the phone passes KeyboardUtils.isPhoneNumber. Only then does it mark
     * the submit button selected and clickable; on false it leaves the button as it was.
     */
    public final boolean refreshSubmitButton(){
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String code = phoneCodeInput.getText().toString().trim();
        String area = areaText.getText().toString().trim();
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(area) || !protocolCheck.isSelected()){
            return false;
        }

        if(!KeyboardUtils.isPhoneNumber(phone)){
            return false;
        }

        submitButton.setSelected(true);
        submitButton.setClickable(true);

        return true;
    }


    @Override
    public void onPause() {
        // Each input gets a hide-keyboard call before the page loses focus.
        KeyboardUtils.hideKeyboard(getBaseContext(), codeInput);
        KeyboardUtils.hideKeyboard(getBaseContext(), nameInput);
        KeyboardUtils.hideKeyboard(getBaseContext(), phoneInput);
        KeyboardUtils.hideKeyboard(getBaseContext(), phoneCodeInput);
        super.onPause();
        // Dropping the pending timeout means a popup shown before pausing is closed only by the
        // submit result.
        dismissHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks, and clearing textHandler drops labels already queued, so
        // neither reaches the views after destruction.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        textHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void showLoading() {
        // A shadowless loading popup with an empty message, kept in loadingPopup so it can be
        // dismissed later.
        loadingPopup = new XPopup.Builder(RecycleApplyActivity.this)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("").show();
    }
}

/*
 * Collects and submits the identity details needed for withdrawals: name, sex, ID number, ID
 * photos, occupation category and address. On open it hides the form behind a loading popup,
 * fetches the stored authentication record, then the verification record, and fills and possibly
 * locks fields from them. Sex is kept in step across the two check icons and the shared request
 * object, whether it comes from a tap, a stored record or the typed ID number. Submitting
 * validates the form, then checks the server's withdrawal flag, uploads any photos that are still
 * local paths, and finally sends the request. Photo paths arrive back from the card photo page
 * through the application-scoped messenger.
 */
package com.galnelix.app.ui.page.mine.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProfessionItemBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.data.bean.UserAuthenticationBean;
import com.galnelix.app.data.bean.VerifyInfoBean;
import com.galnelix.app.data.bean.WithdrawPersonInfoReq;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.page.mine.verify.model.MineModel;
import com.galnelix.app.utils.UploadImageUtils;
import com.galnelix.app.widget.dialog.CommonPickerPopupNew;
import com.live.module.core.mmkv.AppSettings;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;

import java.util.ArrayList;
import java.util.List;

import message.PageMessage;

public class WithdrawPersonInfoActivity extends BaseActivity {

    /**
     * Copies any extras from the given intent, opens this page and, when the caller is an
     * Activity, plays the slide-in animation that finish() reverses.
     */
    public static void start(Context context, Intent intent) {
        Intent starter = new Intent(context, WithdrawPersonInfoActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void initViewModel() {
        // The three requesters are activity-scoped while the messenger is application-scoped, so
        // messages posted by other pages, such as the card photo page, reach this one.
        states = getActivityScopeViewModel(WithdrawStates.class);
        userRequester = getActivityScopeViewModel(UserRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        mineModel = new ViewModelProvider(this).get(MineModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 数字为布局中绑定变量的 BR id
        return new DataBindingConfig(R.layout.activity_withdraw_person_info, 44, states)
                .addBindingParam(6, new ClickHandler());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initData creates withdrawReq, which applySex writes to. So it must run
        // before any observer or the ID watcher can fire, and after initViews has found
        // cardNumberEdit.
        initImmersionBar();
        initViews();
        initData();
        initObservers();
        observeViewModels();
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(findViewById(R.id.rel_bar))
                .init();
    }

    private ImageView manCheck, womanCheck;
    private TextView professionView;
    private TextView cardPhotoView;
    private TextView complaintView;
    private EditText nameEdit, cardNumberEdit, addressEdit;
    private View contentGroup;
    private MineModel mineModel;
    private WithdrawStates states;
    private UserAuthenticationBean userAuth;
    private BasePopupView loadingPopup;

    private void initViews() {
        manCheck = findViewById(R.id.iv_man_check);
        womanCheck = findViewById(R.id.iv_woman_check);
        professionView = findViewById(R.id.tv_profession);
        nameEdit = findViewById(R.id.et_name);
        cardNumberEdit = findViewById(R.id.et_card_number);
        addressEdit = findViewById(R.id.et_address);
        cardPhotoView = findViewById(R.id.et_card_photo);
        contentGroup = findViewById(R.id.group_content);
        complaintView = findViewById(R.id.tvComplaint);
        ClickUtils.applySingleDebouncing(complaintView, v -> onComplaintClick());
    }

    private void onComplaintClick() {
        String h5DomainUrl = AppSettings.INSTANCE.getStartConfig().getH5DomainUrl();
        if (TextUtils.isEmpty(h5DomainUrl)) {
            ToastUtils2.showBottomToastOnce("页面暂不可用，请稍后重试");
            return;
        }
        // With no configured H5 domain the user gets a toast instead of a broken link.
        PageRouter.toCommonWebViewPage(h5DomainUrl + "/h5/real-name/precheck", "", this);
    }

    /**
     * Lengths of the two ID number formats and the index of the character whose parity gives sex
     * in each.
     */
    private static final int ID_CARD_15_LENGTH = 15;
    private static final int ID_CARD_18_LENGTH = 18;
    private static final int ID_CARD_15_CHECK_INDEX = 14;
    private static final int ID_CARD_18_CHECK_INDEX = 16;
    private static final String SEX_MALE = "1";
    private static final String SEX_FEMALE = "2";
    private static final String EMPTY_SEX = "";

    private void initData() {
        withdrawReq = new WithdrawPersonInfoReq();
        // Re-derives sex on every change of the ID number, so editing the number replaces a manual
        // sex choice. While the number is still too short, the selection is cleared.
        cardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String idNumber = s.toString().trim();
                String sex = parseSexFromIdNumber(idNumber);
                applySex(sex);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private String parseSexFromIdNumber(String idNumber) {
        if (TextUtils.isEmpty(idNumber)) {
            return EMPTY_SEX;
        }

        // Hyphens and whitespace are removed before measuring the length. Lengths 16 and 17, or
        // below 15, yield no sex, while anything from 18 up reads the 17th character. For a
        // 15-character number the 15th character is used.
        String normalized = idNumber.replaceAll("[-\\s]", "");
        int length = normalized.length();

        char genderChar;
        if (length == ID_CARD_15_LENGTH) {
            genderChar = normalized.charAt(ID_CARD_15_CHECK_INDEX);
        } else if (length >= ID_CARD_18_LENGTH) {
            genderChar = normalized.charAt(ID_CARD_18_CHECK_INDEX);
        } else {
            return EMPTY_SEX;
        }

        if (!Character.isDigit(genderChar)) {
            return EMPTY_SEX;
        }

        int genderValue = Character.getNumericValue(genderChar);
        // Odd digits mean male and even mean female, so a digit 3 gives "1" and a digit 4 gives
        // "2". A non-digit, such as a trailing letter, gave an empty result above.
        return genderValue % 2 == 1 ? SEX_MALE : SEX_FEMALE;
    }

    // ==========================================================
    // H. Observe ViewModels
    // ==========================================================

    private void observeViewModels() {
        // The form stays hidden until both the authentication and the verification results have
        // arrived; applyAuthAndVerify reveals it and closes the loading popup.
        contentGroup.setVisibility(View.GONE);
        showLoading();
        userRequester.getUserAuthentication().observe(this, this::onUserAuthResult);
        userRequester.fetchUserAuthentication();
        mineModel.verifyInfoResult.observe(this, this::onVerifyInfo);
    }

    /**
     * The verification request is only made after the authentication answer, so userAuth is
     * settled before onVerifyInfo uses it. A failed authentication fetch still continues, with
     * userAuth left null.
     */
    private void onUserAuthResult(DataResult<UserAuthenticationBean> result) {
        if (result.getResponseStatus().isSuccess()) {
            userAuth = result.getResult();
        }
        mineModel.requestVerifyInfo();
    }

    private void onVerifyInfo(VerifyInfoBean verifyInfo) {
        // A verification record only counts when it carries a new ID number; otherwise the page
        // acts as if none exists.
        if (verifyInfo != null && !TextUtils.isEmpty(verifyInfo.getNewIdentityCardNo())) {
            applyAuthAndVerify(userAuth, verifyInfo);
        } else {
            applyAuthAndVerify(userAuth, null);
        }
    }

    private void applyAuthAndVerify(UserAuthenticationBean userAuthBean, VerifyInfoBean verifyBean) {
        dismissLoading();
        contentGroup.setVisibility(View.VISIBLE);
        if (verifyBean == null) {
            withdrawReq.setVerify(false);
            fillUserAuth(userAuthBean);
        } else {
            withdrawReq.setVerify(true);
            // Stored data is filled first and then overwritten by the verified name, number and
            // sex. Setting the number fires the ID watcher, so the explicit applySex afterwards is
            // what decides the final sex. The name, number and sex controls are then locked so
            // verified data cannot be edited.
            fillUserAuth(userAuthBean);
            nameEdit.setText(verifyBean.getNewRealName());
            cardNumberEdit.setText(verifyBean.getNewIdentityCardNo());
            applySex(verifyBean.getSex());
            setEditEnabled(nameEdit, false);
            setEditEnabled(cardNumberEdit, false);
            findViewById(R.id.lin_man).setEnabled(false);
            findViewById(R.id.lin_woman).setEnabled(false);
            manCheck.setEnabled(false);
            womanCheck.setEnabled(false);
        }
    }

    private void fillUserAuth(UserAuthenticationBean bean) {
        if (bean == null) {
            return;
        }
        // A record without an ID number is treated as empty, and no field is filled from it.
        if (TextUtils.isEmpty(bean.getIdCardNo())) {
            return;
        }
        // Stored photo values go straight into the request; uploadImagesOrSubmit skips uploading
        // any that already contain "http".
        withdrawReq.setIdCardCopy(bean.getIdCardCopy());
        withdrawReq.setIdCardNational(bean.getIdCardNational());
        nameEdit.setText(bean.getName());
        // Setting the number triggers the ID watcher, and the stored sex applied next overrides
        // whatever it parsed.
        cardNumberEdit.setText(bean.getIdCardNo());
        applySex(bean.getSex());
        // The "uploaded" label appears only when both sides of the card are present.
        if (!TextUtils.isEmpty(bean.getIdCardCopy()) && !TextUtils.isEmpty(bean.getIdCardNational())) {
            cardPhotoView.setText("已上传");
        }
        professionView.setText(bean.getOccupationalCategory());
        addressEdit.setText(bean.getAddress());
    }

    private void setEditEnabled(EditText editText, boolean enabled) {
        if (enabled) {
            editText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            // When re-enabling, the key listener stashed in the tag on disable is restored;
            // disabling sets it to null, which blocks typing while the text stays visible.
            Object tag = editText.getTag();
            if (tag instanceof KeyListener) {
                editText.setKeyListener((KeyListener) tag);
            }
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        } else {
            editText.setTextColor(ContextCompat.getColor(this, R.color.color_CBCED4));
            editText.setTag(editText.getKeyListener());
            editText.setKeyListener(null);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    // ==========================================================
    // I. Dialogs
    // ==========================================================

    private void showLoading() {
        // At most one loading popup is shown; dismissLoading clears the reference so a later call
        // can create a fresh one.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .asLoading("")
                    .show();
        }
    }

    private void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    // ==========================================================
    // J. Result Handlers
    // ==========================================================

    void onSubmitResult(DataResult<Boolean> result) {
        dismissLoading();
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce("提交信息成功");
            // Posts message type 100 through the application-scoped messenger before closing, so
            // other pages can react to the successful submission.
            pageMessenger.input(new PageMessage(100));
            finish();
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }

    /**
     * The loading popup stays up on success, because submission follows and onSubmitResult closes
     * it.
     */
    private void onUploadResult(DataResult<List<UploadImgBean>> result) {
        if (result.getResponseStatus().isSuccess()) {
            List<UploadImgBean> uploadImgBeanList = result.getResult();
            for (UploadImgBean bean : uploadImgBeanList) {
                String local = bean.getRealLocal();
                // Each uploaded image is matched to a request field by its local path, and that
                // field is swapped for the returned URL. A path that matches neither field is
                // ignored.
                if (TextUtils.equals(local, withdrawReq.getIdCardCopy())) {
                    withdrawReq.setIdCardCopy(bean.getUrl());
                }
                if (TextUtils.equals(local, withdrawReq.getIdCardNational())) {
                    withdrawReq.setIdCardNational(bean.getUrl());
                }
            }
            userRequester.submitPersonInfo(withdrawReq);
        } else {
            dismissLoading();
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }

    private void onProfessionListResult(DataResult<List<ProfessionItemBean>> result) {
        if (result.getResponseStatus().isSuccess()) {
            // On failure the previous list is kept, which starts empty, so the picker then does
            // nothing.
            professionList.clear();
            professionList.addAll(result.getResult());
        }
    }

    private void onEventMessage(PageMessage pageMessage) {
        // 接收身份证正反面照片路径
        if (pageMessage.type == 97) {
            // Both sides are stored even when one is empty, but the label changes only once both
            // are present; submit validation catches a missing side.
            withdrawReq.setIdCardCopy(pageMessage.getFrontPath());
            withdrawReq.setIdCardNational(pageMessage.getBackPath());
            if (!TextUtils.isEmpty(pageMessage.getFrontPath()) && !TextUtils.isEmpty(pageMessage.getBackPath())) {
                cardPhotoView.setText("已上传");
            }
        }
    }
    // ==========================================================
// K. PageMessenger & Network
// ==========================================================

    private PageMessenger pageMessenger;
    private ImageRequester imageRequester;
    private UserRequester userRequester;
    private WithdrawPersonInfoReq withdrawReq;
    /**
     * Filled by onProfessionListResult and read by the picker; its labels become the choices.
     */
    private List<ProfessionItemBean> professionList = new ArrayList<>();

    private void initObservers() {
        // Observers are registered before fetchProfessions so its result is not missed.
        userRequester.getWithdrawVerifyResult().observe(this, this::onSubmitResult);
        imageRequester.getUploadImg().observe(this, this::onUploadResult);
        userRequester.getProfessionList().observe(this, this::onProfessionListResult);
        userRequester.fetchProfessions("payouts_user_type");
        pageMessenger.output(this, this::onEventMessage);
        userRequester.getSettingFlag().observe(this, this::onWithdrawCheckResult);
    }

    private void onWithdrawCheckResult(DataResult<Boolean> listDataResult) {
        if (listDataResult.getResponseStatus().isSuccess()) {
            // True means a withdrawal is already in progress, which blocks changes. False
            // continues the submit chain, and a failed check just closes the loading popup without
            // a message.
            boolean flag = listDataResult.getResult();
            if (flag) {
                ToastUtils2.showBottomToastOnce("有正在进行中的提现，无法修改");
                dismissLoading();
            } else {
                uploadImagesOrSubmit();
            }
        } else {
            dismissLoading();
        }
    }

    public class ClickHandler {
        public void onBackClick() {
            finish();
        }

        /**
         * Tapping an already selected option clears the sex, and tapping the other option switches
         * to it.
         */
        public void onWomanClick() {
            if (womanCheck.isSelected()) {
                applySex(EMPTY_SEX);
            } else {
                applySex(SEX_FEMALE);
            }
        }

        public void onManClick() {
            if (manCheck.isSelected()) {
                applySex(EMPTY_SEX);
            } else {
                applySex(SEX_MALE);
            }
        }

        public void onProfessionClick() {
            showProfessionPicker();
        }

        /**
         * Checks run in form order and stop at the first problem with a toast. A name must have at
         * least two characters after trimming. The ID number is only checked for being non-empty
         * here. Sex and the two photos are read from withdrawReq, and the occupation from the
         * picker label.
         */
        public void onSubmitClick() {

            String name = nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils2.showBottomToastOnce("请填写姓名");
                return;
            } else if (name.length() < 2) {
                ToastUtils2.showBottomToastOnce("姓名必须大于2个字");
                return;
            }
            withdrawReq.setName(name);

            if (TextUtils.isEmpty(withdrawReq.getSex())) {
                ToastUtils2.showBottomToastOnce("请选择性别");
                return;
            }

            String cardNumber = cardNumberEdit.getText().toString().trim();
            if (TextUtils.isEmpty(cardNumber)) {
                ToastUtils2.showBottomToastOnce("请填写身份证号码");
                return;
            }
            withdrawReq.setIdCardNo(cardNumber);

            if (TextUtils.isEmpty(withdrawReq.getIdCardCopy())) {
                ToastUtils2.showBottomToastOnce("请上传身份证人像面照片");
                return;
            }
            if (TextUtils.isEmpty(withdrawReq.getIdCardNational())) {
                ToastUtils2.showBottomToastOnce("请上传身份证国徽面照片");
                return;
            }

            String profession = professionView.getText().toString();
            if (TextUtils.isEmpty(profession)) {
                ToastUtils2.showBottomToastOnce("请选择职业类别");
                return;
            }
            withdrawReq.setOccupationalCategory(profession);

            String address = addressEdit.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtils2.showBottomToastOnce("请填写常用地址");
                return;
            }
            withdrawReq.setAddress(address);
            showLoading();
            // Starts the chain settings flag, then onWithdrawCheckResult, then
            // uploadImagesOrSubmit, optionally onUploadResult, and finally onSubmitResult, with
            // the loading popup kept up throughout.
            userRequester.fetchSettingFlag();
        }

        public void onCardPhotoClick() {
            // Existing photo values are handed to the card photo page so it can show them; its
            // result comes back as message type 97.
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(withdrawReq.getIdCardCopy())) {
                intent.putExtra("intent_source", withdrawReq.getIdCardCopy());
            }
            if (!TextUtils.isEmpty(withdrawReq.getIdCardNational())) {
                intent.putExtra("intent_source_1", withdrawReq.getIdCardNational());
            }
            WithdrawCardPhotoActivity.start(WithdrawPersonInfoActivity.this, intent);
        }
    }

    private void uploadImagesOrSubmit() {
        List<String> uploadList = new ArrayList<>();
        // Any value without "http" is treated as a local file needing upload; for example, a URL
        // front and a local back gives a one-item upload list. Both values are non-empty here,
        // because onSubmitClick already required them.
        if (!withdrawReq.getIdCardCopy().contains("http")) {
            uploadList.add(withdrawReq.getIdCardCopy());
        }
        if (!withdrawReq.getIdCardNational().contains("http")) {
            uploadList.add(withdrawReq.getIdCardNational());
        }
        if (!uploadList.isEmpty()) {
            imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(uploadList), "user", "7");
        } else {
            // With nothing to upload the request is submitted directly, so onUploadResult is
            // skipped.
            userRequester.submitPersonInfo(withdrawReq);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide used in start(), including for the back button and after
        // a successful submit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    // ==========================================================
// L. Picker
// ==========================================================

    private void showProfessionPicker() {
        // Nothing opens until the occupation list has loaded.
        if (professionList.isEmpty()) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (ProfessionItemBean bean : professionList) {
            items.add(bean.getLabel());
        }
        CommonPickerPopup pickerPopup = new CommonPickerPopupNew(this);
        // The picker always opens at the first entry, not at the current selection.
        pickerPopup.setCurrentItem(0);
        pickerPopup.setPickerData(items);
        pickerPopup.textColorCenter = Color.parseColor("#FF1D29");
        pickerPopup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String s) {
                // An empty selection leaves the previous occupation in place.
                if (!TextUtils.isEmpty(s)) {
                    professionView.setText(s);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        new XPopup.Builder(WithdrawPersonInfoActivity.this).asCustom(pickerPopup).show();
    }

    /**
     * The single point that updates both check icons and the request's sex together. Any value
     * other than "1" or "2", including null, clears all three.
     */
    private void applySex(String sex) {
        if (SEX_MALE.equals(sex)) {
            manCheck.setSelected(true);
            womanCheck.setSelected(false);
            withdrawReq.setSex(SEX_MALE);
        } else if (SEX_FEMALE.equals(sex)) {
            manCheck.setSelected(false);
            womanCheck.setSelected(true);
            withdrawReq.setSex(SEX_FEMALE);
        } else {
            manCheck.setSelected(false);
            womanCheck.setSelected(false);
            withdrawReq.setSex(EMPTY_SEX);
        }
    }

    /**
     * An empty state holder that only serves as the layout's main binding variable.
     */
    public static class WithdrawStates extends StateHolder {
    }
}

/*
 * A bottom-anchored, full-screen dialog that collects a membership application: a name, an
 * organisation name, an organisation category and a plan type, while the user's phone is shown
 * masked. Plan options are built in initData from the list given to setDataList, so setDataList
 * has to be called before initData runs. Text watchers and the category picker keep the submit
 * button's background in step with the fields. On submit, onClick copies the fields into the
 * shared applicationVipData, which already holds the chosen card type. postVipApplication then
 * sends it through YunCaiRequester and, on success, dismisses the dialog and calls itemCall with
 * (0, 0).
 */
package com.galnelix.app.ui.yunvip.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.galnelix.app.R;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.repository.YunCaiRequester;
import com.galnelix.app.databinding.DialogYuncaiVipApplicationBinding;
import com.galnelix.app.databinding.ItemTextRedBinding;
import com.galnelix.app.ui.yunvip.data.ApplicationVipData;
import com.galnelix.app.ui.yunvip.data.ChooseTimeData;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.BaseDialog;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class YunCaiVipApplicationDialog extends BaseDialog<DialogYuncaiVipApplicationBinding> {
    private Activity mActivity;
    private static final String TAG = "tb-会员申请弹框";
    String mCategory;
    /**
     * One request object filled in two stages: initData and the plan adapter write the card type,
     * and onClick writes the contact and company fields just before posting.
     */
    private final ApplicationVipData applicationVipData = new ApplicationVipData();
    /**
     * Plan entries copied in by setDataList; only initData reads them.
     */
    private final List<YunCaiVipData> dataList = new ArrayList<>();
    /**
     * Called with (0, 0) only after the server reports a successful application.
     */
    private final BaseAdapterItemCall<Integer> itemCall;
    /**
     * Replaced by each options result, and "其他" is appended whenever the result lacks it, so after
     * a result arrives the list holds that entry exactly once unless the server sent duplicates.
     */
    private final List<String> choosetypeList = new ArrayList<>();

    /**
     * The context is cast to Activity here, so passing a non-Activity context throws
     * ClassCastException at construction.
     */
    public YunCaiVipApplicationDialog(@NonNull Context context, BaseAdapterItemCall<Integer> itemCall) {
        super(context, R.style.Dialog_Fullscreen);
        this.mActivity = (Activity) context;
        this.itemCall = itemCall;
    }

    /**
     * Each call returns a fresh watcher; only afterTextChanged acts, so every edit in any watched
     * field re-evaluates the submit button state.
     */
    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onChangeButtonBg();
            }
        };
    }

    /**
     * Changes only the button's look; the button stays clickable either way, and onClick repeats
     * its own checks before sending.
     */
    private void onChangeButtonBg() {

        // The phone counts as valid only at exactly 11 characters of displayed text.
        boolean phonejudge = binding.edInputPhone.getText().toString().length() == 11;
        boolean namejudge = !binding.edInputName.getText().toString().isEmpty();
        boolean unitname = !binding.edInputUnitName.getText().toString().isEmpty();
        String parentlabel = binding.tvChooseUnitNameType.getText().toString();
        String clrname = binding.edInputUnitNameType.getText().toString();
        // A non-empty category other than "其他" is enough on its own; "其他" also needs free text, so
        // "其他" with an empty custom field leaves unitname2 false and the button on
        // shape_application_no.
        boolean unitname2 = !TextUtils.isEmpty(parentlabel) && !parentlabel.equals("其他");
        if (!unitname2 && parentlabel.equals("其他")) {
            unitname2 = !TextUtils.isEmpty(clrname);
        }

        // The clear icon is toggled here only while the custom category field has focus, so typing
        // into it shows or hides the icon live, matching the focus listener.
        if (binding.edInputUnitNameType.isFocused()) {
            if (TextUtils.isEmpty(clrname)) {
                binding.ivClearInput.setVisibility(View.GONE);
            } else {
                binding.ivClearInput.setVisibility(View.VISIBLE);
            }

        }


        if (phonejudge && namejudge && unitname && unitname2) {
            binding.tvApplication.setBackgroundResource(R.drawable.shape_application_ok);
        } else {
            binding.tvApplication.setBackgroundResource(R.drawable.shape_application_no);

        }

    }

    /**
     * Shows a loading popup that back presses and outside touches cannot close, so the user cannot
     * leave mid-request. mContext must be an AppCompatActivity for the observe cast.
     */
    private void postVipApplication(){
        LoadingPopupView loadingPopupView = new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isLightStatusBar(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asLoading("");
        loadingPopupView.show();
        YunCaiRequester requester = new  YunCaiRequester();
        // The observer is attached before applyVip is called, so the result is not emitted before
        // anyone listens. On failure the dialog stays open with a toast, allowing a retry.
        requester.getApplyVipResult().observe((AppCompatActivity)mContext,dataResult -> {
            loadingPopupView.dismiss();
            if (dataResult.getResponseStatus().isSuccess()) {
                this.dismiss();
                itemCall.clickItemCall(0, 0);
            } else {
                ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());
            }
        });
        requester.applyVip(applicationVipData);
    }

    /**
     * Labels from the category picker callback; they stay null until the first pick.
     */
    private String parentLabel;
    private String childLabel;
    /**
     * Picker positions start at -1 before any pick and are passed back to the picker to preselect
     * the previous choice.
     */
    private int parentPosition=-1;
    private int childPosition=-1;
    /**
     * Created lazily on the first picker opening and reused for every later one.
     */
    private XPopup.Builder builder;

    /**
     * "其他" with an empty second-level label shows the first-level label and reveals the free-text
     * row. Any other pick shows the second-level label and hides that row. The label is not an
     * EditText with a watcher, so the button state is refreshed by hand afterwards.
     */
    private void setChooseNameType() {
        if (TextUtils.equals(parentLabel, "其他") && childLabel.isEmpty()) {
            binding.tvChooseUnitNameType.setText(parentLabel);
            binding.edInputUnitNameTypeLL.setVisibility(View.VISIBLE);
        } else {
            binding.tvChooseUnitNameType.setText(childLabel);
            binding.edInputUnitNameTypeLL.setVisibility(View.GONE);
        }
        onChangeButtonBg();
    }

    /**
     * Makes the field focusable by touch, shows its cursor, moves the caret to the end and asks
     * the input method to show the keyboard. This is needed because the keyboard listener in
     * initData strips focusability from the fields whenever the keyboard closes.
     */
    private void setEditText(EditText edInputUnitNameType) {
        edInputUnitNameType.requestFocus();//请求获得焦点
        edInputUnitNameType.setFocusableInTouchMode(true);//设置可触屏
        edInputUnitNameType.setCursorVisible(true);
        edInputUnitNameType.setSelection(edInputUnitNameType.getText().length());
        edInputUnitNameType.requestFocus();//请求获得焦点
        edInputUnitNameType.setFocusableInTouchMode(true);//设置可触屏
        edInputUnitNameType.setCursorVisible(true);

        edInputUnitNameType.requestFocus();//请求获得焦点
        edInputUnitNameType.setFocusableInTouchMode(true);//设置可触屏
        edInputUnitNameType.setCursorVisible(true);

        edInputUnitNameType.requestFocus();//请求获得焦点
        edInputUnitNameType.setFocusableInTouchMode(true);//设置可触屏
        edInputUnitNameType.setCursorVisible(true);



        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edInputUnitNameType, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void initClickListeners() {
        // All four text inputs share the same button-state logic; the phone field gets a watcher
        // even though its text is set by code.
        binding.edInputName.addTextChangedListener(getTextWatcher());
        binding.edInputPhone.addTextChangedListener(getTextWatcher());
        binding.edInputUnitName.addTextChangedListener(getTextWatcher());
        binding.edInputUnitNameType.addTextChangedListener(getTextWatcher());

        // Close, submit and the category label all route into onClick.
        setViewsClick(binding.tvOffDialog, binding.tvApplication, binding.tvChooseUnitNameType);

        binding.ivClearInput.setOnClickListener((v) -> {
            binding.edInputUnitNameType.setText("");
        });

        binding.edInputName.setOnClickListener((v) -> {
            setEditText(binding.edInputName);
        });

        binding.edInputUnitName.setOnClickListener((v) -> {
            // The spacer is resized in raw pixels (120 here, 300 for the custom category field)
            // before focusing, giving more room below the lower field while the keyboard is up.
            ViewGroup.LayoutParams layoutParams = binding.tvNgView.getLayoutParams();
            layoutParams.height = 120;
            binding.tvNgView.setLayoutParams(layoutParams);
            binding.tvNgView.setVisibility(View.VISIBLE);
            setEditText(binding.edInputUnitName);
        });

        binding.edInputUnitNameType.setOnClickListener((v) -> {
            ViewGroup.LayoutParams layoutParams = binding.tvNgView.getLayoutParams();
            layoutParams.height = 300;
            binding.tvNgView.setLayoutParams(layoutParams);
            setEditText(binding.edInputUnitNameType);

        });
        // The clear icon is visible only while this field is focused and non-empty; losing focus
        // always hides it.
        binding.edInputUnitNameType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(binding.edInputUnitNameType.getText().toString())) {
                        binding.ivClearInput.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivClearInput.setVisibility(View.GONE);

                    }

                } else {
                    binding.ivClearInput.setVisibility(View.GONE);

                }

            }
        });
    }

    @Override
    public void initData() {

        // Anchors the window to the bottom with wrap-content height, and uses pan mode so the
        // keyboard shifts the content rather than resizing it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);

        final List<ChooseTimeData> list = new ArrayList<>();
        if (!dataList.isEmpty()) {
            for (YunCaiVipData data : dataList) {
                // The slash is stripped, then known units get a longer label: "/年" becomes "年" and
                // then "年度". An empty unit falls back to the plan name, and other units pass
                // through unchanged.
                String unit = data.getDateUnit().replace("/", "").trim();
                switch (unit) {
                    case "年":
                        unit = "年度";
                        break;
                    case "月":
                        unit = "月度";
                        break;
                    case "季":
                        unit = "季度";
                        break;
                    case "":
                        unit = data.getName();
                        break;
                    default:
                        break;
                }
                ChooseTimeData chooseTimeData = new ChooseTimeData(data.getCardType(), unit, false);
                list.add(
                        chooseTimeData
                );
            }
            // The first plan is preselected and its card type stored, so a user who never taps a
            // plan still submits one. With an empty dataList the adapter is empty and the card
            // type is left unset.
            applicationVipData.setCardType(list.get(0).getChooseType());
            list.get(0).getIsChoose().set(true);
        }
        // Single selection is kept by clearing every flag before setting the tapped one, and the
        // tapped plan's card type replaces the stored one.
        binding.setAdapter(new BaseAdapter<ChooseTimeData, ItemTextRedBinding>(list, (data, position) -> {
            applicationVipData.setCardType(data.getChooseType());
            for (ChooseTimeData datum : list) {
                datum.getIsChoose().set(false);
            }
            data.getIsChoose().set(true);
        }) {
        });
        // The field only displays a masked number; onClick reads the real phone again from
        // Configs, so the mask never reaches the request.
        String realPhone = Configs.userInfoNew.get().getRealPhone();
        binding.edInputPhone.setText(CommonUtils.maskPhoneMiddle(realPhone));


        new YunCaiRequester().getOptionsResult().observe((AppCompatActivity)mContext,dataResult -> {
            // A null result or null payload leaves the previous list untouched.
            if (dataResult == null || dataResult.getResult() == null) return;
            choosetypeList.clear();
            choosetypeList.addAll(dataResult.getResult());
            boolean unitno = true;
            for (String s : choosetypeList) {
                if (s.equals("其他")) {
                    unitno = false;
                    break;
                }
            }
            if (unitno) {
                choosetypeList.add("其他");
            }
        });

        ImmersionBar.with(((Activity) mContext)).
                transparentStatusBar().
                transparentNavigationBar().
                fullScreen(true).
                keyboardEnable(true).
                statusBarDarkFont(true).
                setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    // Closing the keyboard removes focus, cursor and touch focusability from all
                    // three inputs and hands focus to the root. Clicks then go through setEditText
                    // instead of silently refocusing. The spacer is shown only while the keyboard
                    // is open.
                    if (binding == null) return;
                    if (!isPopup) {
                        binding.edInputName.setCursorVisible(false);
                        binding.edInputName.setFocusableInTouchMode(false);
                        binding.edInputName.clearFocus();

                        binding.edInputUnitName.setCursorVisible(false);
                        binding.edInputUnitName.setFocusableInTouchMode(false);
                        binding.edInputUnitName.clearFocus();

                        binding.edInputUnitNameType.setCursorVisible(false);
                        binding.edInputUnitNameType.setFocusableInTouchMode(false);
                        binding.edInputUnitNameType.clearFocus();

                        binding.tvNgView.setVisibility(View.GONE);

                        binding.getRoot().requestFocus();
                    } else {
                        binding.tvNgView.setVisibility(View.VISIBLE);
                    }
                }).init();
        // Hides the navigation bar through the insets controller after the immersion setup.
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(binding.getRoot());
        controller.hide(WindowInsetsCompat.Type.navigationBars());

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Close simply dismisses; nothing entered is kept.
        if (v.getId() == binding.tvOffDialog.getId()) {
            this.dismiss();
            return;
        }
        if (v.getId() == binding.tvApplication.getId()) {
            // Checks run in order: name, organisation name, category, then custom text when the
            // category is "其他". The first failure shows a toast and stops, and the phone is not
            // checked here.
            String userName = binding.edInputName.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils2.showBottomToastOnce("请输入姓名");
                return;
            }
            String userCompany = binding.edInputUnitName.getText().toString();
            if (TextUtils.isEmpty(userCompany)) {
                ToastUtils2.showBottomToastOnce("请输入单位名称");
                return;
            }
            String parentType = binding.tvChooseUnitNameType.getText().toString();
            String userSecCompanyType = binding.edInputUnitNameType.getText().toString();
            if (TextUtils.isEmpty(parentType)) {
                ToastUtils2.showBottomToastOnce("请选择单位类别");
                return;
            }
            if (parentType.equals("其他")) {
                if (TextUtils.isEmpty(userSecCompanyType) && TextUtils.isEmpty(userSecCompanyType)) {
                    ToastUtils2.showBottomToastOnce("请输入单位类别");
                    return;
                }
            }
            // With "其他" chosen and "X" typed, the value is "X"; otherwise it is the displayed
            // category label. companyType receives the picker's first-level label, while
            // secCompanyType gets this resolved value.
            String userCompanyType = parentType.equals("其他") ? userSecCompanyType : parentType;
            String userPhone = Configs.userInfoNew.get().getRealPhone();
            applicationVipData.setContactPhone(userPhone);
            applicationVipData.setUserName(userName);
            applicationVipData.setCompany(binding.edInputUnitName.getText().toString());
            applicationVipData.setCompanyType(parentLabel);
            applicationVipData.setSecCompanyType(userCompanyType);
            postVipApplication();

            return;
        }
        /**** 打开单位分类弹框 ****/
        if (builder == null) {
            builder = new XPopup.Builder(mContext)
                    .popupPosition(PopupPosition.Right)
                    .hasNavigationBar(false)
                    .navigationBarColor(Color.TRANSPARENT)
                    .isLightNavigationBar(false)
                    .offsetX(20)
                    .autoOpenSoftInput(false)
                    .hasShadowBg(false)
                    .autoDismiss(false);
        }

        // A new picker is built each time, seeded with the saved positions; its callback stores
        // the new positions and labels, then refreshes the label, the free-text row and the
        // button.
        YunCaiCategoryDialog yunCaiCategoryDialog = new YunCaiCategoryDialog(mContext, parentPosition, childPosition, (parentLabel,secondLabel, parentPos, secondPos) -> {
            parentPosition = parentPos;
            childPosition = secondPos;
            this.parentLabel = parentLabel;
            this.childLabel = secondLabel;
            setChooseNameType();
            Log.i(TAG, "选择的一级数据:" + this.parentLabel + "      选择的二级数据：" + this.childLabel);
        });
        builder.asCustom(yunCaiCategoryDialog)
                .show();

    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Posted on the name field with a 500 ms delay, so it runs on the UI thread after the dialog
     * has started. It then focuses the name field and asks for the keyboard.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.edInputName.postDelayed(() -> {
            binding.edInputName.setCursorVisible(true);
            binding.edInputName.requestFocus();//请求获得焦点
            binding.edInputName.setFocusableInTouchMode(true);//设置可触屏
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.edInputName, InputMethodManager.SHOW_IMPLICIT);
            binding.edInputName.invalidate();
        }, 500);

    }

    /**
     * 设置弹框数据
     */
    public YunCaiVipApplicationDialog setDataList(List<YunCaiVipData> data) {
        dataList.clear();
        dataList.addAll(data);
        return this;
    }
}

/*
 * Bottom popup that collects an ID-card name, an 18-character ID number and a mobile number, and
 * prefills them from a PersonInfoBean when one is given. The static helper builds the dialog,
 * shows it through XPopup and returns it, so the caller can later call showError or dismiss.
 * Submit checks the fields in a fixed order and stops with a toast at the first failure. Only when
 * every check passes is the listener called, and the dialog does not close itself after
 * submitting.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.PersonInfoBean;
import com.galnelix.app.databinding.DialogFlashVerificationBinding;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;

/**
 * 【闪验】
 */
public class FlashVerificationDialog extends BaseBottomPopupDialog<DialogFlashVerificationBinding> {


    /**
     * May be null; submit then still validates the fields but reports the result to no one.
     */
    private OnVerifyListener listener;
    private PersonInfoBean personInfo;


    public interface OnVerifyListener {
        void onSubmit(String username, String number, String phone);
    }

    /**
     * The returned instance is already showing; keep it to push a server message through
     * showError.
     */
    public static FlashVerificationDialog showFlashVerification(Context context, PersonInfoBean personInfoBean, OnVerifyListener listener) {
        FlashVerificationDialog dialog = new FlashVerificationDialog(context, personInfoBean, listener);
        new XPopup.Builder(context).asCustom(dialog).show();
        return dialog;
    }


    public FlashVerificationDialog(@NonNull Context context, PersonInfoBean data, OnVerifyListener listener) {
        super(context);
        this.listener = listener;
        this.personInfo = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_flash_verification;
    }


    @Override
    public void dismiss() {
        // Hides the soft keyboard for the name and number fields before the popup is torn down.
        CommonUtils.hideKeyboard(getContext(), binding.etUsername);
        CommonUtils.hideKeyboard(getContext(), binding.etNumber);
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.vClose.setVisibility(View.VISIBLE);

        if (personInfo != null) {
            if (!TextUtils.isEmpty(personInfo.getRealName())) {
                binding.etUsername.setText(personInfo.getRealName());
                // Places the cursor after the prefilled name so typing appends to it.
                binding.etUsername.setSelection(personInfo.getRealName().length());
            }
            if (!TextUtils.isEmpty(personInfo.getIdCard())) {
                binding.etNumber.setText(personInfo.getIdCard());
            }
            if (!TextUtils.isEmpty(personInfo.getUserPhone())) {
                binding.etPhone.setText(personInfo.getUserPhone());
            }
        }

        binding.vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = binding.etUsername.getText().toString().trim();
                String number = binding.etNumber.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(username)) {
                    ToastUtils2.showBottomToastOnce("请输入身份证姓名");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtils2.showBottomToastOnce("请输入身份证号码");
                    return;
                }
                // Anything other than exactly 18 characters gets the same prompt as an empty
                // field, e.g. a 15-character number stops here.
                if (number.length() != 18) {
                    ToastUtils2.showBottomToastOnce("请输入身份证号码");
                    return;
                }
                // Runs only after the length check passes, so the checksum helper only ever
                // receives 18-character strings.
                if (!CommonUtils.isIdCardChecksumValid(number)) {
                    ToastUtils2.showBottomToastOnce("请输入正确的身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.showBottomToastOnce("请输入手机号码");
                    return;
                }
                if (!CommonUtils.isValidMobile(phone)) {
                    ToastUtils2.showBottomToastOnce("请输入正确的手机号码");
                    return;
                }
                // The dialog stays open after the callback; the caller decides whether to dismiss
                // it or call showError.
                if (listener != null) {
                    listener.onSubmit(username, number, phone);
                }
            }
        });

        // Sets the end-of-name selection again 100 ms later, after creation has finished; the
        // runnable reads personInfo again when it runs.
        if (personInfo != null && !TextUtils.isEmpty(personInfo.getRealName())) {
            binding.etUsername.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.etUsername.setSelection(personInfo.getRealName().length());
                }
            }, 100);
        }
    }

    /**
     * Touches binding, so it must only be called after onCreate has run; the message stays visible
     * until replaced.
     */
    public void showError(String errorMsg) {
        binding.tvTipsError.setVisibility(View.VISIBLE);
        binding.tvTipsError.setText(errorMsg);
    }
}

/*
 * Centre popup that asks for the Alipay account used for withdrawals, optionally filled in
 * beforehand. Save sends the trimmed text as PageMessage 65 through the application-scope
 * PageMessenger. The popup is opened through XPopup by one of the two static helpers.
 */
package com.galnelix.app.ui.page.mine.withdraw.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseCenterPopupDialog;
import com.galnelix.app.databinding.DialogEditUsernameBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.utils.CommonUtils;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

public class BindWithdrawTypeDialog extends BaseCenterPopupDialog<DialogEditUsernameBinding> {
    /**
     * Account text shown when the popup opens. Empty or null means no prefill.
     */
    public String initialValue;

    public BindWithdrawTypeDialog(@NonNull Context context, String initialValue) {
        super(context);
        this.initialValue = initialValue;
    }

    /**
     * Returns the popup after it is shown, so the caller can keep a reference to it.
     */
    public static BindWithdrawTypeDialog showWithValue(Context context, String initialValue) {
        BindWithdrawTypeDialog dialog = new BindWithdrawTypeDialog(context, initialValue);
        new XPopup.Builder(context)
                .asCustom(dialog).show();
        return dialog;
    }

    /**
     * Opens the popup without a prefilled value.
     */
    public static void create(Context context) {
        new XPopup.Builder(context)
                .asCustom(new BindWithdrawTypeDialog(context)).show();
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard for the input field before closing, so it does not stay open
        // over the page.
        CommonUtils.hideKeyboard(getContext(), binding.etUsername);
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit_username;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.vClose.setOnClickListener(v -> dismiss());
        // Reuses the edit-username layout and relabels it as "Bind Alipay", with a red tip to
        // enter the Alipay account that matches the identity details.
        binding.tvTitle.setText("绑定支付宝");
        binding.tvTip.setText("请输入与身份信息一致的支付宝号");
        binding.tvTip.setTextColor(getResources().getColor(R.color.color_ff1d29));
        binding.etUsername.setHint("请输入支付宝账号");
        if (!TextUtils.isEmpty(initialValue)) {
            binding.etUsername.setText(initialValue);
        }
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed, and an empty value is still sent.
                String username = binding.etUsername.getText().toString().trim();
                ViewModelScope viewModelScope = new ViewModelScope();
                PageMessenger messenger = viewModelScope.getApplicationScopeViewModel(PageMessenger.class);
                // Sends code 65 with the account string. The popup does not close itself here.
                messenger.input(new PageMessage(65, username));
            }
        });
    }

    /**
     * Leaves initialValue null, so onCreate fills in nothing.
     */
    public BindWithdrawTypeDialog(@NonNull Context context) {
        super(context);
    }
}

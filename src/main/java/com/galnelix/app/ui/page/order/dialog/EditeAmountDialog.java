/*
 * A bottom popup that edits an amount: it shows a title, a prefilled value and a hint, checks the
 * entered text on save, passes the trimmed text to the listener and then closes. The prefilled
 * value doubles as the upper limit for the new amount. The keyboard is hidden on every dismiss,
 * because dismiss is overridden.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogEditAmountBinding;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;

public class EditeAmountDialog extends BaseBottomPopupDialog<DialogEditAmountBinding> {

    public String title;
    /**
     * Initial text of the field and, when not empty, the largest amount accepted on save.
     */
    public String value;
    public String hint;
    public OnAmountConfirmListener listener;

    public interface OnAmountConfirmListener {
        void onConfirm(String amountStr);
    }

    public EditeAmountDialog(@NonNull Context context) {
        super(context);
    }

    public EditeAmountDialog(@NonNull Context context, String title, String hint, String value,
                             OnAmountConfirmListener listener) {
        super(context);
        this.title = title;
        this.value = value;
        this.hint = hint;
        this.listener = listener;
    }

    /**
     * Title, hint, value and listener remain null, so no upper-limit check runs and no callback is
     * made.
     */
    public static void create(Context context) {
        new XPopup.Builder(context)
                .asCustom(new EditeAmountDialog(context))
                .show();
    }

    /**
     * 显示带标题的金额编辑对话框（支持回调）
     *
     * @param context  上下文
     * @param title    标题
     * @param hint     提示文字
     * @param value    初始值
     * @param listener 确认回调
     */
    public static EditeAmountDialog showWithListener(Context context, String title, String hint, String value,
                                                     OnAmountConfirmListener listener) {
        // The dialog is returned so the caller can keep a reference to it after it is shown.
        EditeAmountDialog dialog = new EditeAmountDialog(context, title, hint, value, listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the popup closes, covering the close button, save and any
        // other dismiss path.
        CommonUtils.hideKeyboard(getContext(), binding.etUsername);
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit_amount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.vClose.setOnClickListener(view -> dismiss());
        binding.tvTitle.setText(title);
        binding.etUsername.setText(value);
        binding.etUsername.setHint(hint);
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amountStr = binding.etUsername.getText().toString().trim();
                // Empty or blank-only input is rejected, with the hint reused as the toast
                // message.
                if (TextUtils.isEmpty(amountStr)) {
                    ToastUtils2.showBottomToastOnce(hint);
                    return;
                }
                // 校验数字格式
                if (amountStr.startsWith(".") || amountStr.startsWith("00") || amountStr.startsWith("-")) {
                    ToastUtils2.showBottomToastOnce(hint);
                    return;
                }
                // 校验大小
                if (!TextUtils.isEmpty(value) &&
                        Double.parseDouble(value) < Double.parseDouble(amountStr)) {
                    ToastUtils2.showBottomToastOnce("输入金额不能大于实付金额");
                    return;
                }
                CommonUtils.hideKeyboard(getContext(), binding.etUsername);
                if (listener != null) {
                    listener.onConfirm(amountStr);
                }
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(value)) {
            // After a 100 ms delay the cursor moves to the end of the prefilled text; for example
            // "88.00" puts the selection at 5.
            binding.etUsername.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.etUsername.setSelection(value.length());
                }
            }, 100);
        }
    }
}

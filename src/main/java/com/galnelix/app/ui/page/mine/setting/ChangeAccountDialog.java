/*
 * Centered popup for switching the login account. It labels the current account from the shared
 * user info and lists up to three earlier accounts other than the current one. It reports the
 * choice through AccountSelectListener, where an empty string means the user wants to enter a
 * different account.
 */
package com.galnelix.app.ui.page.mine.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseCenterPopupDialog;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.DialogChangeAccountBinding;
import com.lxj.xpopup.XPopup;

import utils.KeyboardUtils;

public class ChangeAccountDialog extends BaseCenterPopupDialog<DialogChangeAccountBinding> {

    public AccountSelectListener callback;

    public ChangeAccountDialog(@NonNull Context context, AccountSelectListener accountSelectListener) {
        super(context);
        callback = accountSelectListener;
    }

    /**
     * Builds the dialog and asks XPopup to show it; the same instance is returned so the caller
     * can keep a handle.
     */
    public static ChangeAccountDialog show(Context context, AccountSelectListener call) {
        ChangeAccountDialog dialog = new ChangeAccountDialog(context, call);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_change_account;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The phone number is preferred; a user without one is labelled by nickname, and with no
        // user info the label keeps its layout text.
        if (Configs.userInfo.get() != null && !TextUtils.isEmpty(Configs.userInfo.get().getPhone())){
            binding.tvCurrentPhone.setText("当前登录账号：" + Configs.userInfo.get().getPhone());
        }else if (Configs.userInfo.get() != null) {
            binding.tvCurrentPhone.setText("当前登录账号：" + Configs.userInfo.get().getNikeName());
        }

        binding.tvOtherAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Unlike the account rows, this button does not dismiss the dialog; the
                    // listener decides what happens next.
                    callback.onAccountSelected("");
                }
            }
        });

        if (Configs.usedAccount.get() != null && !Configs.usedAccount.get().isEmpty()) {
            // Any rows already in the layout are removed before the account rows are added.
            binding.linPhone.removeAllViews();
            // show at most three recent accounts, newest first, skipping the current one
            int j = 0;
            // j counts rows actually added, not entries scanned, so skipped entries do not use up
            // the three slots; for saved [A, B, C, D, E] with D current, the rows are E, C, B.
            for (int i = Configs.usedAccount.get().size() - 1; i >= 0; i--) {
                if (j == 3) {
                    break;
                }
                // Matching uses getRealPhone, not the displayed getPhone, and when no user info
                // exists every entry is skipped, so no rows appear.
                if (Configs.userInfo.get() != null && !TextUtils.equals(Configs.usedAccount.get().get(i), Configs.userInfo.get().getRealPhone())) {
                    View v = getActivity().getLayoutInflater().inflate(R.layout.view_acount_info, null, false);
                    TextView tvPhone = v.findViewById(R.id.tv_phone);
                    tvPhone.setText(KeyboardUtils.formatPhone(Configs.usedAccount.get().get(i)));
                    // The tag keeps the raw account while the text shows the formatted one, and
                    // the click handler returns the raw value.
                    v.setTag(Configs.usedAccount.get().get(i));
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String account = (String) v.getTag();
                            if (callback != null) {
                                callback.onAccountSelected(account);
                            }
                            dismiss();
                        }
                    });
                    binding.linPhone.addView(v);
                    j++;

                }
            }
        }


        binding.vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface AccountSelectListener {
        void onAccountSelected(String account);
    }
}

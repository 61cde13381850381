/*
 * Bottom sheet with withdrawal actions: Alipay, history, personal info and cancel. Alipay sends
 * PageMessage 98 through the application-scope PageMessenger. History and personal info each close
 * the sheet and start their activity from the stored Activity.
 */
package com.galnelix.app.ui.page.mine.withdraw.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogWithdrawMoreBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

public class WithdrawMoreDialog extends BaseBottomPopupDialog<DialogWithdrawMoreBinding> {
    public Activity activity;

    public WithdrawMoreDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, because the cast fails otherwise. The stored Activity
        // is later used to start the history and personal-info screens.
        activity = (Activity) context;
    }

    public static void create(Context context) {
        new XPopup.Builder(context)
                .asCustom(new WithdrawMoreDialog(context)).show();
    }

    @Override
    public void dismiss() {
        // Only delegates to the base class.
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_withdraw_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.tvAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewModelScope viewModelScope = new ViewModelScope();
                PageMessenger messenger = viewModelScope.getApplicationScopeViewModel(PageMessenger.class);
                // Code 98 carries no payload. The sheet closes right after the message is posted.
                messenger.input(new PageMessage(98));
                dismiss();
            }
        });
        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // History opens with a null intent, so no extras are passed.
                WithdrawHistoryActivity.start(activity, null);
            }
        });
        binding.tvPersonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Personal info opens with "intent_source" set to 0.
                intent.putExtra("intent_source", 0);
                dismiss();
                WithdrawPersonInfoActivity.start(activity, intent);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

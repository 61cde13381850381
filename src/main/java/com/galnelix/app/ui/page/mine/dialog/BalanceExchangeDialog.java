/*
 * Bottom popup that takes a redeem code and posts it on the application-scoped PageMessenger; it
 * does not wait for or handle any reply. showDialog builds and shows it through XPopup, and
 * onCreate then wires the views in initView. The exchange button sends a PageMessage carrying the
 * trimmed text and leaves the popup open. Closing through the cancel icon, or any other dismiss,
 * first hides the soft keyboard.
 */
package com.galnelix.app.ui.page.mine.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

import utils.KeyboardUtils;

public class BalanceExchangeDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {

    /**
     * Filled in initView, so it stays null until onCreate has run; showTips must not be called
     * before the popup is created.
     */
    public TextView tips;
    public EditText input;

    public BalanceExchangeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 显示对话框
     */
    public static BalanceExchangeDialog showDialog(Context context) {
        return (BalanceExchangeDialog) new XPopup.Builder(context)
                .asCustom(new BalanceExchangeDialog(context))
                .show();
    }

    /**
     * 显示提示信息
     */
    public void showTips(boolean show, String msg) {
        // When show is false the tip is set to GONE so it takes no space, and msg is ignored.
        if (show) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(msg);
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Every way of closing goes through here, including the cancel icon, so the keyboard is
        // hidden whichever path closes the popup.
        KeyboardUtils.hideKeyboard(getContext(), input);
        super.dismiss();
    }

    public final void initView() {
        tips = findViewById(R.id.tv_tips);
        input = findViewById(R.id.et_input);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboard(getContext(), input);
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs after the keyboard is hidden.
                return false;
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it gets the toast.
                // Otherwise the code goes to the application-scoped PageMessenger, so whatever
                // observes it does the handling.
                String content = input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5151\u6362\u7801");
                    return;
                }
                // 发送消息
                new ViewModelScope()
                        .getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(49, content));
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView runs after super.onCreate so the layout from getImplLayoutId is already
        // inflated when the views are looked up.
        initView();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_balance_exchange;
    }

}

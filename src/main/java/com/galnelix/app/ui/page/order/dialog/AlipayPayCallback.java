/*
 * Relays an Alipay result from PayClient to its ConfirmOrderDialog through that class's static
 * helpers. On success it shows a toast, runs success handling and hides the spinner. On error it
 * shows the message, hides the spinner, then runs failure and cancel handling.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.view.View;

import com.kunminx.architecture.utils.ToastUtils;

import com.galnelix.app.payment.callback.PayResultCallback;

public class AlipayPayCallback implements PayResultCallback {

    private final ConfirmOrderDialog dialog;

    public AlipayPayCallback(final ConfirmOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.showShortToast("支付成功");
        // 处理支付成功
        ConfirmOrderDialog.handlePaySuccess(dialog);
        ConfirmOrderDialog.getAlipayBinding(dialog).loading.setVisibility(View.GONE);
    }

    @Override
    public void onPayError(int code, String message) {
        ToastUtils.showShortToast(message);
        ConfirmOrderDialog.getAlipayErrorBinding(dialog).loading.setVisibility(View.GONE);

        // 处理支付失败
        ConfirmOrderDialog.handlePayFailed(dialog);
        // Cancel handling opens the unpaid result page again and is the step that dismisses the
        // dialog, since failure handling leaves it open.
        ConfirmOrderDialog.handlePayCancel(dialog);
    }
}

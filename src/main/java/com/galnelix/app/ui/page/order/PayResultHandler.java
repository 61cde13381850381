/*
 * Receives payment outcomes, shows a toast each time, and has the order-detail fragment reload its
 * data.
 */
package com.galnelix.app.ui.page.order;

import com.galnelix.app.payment.callback.PayResultCallback;
import com.live.module.core.utils.ToastUtils2;

/**
 * 支付结果回调，提示结果并转交给 OrderDetailFragment 处理。
 */
public class PayResultHandler implements PayResultCallback {

    private final OrderDetailFragment fragment;

    public PayResultHandler(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaySuccess() {
        ToastUtils2.show("支付成功");
        fragment.refreshOrderDetail();
    }

    @Override
    public void onPayError(int resultCode, String errorMsg) {
        // The error text shown is the message passed in by the payment callback.
        ToastUtils2.show(errorMsg);
        fragment.refreshOrderDetail();
        fragment.notifyPaySuccess();
    }
}

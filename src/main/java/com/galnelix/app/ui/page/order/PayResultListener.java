/*
 * Forwards the payment client's outcome to the pre-sale payment page: an error opens the result
 * page with type 0 and ignores the code and message, while success opens it with type 1.
 */
package com.galnelix.app.ui.page.order;

import com.galnelix.app.payment.callback.PayResultCallback;

public class PayResultListener implements PayResultCallback {

    public final PreSalePayActivity activity;

    public PayResultListener(final PreSalePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayError(int errorCode, String errorMsg) {
        PreSalePayActivity.notifyPayResult(activity, 0);
    }

    @Override
    public void onPaySuccess() {
        PreSalePayActivity.notifyPayResult(activity, 1);
    }
}

package com.galnelix.app.payment.callback;

/**
 * Result of the pay SDK as a code and a message, as registered through
 * {@link com.galnelix.app.payment.SdkHelper}.
 */
public interface ResultCallback {
    void onResult(String resultCode, String resultMsg);
}

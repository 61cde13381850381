package com.galnelix.app.payment;

import android.content.Context;

import com.galnelix.app.payment.callback.ResultCallback;

/**
 * Holds the one callback that the pay SDK's results go to. Pages register it when they open
 * (init/setResultCallback/setCallback all replace the previous one) and drop it with release().
 * Nothing in the app delivers an SDK result yet, so the callback is held but not called.
 */
public class SdkHelper {

    private static SdkHelper instance;

    private ResultCallback callback;

    private SdkHelper() {
    }

    public static synchronized SdkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SdkHelper();
        }
        return instance;
    }

    public void init(ResultCallback callback) {
        this.callback = callback;
    }

    public void setResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }
}

// Stand-in for the CCB (China Construction Bank) pay SDK (com.ccb.ccbnetpay), not served here: no bank app is reached; a payment answers failed (nothing paid) unless a test has set the next result.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts no bank app or page, unlike the SDK's pay(): the activity, params and pay style are
 * stored but never read, and the listener hears on the main thread the result a test set, or else
 * a failure.
 */
public class CcbPayPlatform extends Platform {

    public static final String NOT_PAID_MSG = "payment cancelled";

    private static Map<String, String> nextResult;

    private final Activity activity;
    private final String params;
    private final CcbPayResultListener listener;
    private final PayStyle payStyle;

    private CcbPayPlatform(Builder builder) {
        activity = builder.activity;
        params = builder.params;
        listener = builder.listener;
        payStyle = builder.payStyle;
    }

    /** Test hook: the next payment answers onSuccess with this result map once (e.g. SUCCESS=Y). */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result == null ? null : new HashMap<>(result);
    }

    private static synchronized Map<String, String> takeResult() {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result;
    }

    @Override
    public void pay() {
        if (listener == null) {
            return;
        }
        final Map<String, String> result = takeResult();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                listener.onSuccess(result);
            } else {
                listener.onFailed(NOT_PAID_MSG);
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String params;
        private CcbPayResultListener listener;
        private PayStyle payStyle = PayStyle.APP_PAY;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(this);
        }
    }
}

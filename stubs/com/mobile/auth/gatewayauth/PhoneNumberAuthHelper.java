// Stand-in for Aliyun one-tap login (com.mobile.auth.gatewayauth), not served here: no carrier gateway is reachable, so every token request answers "not available" and the app falls back to its other sign-in ways.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** Not 600000/600001 (token) and not 700000 (user cancelled): one-tap login can't run here. */
    public static final String CODE_NOT_AVAILABLE = "600024";

    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        if (listener == null) {
            return;
        }
        final String answer;
        try {
            answer = new JSONObject()
                    .put("code", CODE_NOT_AVAILABLE)
                    .put("msg", "one-tap login is not available on this device")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenFailed(answer);
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}

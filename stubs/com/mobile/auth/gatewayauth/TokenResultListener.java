// Stand-in for Aliyun one-tap login (com.mobile.auth.gatewayauth), not served here: the token result callback (JSON strings).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

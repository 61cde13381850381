// Stand-in for the JPush SDK (cn.jpush.android), not served here: the token registration callback.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}

// Stand-in for the JPush SDK (cn.jpush.android), not served here: registration is local; the device gets one random registration token per process and the callback reports success.
package cn.jpush.android.ups;

import android.content.Context;

import java.util.UUID;

public class JPushUPSManager {

    private static String token;

    public static void registerToken(Context context, String appKey, String appSecret, String reserved,
                                     UPSRegisterCallBack callback) {
        String registered;
        synchronized (JPushUPSManager.class) {
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
            registered = token;
        }
        if (callback != null) {
            callback.onResult(new TokenResult(registered, 0));
        }
    }
}

// Stand-in for the Aliyun face verification SDK (com.alipay.face.api, ZIM), not served here: no camera liveness check runs; every verification answers that it is not available, so the app takes its failure path.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ZIMFacade {

    /** Not 1000 (passed) and not 2006 (failed check): the verification did not run. */
    public static final int CODE_NOT_AVAILABLE = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** Describes this device and app, as the verification request expects. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName != null ? info.versionName : "";
            } catch (Exception ignored) {
            }
            meta.put("appVersion", version);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> extParams,
                       final ZIMCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.response(
                new ZIMResponse(CODE_NOT_AVAILABLE, "face verification is not available on this device")));
    }
}

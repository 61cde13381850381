// Stand-in for the Umeng common SDK (com.umeng.umsdk:common): the served SDK reports to Umeng's servers and its bytecode doesn't verify on a desktop JVM; this keeps the keys it is given and reports nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
    }
}

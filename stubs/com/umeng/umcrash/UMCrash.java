// Stand-in for Umeng's crash SDK (com.umeng.umsdk:apm): no crash handler and no upload; a custom log goes to the device log.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(Throwable throwable, String type) {
        Log.w(type, throwable);
    }
}

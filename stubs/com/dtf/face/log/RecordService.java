// Stand-in for the Aliyun face verification SDK (com.dtf.face), not served here: its event recorder; events go to the device log.
package com.dtf.face.log;

import android.util.Log;

public class RecordService {

    private static final String TAG = "RecordService";
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public void recordEvent(int level, String event, String... params) {
        Log.println(level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO, TAG,
                event + " " + String.join(" ", params));
    }
}

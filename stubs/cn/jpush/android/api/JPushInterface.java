// Stand-in for the JPush SDK (cn.jpush.android), not served here: no push service; init and resume are remembered, and an alias is kept locally and its callback answered.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class JPushInterface {

    private static boolean pushStopped = true;
    private static String alias;

    public static synchronized void init(Context context) {
        pushStopped = false;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    /** Keeps the alias and answers the callback on the main thread with code 0 (set). */
    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            alias = newAlias;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.gotResult(0, newAlias, Collections.<String>emptySet()));
        }
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}

/*
 * Pins an Activity's screen orientation to what it currently shows, and later releases it.
 * lockOrientation acts only when no orientation is requested yet. It reads the configuration
 * orientation, asks isReverseLandscape whether the display is rotated 180° or 270°, requests the
 * matching normal or reverse orientation and stores it in orientationByActivity. unlockOrientation
 * resets to unspecified only when such a record exists. Both methods are synchronized on the
 * class, so calls from different threads do not interleave around the shared map.
 */
package app.util2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class ScreenOrientationHelper {

    /**
     * Entries are put on lock and never removed here; keys come from activityKey.
     */
    public static final Map<Integer, Integer> orientationByActivity = new HashMap<>();

    public static int activityKey(@NonNull Activity activity) {
        // The same key is used when storing a lock and when looking it up in unlockOrientation.
        return activity.hashCode();
    }

    /**
     * 判断当前屏幕旋转是否为反向（180° 或 270°）。
     * @param activity 当前 Activity
     * @return 是否处于反向旋转
     */
    public static boolean isReverseLandscape(@NonNull Activity activity) {
        Display display = null;
        // From Android R on the display comes from the activity, and otherwise from its window
        // manager.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            display = activity.getDisplay();
        } else {
            WindowManager wm = activity.getWindowManager();
            if (wm != null) {
                display = wm.getDefaultDisplay();
            }
        }
        // With no display available it reports not reversed, so the caller falls back to the
        // normal orientation.
        if (display == null) {
            return false;
        }
        int rotation = display.getRotation();
        // Also used for portrait. For example, 180° on a portrait device gives REVERSE_PORTRAIT,
        // 270° on a landscape device gives REVERSE_LANDSCAPE, and 90° gives plain LANDSCAPE.
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    /**
     * 在未指定方向时，按当前设备方向将屏幕锁定为正向或反向，并记录锁定的方向。
     * @param activity 当前 Activity
     */
    public static synchronized void lockOrientation(@NonNull Activity activity) {
        int screenOrientation = activity.getRequestedOrientation();
        // Any explicit request, including one set by an earlier lock, makes this a no-op, so
        // locking twice does not overwrite the first record.
        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return;
        }
        try {
            // An IllegalStateException from the calls below is printed and swallowed instead of
            // reaching the caller.
            int deviceOrientation = activity.getResources().getConfiguration().orientation;
            int targetOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            switch (deviceOrientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    targetOrientation = isReverseLandscape(activity)
                            ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    activity.setRequestedOrientation(targetOrientation);
                    orientationByActivity.put(activityKey(activity), targetOrientation);
                    break;

                case Configuration.ORIENTATION_LANDSCAPE:
                    targetOrientation = isReverseLandscape(activity)
                            ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    activity.setRequestedOrientation(targetOrientation);
                    orientationByActivity.put(activityKey(activity), targetOrientation);
                    break;

                // ORIENTATION_UNDEFINED or any other value: nothing is requested or recorded.
                default:
                    break;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解锁屏幕方向为自动模式，但需验证是否已被锁定。
     */
    public static synchronized void unlockOrientation(@NonNull Activity activity) {
        int screenOrientation = activity.getRequestedOrientation();
        // Already unspecified means there is nothing to undo.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return;
        }

        // Only Activities locked through lockOrientation are released, and an orientation
        // requested elsewhere is left alone. The record stays in the map after unlocking.
        Integer lockedOrientation = orientationByActivity.get(activityKey(activity));
        if (lockedOrientation == null) {
            return;
        }

        // lockOrientation never stores UNSPECIFIED, so this only matters for values put into the
        // public map from outside.
        if (lockedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}

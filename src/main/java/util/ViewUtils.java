package util;

import android.view.View;

/** View helpers of the order pages. */
public final class ViewUtils {

    private static final float UNAVAILABLE_ALPHA = 0.5f;

    private ViewUtils() {
    }

    /** Greys out a product that the selected pay type does not support. */
    public static void markUnavailable(View view) {
        view.setAlpha(UNAVAILABLE_ALPHA);
    }
}

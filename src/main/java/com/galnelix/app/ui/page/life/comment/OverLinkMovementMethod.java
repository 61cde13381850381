/*
 * Blocks drag scrolling of link text while the static flag canScroll is false. A move event is
 * consumed without being handled, and every other event goes to the standard link handling.
 */
package com.galnelix.app.ui.page.life.comment;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    private static OverLinkMovementMethod sInstance;
    /**
     * Static, so one flag governs every widget using this class; it is false until set elsewhere.
     */
    public static boolean canScroll;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_MOVE) {
            if (!canScroll) {
                // Returning true marks the move as handled, so the text does not scroll.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

}

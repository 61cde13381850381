/*
 * Restricts link clicks in a TextView so a ClickableSpan fires only when the finger lifts soon
 * after pressing. Each down or up event is mapped from screen position to a character offset, and
 * the spans at that offset are looked up. A down on a link selects it and records the press time
 * in instance state. A matching up within the delay runs the link's click. Touches that land off
 * any link clear the selection and go to the standard link handling.
 */
package com.galnelix.app.ui.page.life.comment;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只有按下后在短时间内抬起才触发链接点击, 长按不会触发
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    /**
     * Threshold in milliseconds between press and release; a hold of this long or longer is
     * treated as a long press.
     */
    private static final long CLICK_DELAY = 500;

    private static LinkMovementClickMethod sInstance;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null)
            sInstance = new LinkMovementClickMethod();

        return sInstance;
    }

    /**
     * Press time of the last down on a link, shared by every widget that uses the same instance.
     */
    private long lastClickTime;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtract padding and add scroll so the point is in layout coordinates; without this,
            // offsets are wrong in padded or scrolled text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {//抬起时距按下不超过CLICK_DELAY才算点击
                    // For example, down at 1000 ms and up at 1400 ms gives 400 < 500, so the link
                    // fires; an up at 1600 ms gives 600 and is ignored.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                        link[0].onClick(widget);//调用点击时的方法
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));//按下时选中链接
                    lastClickTime = System.currentTimeMillis();
                }

                return true;
            } else {
                // The selection is cleared before the event falls through to the superclass.
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}

/*
 * Lets the user drag the whole group around by changing its translation, while taps still reach
 * its children. onInterceptTouchEvent watches each gesture from the moment the finger goes down.
 * It takes the gesture over only once the finger has moved more than 10 pixels from that point.
 * From then on, onTouchEvent adds each move's raw screen delta to the translation.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A floating box the user can drag around inside its parent; a tap still reaches its children.
 */
public class DragViewGroup extends FrameLayout {
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public DragViewGroup(Context context) {
        super(context);
    }

    public DragViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getRawX();
            downY = lastY = ev.getRawY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates stay fixed while the group itself moves, which view-local
            // coordinates would not.
            dragging = Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > 10;
        }
        // Returning true hands the rest of the gesture to onTouchEvent. Until then, children
        // receive it as usual.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // lastX and lastY were last set on the down event, so the first move after the
            // takeover shifts the group by the whole distance from the down point.
            setTranslationX(getTranslationX() + ev.getRawX() - lastX);
            setTranslationY(getTranslationY() + ev.getRawY() - lastY);
            lastX = ev.getRawX();
            lastY = ev.getRawY();
        }
        return true;
    }
}

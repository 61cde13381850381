/*
 * Passes each scroll step to a listener and detects when scrolling has stopped. Each step reposts
 * a 100 ms check. The check runs only once no step has come for that long, and it reports the
 * distance from the position where scrolling last stopped.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

/**
 * A horizontal scroll view that reports each scroll step and, once scrolling has rested for
 * 100 ms, the distance scrolled since it last rested.
 */
public class ExHorizontalScrollView extends HorizontalScrollView {
    private OnScrollStateListener listener;
    private int restX;
    private final Runnable stopCheck = () -> {
        // restX starts at 0 and holds the position at the last stop. Scrolling from 0 to 240 and
        // stopping reports 240; the next stop is measured from 240.
        if (listener != null) listener.onScrollStopped(getScrollX() - restX);
        restX = getScrollX();
    };

    public ExHorizontalScrollView(Context context) {
        super(context);
    }

    public ExHorizontalScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStateListener(OnScrollStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) listener.onScrollChanged(l, t, oldl, oldt);
        // Each step pushes the check back, so it runs only after 100 ms with no scroll change,
        // including the last step of a fling.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, 100);
    }

    public interface OnScrollStateListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onScrollStopped(int scrollDistance);
    }
}

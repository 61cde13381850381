package utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * How far a scroll view can scroll: its child's size less its own inner size, across for a
 * HorizontalScrollView and down for the others; 0 while the child fits or is not laid out.
 */
public final class ViewCountUtils {

    private ViewCountUtils() {
    }

    public static int getScrollRange(ViewGroup scrollView) {
        if (scrollView == null || scrollView.getChildCount() == 0) return 0;
        View child = scrollView.getChildAt(0);
        if (scrollView instanceof HorizontalScrollView) {
            int inner = scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight();
            return Math.max(0, child.getWidth() - inner);
        }
        int inner = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
        return Math.max(0, child.getHeight() - inner);
    }

    public static int getScrollOffset(ViewGroup scrollView) {
        return getScrollRange(scrollView);
    }

    public static int getScrollDistance(ViewGroup scrollView) {
        return getScrollRange(scrollView);
    }
}

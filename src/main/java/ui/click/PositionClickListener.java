/*
 * Binds a fixed position to a View click listener: onClick passes the position given at
 * construction and the clicked view to the callback, so one callback can serve many list items.
 */
package ui.click;

import android.view.View;

/**
 * 带 position 下标回调
 */
public final class PositionClickListener
        implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public final PositionClickListener.ClickCallback callback;
    public final int position;

    public PositionClickListener(PositionClickListener.ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }
}

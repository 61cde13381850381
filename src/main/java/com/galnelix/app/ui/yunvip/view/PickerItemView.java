/*
 * Draws a vertical wheel of strings and lets a drag pick one. index names the chosen row, which
 * onDraw puts at the view's vertical centre, with the other rows spaced by itemHeight(). While a
 * finger is down, offsetY shifts every row. On release, onTouchEvent turns the drag distance into
 * whole rows, clamps the new index to the list and clears offsetY. setList, setPitchOn and
 * setPitchOnWithoutListener also change the selection, but of these only setPitchOn calls the
 * listener; a finished drag calls it too when the row changes.
 */
package com.galnelix.app.ui.yunvip.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel column: the chosen item sits in the middle in the big font and colour, its neighbours
 * above and below in the small ones. Dragging moves the choice; the listener hears the new item.
 */
public class PickerItemView extends View {

    public interface OnPitchOnChangeListener {
        void onPitchOn(String item);
    }

    /**
     * Rows shown on each side of the chosen one. With the chosen row that makes five row heights,
     * which is what onMeasure asks for.
     */
    private static final int VISIBLE_EACH_SIDE = 2;
    private final List<String> list = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int index;
    private int smallSize = 30, bigSize = 45;
    private int normalColor = 0xFFAFB3BA, pitchOnColor = 0xFF222222;
    private float downY, offsetY;
    private OnPitchOnChangeListener listener;
    private Drawable selectedBackground;

    public PickerItemView(Context context) {
        this(context, null);
    }

    public PickerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setList(List<String> items, String pitchOn) {
        list.clear();
        if (items != null) list.addAll(items);
        // indexOf gives -1 when pitchOn is absent or null, so the first row is chosen then. An
        // empty list also leaves index at 0, which getPitchOn handles by returning "".
        index = Math.max(0, list.indexOf(pitchOn));
        offsetY = 0;
        invalidate();
    }

    /** Selects the item; the listener hears it only when the choice changes. */
    public void setPitchOn(String item) {
        int i = list.indexOf(item);
        if (i >= 0 && i != index) {
            index = i;
            invalidate();
            if (listener != null) listener.onPitchOn(item);
        }
    }

    public void setPitchOnWithoutListener(String item) {
        int i = list.indexOf(item);
        if (i >= 0) {
            index = i;
            invalidate();
        }
    }

    public String getPitchOn() {
        return list.isEmpty() ? "" : list.get(index);
    }

    public void setOnPitchOnChangeListener(OnPitchOnChangeListener listener) {
        this.listener = listener;
    }

    public void setFontSize(int small, int big) {
        smallSize = small;
        bigSize = big;
        invalidate();
    }

    public void setFontColor(int normal, int pitchOn) {
        normalColor = normal;
        pitchOnColor = pitchOn;
        invalidate();
    }

    /** Drawn behind the chosen (middle) row. */
    public void setSelectedBackgroundDrawable(Drawable drawable) {
        selectedBackground = drawable;
        invalidate();
    }

    /**
     * Row height follows the big font: with the default bigSize of 45 a row is 72 px, so onMeasure
     * asks for 360 px.
     */
    private float itemHeight() {
        return bigSize * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * (VISIBLE_EACH_SIDE * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        if (selectedBackground != null) {
            selectedBackground.setBounds(0, (int) (centerY - itemHeight() / 2), getWidth(), (int) (centerY + itemHeight() / 2));
            selectedBackground.draw(canvas);
        }
        // One extra row beyond VISIBLE_EACH_SIDE is drawn on each side, so a row sliding in during
        // a drag is already painted. Indices outside the list are skipped.
        for (int i = index - VISIBLE_EACH_SIDE - 1; i <= index + VISIBLE_EACH_SIDE + 1; i++) {
            if (i < 0 || i >= list.size()) continue;
            float y = centerY + (i - index) * itemHeight() + offsetY;
            boolean pitched = i == index;
            paint.setTextSize(pitched ? bigSize : smallSize);
            paint.setColor(pitched ? pitchOnColor : normalColor);
            // Subtracting half of descent plus ascent moves the baseline so the glyphs are centred
            // on y rather than sitting on it.
            canvas.drawText(list.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (list.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up gives a negative dy, so the sign flip moves to later rows. With 72
                // px rows, a 100 px upward drag gives round(1.39) = 1 row, while a 30 px drag
                // gives 0 and the wheel snaps back.
                int moved = Math.round(-(event.getY() - downY) / itemHeight());
                // Clamped so that a long drag stops at the first or last item.
                int target = Math.max(0, Math.min(list.size() - 1, index + moved));
                offsetY = 0;
                boolean changed = target != index;
                index = target;
                invalidate();
                if (changed && listener != null) listener.onPitchOn(list.get(index));
                return true;
        }
        return super.onTouchEvent(event);
    }
}

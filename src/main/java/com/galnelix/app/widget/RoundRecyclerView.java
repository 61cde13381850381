/*
 * Clips the list's own drawing to a rounded rectangle that spans the whole view, with the top
 * corners curved by one dimension resource and the bottom corners square. Each constructor calls
 * init, which builds the path, rectangle and radii once, and onDraw rebuilds the clip from the
 * current size before the base class draws.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

/**
 * RecyclerView whose top corners are clipped to a rounded shape.
 */
public class RoundRecyclerView extends RecyclerView {

    private Paint paint;
    private Path path;
    private RectF rect;
    /**
     * Eight values, an x and a y radius for each corner, in the order Path.addRoundRect reads
     * them: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] radii = new float[8];

    public RoundRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoundRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);  // 消除锯齿
        path = new Path();
        rect = new RectF();

        //初始化四个圆角的半径 (top corners rounded, bottom corners square)
        radii[0] = getResources().getDimension(R.dimen.qb_px_16);
        radii[1] = getResources().getDimension(R.dimen.qb_px_16);
        radii[2] = getResources().getDimension(R.dimen.qb_px_16);
        radii[3] = getResources().getDimension(R.dimen.qb_px_16);
        radii[4] = 0;
        radii[5] = 0;
        radii[6] = 0;
        radii[7] = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // Without the reset, each draw would append another rectangle to the same path.
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);  // 裁剪画布
        super.onDraw(canvas);
    }
}

/*
 * Draws the image through baseMatrix, which fits it centred, followed by suppMatrix, which holds
 * the user's zoom and pan. applyMatrix combines the two, keeps the image covering the view or
 * centred in it, and installs the result. Pinches, double taps and drags only edit suppMatrix. A
 * new drawable or view size rebuilds baseMatrix and resets the zoom. getCurrentScale reads
 * suppMatrix alone, so the zoom level does not depend on the image size.
 */
package com.galnelix.app.ui.picpreview.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片：双指缩放、双击放大/还原、放大后拖动。scale 1 是图片完整居中显示的大小。
 * Taps and long presses still reach the click listeners; while zoomed, the parent (ViewPager2) may not take the drag.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /** Fits the drawable centred in the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of baseMatrix. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array reused by getCurrentScale to read matrix values.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    @Nullable
    private OnImageResetListener onImageResetListener;

    /** Called when the view returns to its minimum scale by itself (double tap or pinching back). */
    public interface OnImageResetListener {
        void onImageReset();
    }

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The image matrix is used for drawing only with the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getCurrentScale();
                // The factor is clamped so the result stays within 1 to 4. At scale 3 a gesture
                // factor of 1.5 becomes 4 / 3, ending at 4. At scale 1.2 a factor of 0.5 becomes 1
                // / 1.2, ending at 1.
                float factor = Math.max(MIN_SCALE / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // The 0.01 margin absorbs float drift; ending this close to 1 snaps exactly back
                // to fitted and notifies the listener.
                if (getCurrentScale() <= MIN_SCALE + 0.01f) {
                    resetMatrix();
                    notifyReset();
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The click fires only once the tap is known not to start a double tap.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: a zoomed image goes back to fitted, and a fitted one doubles around the
                // tapped point, then is clamped by applyMatrix.
                if (getCurrentScale() > MIN_SCALE + 0.01f) {
                    resetMatrix();
                    notifyReset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fitted scale a drag moves nothing.
                if (getCurrentScale() <= MIN_SCALE + 0.01f) {
                    return false;
                }
                // GestureDetector reports distance as previous minus current position, so it is
                // negated to move the image with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    public float getCurrentScale() {
        suppMatrix.getValues(values);
        // suppMatrix only ever gets equal x and y scaling and translation, so its x scale is the
        // zoom level.
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return MIN_SCALE;
    }

    public void setOnImageResetListener(@Nullable OnImageResetListener listener) {
        onImageResetListener = listener;
    }

    /** Back to the fitted, centred image. */
    public void resetMatrix() {
        suppMatrix.reset();
        applyMatrix();
    }

    private void notifyReset() {
        if (onImageResetListener != null) {
            onImageResetListener.onImageReset();
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // Example: a 1000×500 image in a 500×500 view is scaled by 0.5 to 500×250 and moved
            // down 125 px to centre it.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        // Resetting also applies the new base, so each new drawable or size starts fitted.
        resetMatrix();
    }

    /** Keeps the zoomed image over the view: no empty edge while it is larger, centred while smaller. */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // Appending suppMatrix after baseMatrix makes zoom and pan work in view coordinates, so
        // gesture focus points can be used unchanged.
        drawMatrix.postConcat(suppMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = fitDelta(rect.left, rect.right, getWidth());
            float dy = fitDelta(rect.top, rect.bottom, getHeight());
            if (dx != 0 || dy != 0) {
                // The correction is stored in suppMatrix as well, so later gestures start from the
                // clamped position.
                suppMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(drawMatrix);
    }

    /**
     * Returns the shift along one axis. Smaller than the view: length 300 in 500 starting at 50
     * gives 50, centring it at 100. Larger: a start of 20 gives -20, closing the gap at the start
     * edge. An end at 450 in 500 gives 50.
     */
    private static float fitDelta(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a double tap and a pinch can be recognised from the
        // same stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed the drag pans the image instead of paging.
        if (getParent() != null) {
            // The parent may take the drag only at fitted scale with one finger, so a pinch begun
            // at fitted scale does not turn into paging.
            getParent().requestDisallowInterceptTouchEvent(getCurrentScale() > MIN_SCALE + 0.01f || event.getPointerCount() > 1);
        }
        // Consuming every event keeps the rest of each gesture coming here. At fitted scale the
        // parent is still allowed to intercept.
        return true;
    }
}

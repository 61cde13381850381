/*
 * Clips an image view's drawing to a rounded rectangle through its outline. The outline provider
 * reads the radius field each time the outline is rebuilt, so setRadius only has to invalidate the
 * outline.
 */
package com.live.module.core.view.roundimg;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to rounded corners (8dp unless set).
 */
public class RoundImageView extends AppCompatImageView {

    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to 8dp in pixels, which is 24px on a density-3 screen.
        radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline only shapes the shadow and the content is drawn with square
        // corners.
        setClipToOutline(true);
    }

    public float getRadius() {
        return radius;
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}

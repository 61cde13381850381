/*
 * Adds no behaviour: each constructor passes its arguments straight to the core module's
 * RoundImageView, so layouts can use this class name with the same attributes.
 */
package com.kunminx.architecture.widget.roundimg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The architecture module's name for {@link com.live.module.core.view.roundimg.RoundImageView}.
 */
public class RoundImageView extends com.live.module.core.view.roundimg.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML uses this two-argument constructor.
     */
    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

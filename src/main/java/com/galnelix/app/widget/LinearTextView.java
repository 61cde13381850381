package com.galnelix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the statistics and home cards, in the system font.
 */
public class LinearTextView extends AppCompatTextView {

    public LinearTextView(Context context) {
        super(context);
    }

    public LinearTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

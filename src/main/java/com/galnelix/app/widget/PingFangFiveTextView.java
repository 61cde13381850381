package com.galnelix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the product cards, in the system font.
 */
public class PingFangFiveTextView extends AppCompatTextView {

    public PingFangFiveTextView(Context context) {
        super(context);
    }

    public PingFangFiveTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

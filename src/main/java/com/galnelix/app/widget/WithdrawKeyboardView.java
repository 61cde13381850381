package com.galnelix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The panel of the withdraw page that holds its amount keyboard.
 */
public class WithdrawKeyboardView extends LinearLayout {
    public WithdrawKeyboardView(Context context) {
        super(context);
    }

    public WithdrawKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.galnelix.app.widget;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The amount keyboard of the withdraw page (WithdrawActivity gives it its Keyboard and listener).
 */
public class WithdrawKeyboardView extends KeyboardView {
    public WithdrawKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

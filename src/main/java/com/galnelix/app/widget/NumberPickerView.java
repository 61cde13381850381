/*
 * Builds a minus button, an editable number field and a plus button in a single row, all in code.
 * The buttons read the field through getNumText and write it back through setCurrentNum.
 * setCurrentNum keeps the value between the minimum and the smaller of maxValue and
 * currentInventory; text typed straight into the field is not clamped. One internal TextWatcher
 * passes every change of the field to the OnInputNumberListener, including changes made by
 * setCurrentNum.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A quantity picker: "-", the number (editable) and "+". The number stays between the minimum and
 * the smaller of the maximum and the stock left; the listener sees every edit of the number.
 */
public class NumberPickerView extends LinearLayout {
    private final EditText mNumText;
    private int minDefaultNum = 1;
    private int maxValue = Integer.MAX_VALUE;
    private int currentInventory = Integer.MAX_VALUE;
    private OnInputNumberListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "-");
        mNumText = new EditText(context);
        mNumText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mNumText.setGravity(Gravity.CENTER);
        mNumText.setMinEms(2);
        TextView plus = button(context, "+");
        addView(minus);
        addView(mNumText);
        addView(plus);
        // The field shows 1 before any setter runs. Setting a different minimum later does not
        // change the text shown.
        mNumText.setText(String.valueOf(minDefaultNum));
        // Unreadable text counts as the minimum, so "-" on an empty field gives the minimum minus
        // 1, which setCurrentNum clamps back up to the minimum.
        minus.setOnClickListener(v -> setCurrentNum(getNumText() - 1));
        plus.setOnClickListener(v -> setCurrentNum(getNumText() + 1));
        // The listener field is read on each call, so it can be set or replaced after
        // construction. Edits made before it is set go unheard.
        mNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) listener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.afterTextChanged(s);
            }
        });
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinEms(2);
        return view;
    }

    public NumberPickerView setCurrentNum(int num) {
        int max = Math.min(maxValue, currentInventory);
        // The upper bound is applied first and the minimum last, so the minimum wins when stock is
        // below it. With minimum 1, maxValue 10 and stock 0 the result is 1; with stock 5,
        // pressing "+" at 5 gives min(6, 5) = 5.
        int value = Math.max(minDefaultNum, Math.min(num, max));
        mNumText.setText(String.valueOf(value));
        // Puts the cursor after the last digit of the new value.
        mNumText.setSelection(mNumText.getText().length());
        return this;
    }

    /**
     * These setters only store bounds. The number shown is clamped on the next setCurrentNum or
     * button press.
     */
    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        return this;
    }

    public NumberPickerView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public NumberPickerView setCurrentInventory(int currentInventory) {
        this.currentInventory = currentInventory;
        return this;
    }

    /** The number shown; empty or unreadable text counts as the minimum. */
    public int getNumText() {
        // trim lets surrounding spaces through. A value outside int range also throws, so it reads
        // as the minimum.
        try {
            return Integer.parseInt(mNumText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }

    /**
     * Returns the field itself, so callers can add filters or watchers of their own.
     */
    public EditText getmNumText() {
        return mNumText;
    }

    public void setOnInputNumberListener(OnInputNumberListener listener) {
        this.listener = listener;
    }

    /**
     * Adds no methods: a listener implements the three TextWatcher calls and receives them with
     * the field's own arguments.
     */
    public interface OnInputNumberListener extends TextWatcher {
    }
}

/*
 * Checks each edit against the whole number it would leave. It builds the text the field would
 * read after the edit and lets the edit through only when that text parses as an int within
 * min..max.
 */
package com.galnelix.app.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the whole number it leaves stays within min..max.
 */
public class InputFilterMinMax implements InputFilter {
    private final int min;
    private final int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text before the changed range, then the new characters, then the text after it.
        // Typing 7 at the end of "1" gives "17".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) return null;
        } catch (NumberFormatException ignored) {
        }
        // Returning "" drops the new characters. With min 10, typing a first digit 5 gives 5 and
        // is dropped. A deletion has no new characters to drop, so it goes through even when it
        // leaves an empty or out-of-range field.
        return "";
    }
}

/*
 * Runs after every edit of an amount field and rewrites the text when it breaks the digit limits.
 * It reads the whole text, builds a corrected copy and replaces the text only when the copy
 * differs. While it replaces the text, it unhooks itself from the field.
 */
package com.galnelix.app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most integerDigits digits before the point and decimalDigits after
 * it; a leading point becomes "0.".
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // A leading point gets a zero in front, so ".5" becomes "0.5".
        String fixed = text.startsWith(".") ? "0" + text : text;
        int point = fixed.indexOf('.');
        if (point >= 0) {
            // Integer digits past the limit are cut. With integerDigits 3 and decimalDigits 2,
            // "12345.678" becomes "123.67".
            String intPart = fixed.substring(0, Math.min(point, integerDigits));
            String decPart = fixed.substring(point + 1);
            decPart = decPart.substring(0, Math.min(decPart.length(), decimalDigits));
            fixed = intPart + "." + decPart;
        } else if (fixed.length() > integerDigits) {
            fixed = fixed.substring(0, integerDigits);
        }
        if (!fixed.equals(text)) {
            // The replace below fires the text watchers again. Removing this one first keeps it
            // from running inside its own change.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }
}

/*
 * Exercises three input guards. NumberPickerView clamps its count between a minimum and the stock.
 * InputFilterMinMax vetoes keystrokes that would leave a range. DecimalInputTextWatcher trims
 * typed amounts to fixed counts of integer and decimal digits.
 */
package com.galnelix.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quantity and amount inputs keep their numbers within bounds. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void quantityStaysBetweenMinimumAndStock() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication());
        // The stock of 5 is below the max of 99, so 5 is the upper bound that setCurrentNum(9) is
        // clamped to.
        picker.setMaxValue(99).setMinDefaultNum(2).setCurrentInventory(5);
        picker.setCurrentNum(9);
        assertEquals(5, picker.getNumText());
        picker.setCurrentNum(0);
        assertEquals(2, picker.getNumText());
        // An emptied text field reads back as the minimum 2, not as zero.
        picker.getmNumText().setText("");
        assertEquals(2, picker.getNumText());
    }

    @Test
    public void cartCountFilterRefusesNumbersOutOfRange() {
        InputFilterMinMax filter = new InputFilterMinMax(0, 99);
        SpannableStringBuilder dest = new SpannableStringBuilder("9");
        // Inserting "8" after "9" makes 98, inside 0..99, and null keeps the keystroke as typed; a
        // returned "" drops it.
        assertNull(filter.filter("8", 0, 1, dest, 1, 1));
        // Inserting "00" after "9" would make 900, above 99.
        assertEquals("", filter.filter("00", 0, 2, dest, 1, 1).toString());
        assertEquals("", filter.filter("x", 0, 1, dest, 1, 1).toString());
    }

    @Test
    public void amountKeepsTwoDecimals() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        // With limits 3 and 2, "123456" keeps its first three integer digits and "12.3456" is cut
        // to two decimals, truncated rather than rounded.
        edit.addTextChangedListener(new DecimalInputTextWatcher(edit, 3, 2));
        edit.setText("12.3456");
        assertEquals("12.34", edit.getText().toString());
        // A leading point gets a zero put before it.
        edit.setText(".5");
        assertEquals("0.5", edit.getText().toString());
        edit.setText("123456");
        assertEquals("123", edit.getText().toString());
    }
}

/*
 * Checks how AppCompatPriceView renders BigDecimal, double and String prices as text with a yuan
 * sign and exactly two decimals.
 */
package com.galnelix.app.widget;

import static org.junit.Assert.assertEquals;

import com.galnelix.app.widget.price.AppCompatPriceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/** The price view's rule: the yuan sign and two decimals, rounded half up; no number shows 0. */
@RunWith(RobolectricTestRunner.class)
public class PriceViewTest {

    @Test
    public void pricesShowWithTwoDecimals() {
        AppCompatPriceView view = new AppCompatPriceView(RuntimeEnvironment.getApplication());
        // 12.345 rounds half up to 12.35; truncation would give 12.34.
        view.setPrice(new BigDecimal("12.345"));
        assertEquals("¥12.35", view.getText().toString());
        // 8.5 is padded to two decimals.
        view.setPrice(8.5);
        assertEquals("¥8.50", view.getText().toString());
        view.setPrice("not a price");
        assertEquals("¥0.00", view.getText().toString());
        // The cast selects the String overload, so null reaches the same fallback as unparseable
        // text.
        view.setPrice((String) null);
        assertEquals("¥0.00", view.getText().toString());
    }
}

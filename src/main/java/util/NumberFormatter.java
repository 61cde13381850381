package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Numbers as shown beside keywords: at most one decimal, none when it is zero (2.5 → "2.5", 3.0 → "3"). */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(float number) {
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(1, RoundingMode.HALF_UP);
        return value.stripTrailingZeros().toPlainString();
    }
}

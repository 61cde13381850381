package com.galnelix.app.widget.price;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows a price as "¥12.50": two decimals, with the currency sign and the decimals drawn smaller
 * than the yuan.
 */
public class AppCompatPriceView extends AppCompatTextView {

    private static final String SYMBOL = "¥";

    private static final float SMALL = 0.7f;

    public AppCompatPriceView(Context context) {
        super(context);
    }

    public AppCompatPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The price text: the sign, then the amount rounded half up to two decimals. */
    public static String formatPrice(@Nullable BigDecimal price) {
        BigDecimal value = price == null ? BigDecimal.ZERO : price;
        return SYMBOL + value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public void setPrice(@Nullable BigDecimal price) {
        String text = formatPrice(price);
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(SMALL), 0, SYMBOL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = text.indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(SMALL), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }

    public void setPrice(double price) {
        setPrice(BigDecimal.valueOf(price));
    }

    /** smallParts false: the same text with the sign and decimals at full size. */
    public void setPrice(double price, boolean smallParts) {
        if (smallParts) {
            setPrice(price);
        } else {
            setText(formatPrice(BigDecimal.valueOf(price)));
        }
    }

    /** A text that is no number shows as 0. */
    public void setPrice(@Nullable String price) {
        BigDecimal value = BigDecimal.ZERO;
        if (!TextUtils.isEmpty(price)) {
            try {
                value = new BigDecimal(price.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        setPrice(value);
    }

    /** The setter of the layouts' priceStr attribute. */
    public void setPriceStr(@Nullable String price) {
        setPrice(price);
    }

    /** Shows the original price, struck through and smaller, after the price already set. */
    public void setOldPrice(double oldPrice) {
        CharSequence price = getText();
        int end = price.toString().indexOf(' ');
        SpannableStringBuilder text = new SpannableStringBuilder(end < 0 ? price : price.subSequence(0, end));
        int start = text.length();
        text.append(' ').append(formatPrice(BigDecimal.valueOf(oldPrice)));
        text.setSpan(new StrikethroughSpan(), start + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(SMALL), start + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    public void setPriceTvColor(int color) {
        setTextColor(color);
    }
}

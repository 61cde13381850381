/*
 * Draws its text range in a fixed color, with or without underline, and on tap passes its title to
 * a SpannableTextBuilder.SpanClickCallback. The constructor checks title and color up front, and
 * updateDrawState reapplies them on each draw.
 */
package com.galnelix.app.utils;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 点击回调SpannableTextBuilder.SpanClickCallback的ClickableSpan
 */
public class CallbackClickableSpan extends ClickableSpan {
    /**
     * Sent back to the callback on click, so spans that share one callback can be told apart by
     * title.
     */
    public final String title;
    /**
     * 0 is rejected, which rules out fully transparent black as a span color.
     */
    public final int color;
    public final boolean underlineText;
    public final SpannableTextBuilder.SpanClickCallback callback;

    /**
     * An empty title, or a color value of 0, throws RuntimeException. The callback is
     * still null-checked in onClick.
     */
    public CallbackClickableSpan(@NonNull String title,
                                 @ColorInt int color,
                                 boolean underlineText,
                                 @NonNull SpannableTextBuilder.SpanClickCallback callback) {
        if (TextUtils.isEmpty(title)) {
            try {
                // Wrapping in RuntimeException lets the constructor throw without declaring a
                // checked exception.
                throw new Exception("title不能传递null");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        if (color == 0) {
            try {
                throw new Exception("color请传递颜色值");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        this.title = title;
        this.color = color;
        this.underlineText = underlineText;
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (callback != null) {
            callback.onClick(title);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super sets the link color and forces underline first. Setting both afterwards makes this
        // span's values win.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(underlineText);
    }
}

/*
 * Wraps one non-empty string in a SpannableStringBuilder and lets callers chain span additions
 * onto it. Each addition finds the first occurrence of a chosen substring in `text` and covers
 * that range with an image, color or clickable span. applyToView then puts the result on a
 * TextView so its clickable spans receive taps. Every clickable span from one builder gets the
 * builder's own callback.
 */
package com.galnelix.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpannableTextBuilder {

    public interface SpanClickCallback {
        public void onClick(String callBackClick);
    }

    /**
     * Null when the one-argument constructor is used; it is handed to every clickable span this
     * builder creates.
     */
    public final SpanClickCallback callback;
    public final String text;
    public final SpannableStringBuilder spannable;

    /**
     * A null or empty string throws a RuntimeException, so `text` is never empty after
     * construction.
     */
    public SpannableTextBuilder(@NonNull String string) {
        if (!TextUtils.isEmpty(string)) {
            text = string;
            callback = null;
            spannable = new SpannableStringBuilder(string);
        } else {
            try {
                throw new Exception("mSpannableText不能传递null");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public SpannableTextBuilder(@NonNull String string, SpanClickCallback callbackIn) {
        if (!TextUtils.isEmpty(string)) {
            text = string;
            callback = callbackIn;
            spannable = new SpannableStringBuilder(string);
        } else {
            try {
                throw new Exception("mSpannableText不能传递null");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * 应用Span至View
     */
    public void applyToView(TextView tv) {
        tv.setText(spannable);
        // LinkMovementMethod is what passes touch events to ClickableSpans; without it, clickable
        // ranges do not respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());//点击响应
    }

    public SpannableTextBuilder addImageSpan(Context context, int res, String chooseText) {
        try {
            ImageSpan mImageSpan = new ImageSpan(context, res);
            // Only the first match is covered. Example: for "Agree to Terms", "Terms" spans 9 to
            // 14. When nothing matches, start is -1, setSpan throws, the exception is caught and
            // printed, and the builder is returned unchanged.
            int start = text.indexOf(chooseText);
            spannable.setSpan(mImageSpan, start, start + chooseText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public SpannableTextBuilder addImageSpanColored(Context context, int res, @NonNull String chooseText) {
        try {
            ImageSpan mImageSpan = new ImageSpan(context, res);
            int start = text.indexOf(chooseText);
            spannable.setSpan(mImageSpan, start, start + chooseText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Also lays an underline-free red clickable span over the same range, so tapping the
            // image reaches the callback.
            setRedClickable(chooseText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Red foreground on the first match of chooseText. An exclusive-exclusive span does not grow
     * when text is inserted at either end.
     */
    public SpannableTextBuilder colorRed(@NonNull String chooseText) {
        return setColorSpan(chooseText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Color.RED);
    }

    public SpannableTextBuilder setColorSpan(@NonNull String chooseText, int flags, int color) {
        try {
            int start = text.indexOf(chooseText);
            ForegroundColorSpan mFGSpan = new ForegroundColorSpan(color);
            spannable.setSpan(mFGSpan, start, start + chooseText.length(), flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public SpannableTextBuilder setRedClickable(@NonNull String chooseText, boolean isUnderLine) {
        return setClickableSpan(chooseText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Color.RED, isUnderLine);
    }

    public SpannableTextBuilder setClickableSpan(@NonNull String chooseText, int spanFlags, int spanColor, boolean isUnderLine) {
        try {
            int start = text.indexOf(chooseText);
            // Built from chooseText, the color, the underline choice and this builder's callback.
            CallbackClickableSpan clickSpan = new CallbackClickableSpan(chooseText, spanColor, isUnderLine, callback);
            spannable.setSpan(clickSpan, start, start + chooseText.length(), spanFlags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
}

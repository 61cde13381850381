package com.galnelix.app.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galnelix.app.R;

/**
 * A tappable stretch of text (a link to an agreement), drawn in the link colour without
 * underline; a tap hands the message to the listener.
 */
public class ClickTextSpan extends ClickableSpan {

    private final String msg;
    private final Context context;
    private final ITextListener listener;

    public ClickTextSpan(String msg, Context context, ITextListener listener) {
        this.msg = msg;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClickText(msg);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.click_text));
        ds.setUnderlineText(false);
    }
}

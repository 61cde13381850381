package com.galnelix.app.widget;

/**
 * Called when a ClickTextSpan is tapped, with the span's message.
 */
public interface ITextListener {
    void onClickText(String msg);
}

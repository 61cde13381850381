/*
 * Decides back-button visibility: the button shows if the caller asks for it or the web view can
 * go back.
 */
package com.galnelix.app.h5;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WebViewBackButtonPolicy {
    @NotNull
    public static final WebViewBackButtonPolicy INSTANCE = new WebViewBackButtonPolicy();
    public static final int $stable = 0;

    private WebViewBackButtonPolicy() {
    }

    /**
     * Returns false only when both flags are false.
     */
    public static boolean shouldShowBack(boolean isShowBack, boolean canGoBack) {
        return isShowBack || canGoBack;
    }
}

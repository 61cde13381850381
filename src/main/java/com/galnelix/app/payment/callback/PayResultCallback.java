package com.galnelix.app.payment.callback;

import org.jetbrains.annotations.Nullable;

/**
 * Receives the outcome of a payment: either success, or an error code with an optional message.
 */
public interface PayResultCallback {
    void onPaySuccess();

    void onPayError(int code, @Nullable String message);
}

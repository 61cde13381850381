package com.galnelix.app.payment.channel;

import android.app.Activity;

import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.payment.callback.PayResultCallback;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for one payment method. It names the pay-type strings it handles, starts a payment from
 * an optional Activity, and reports the outcome through PayResultCallback. It also states whether
 * results arrive via WxPayEntry (false unless overridden) and whether status tracking is required.
 */
public interface PayChannel {

    @NotNull
    Set<String> getSupportedPayTypes();

    boolean pay(@Nullable Activity activity, @NotNull PaymentBean paymentBean, @NotNull PayResultCallback callback);

    default boolean getDeliversResultViaWxPayEntry() {
        return false;
    }

    boolean getRequiresStatusTracking();
}

package com.galnelix.app.payment.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps an order status code to a payment outcome. A null status gives null, 1 or 9 gives Success,
 * and 0 gives a Failure with code -1 and the message 支付失败. Any other value also returns null. The
 * paid-set check runs before the zero test.
 */
@StabilityInferred(parameters = 0)
public final class PayStatusPolicy {
    @NotNull
    public static final PayStatusPolicy INSTANCE = new PayStatusPolicy();
    public static final int $stable = 8;
    private static final int ORDER_STATUS_UNPAID = 0;
    @NotNull
    private static final Set<Integer> PAID_ORDER_STATUSES = SetsKt.setOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(9)});

    private PayStatusPolicy() {
    }

    @Nullable
    public final PayResult evaluate(@Nullable Integer status) {
        if (status == null) {
            return null;
        }
        if (PAID_ORDER_STATUSES.contains(status)) {
            return PayResult.Success.INSTANCE;
        }
        if (status.intValue() == 0) {
            return new PayResult.Failure(-1, "支付失败");
        }
        return null;
    }
}

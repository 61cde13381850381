package com.galnelix.app.payment.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Pay type string constants. The constructor is private, so INSTANCE is the only object.
 */
@StabilityInferred(parameters = 1)
public final class PayChannelType {

    @NotNull
    public static final PayChannelType INSTANCE = new PayChannelType();

    public static final int $stable = 0;
    @NotNull
    public static final String WEIXIN = "weixin";
    @NotNull
    public static final String ALIPAY = "alipay";
    @NotNull
    public static final String CCB = "ccb";
    @NotNull
    public static final String FLASH = "flash";
    /**
     * Distinct from CCB: "ccb_installment" and "ccb" are separate values.
     */
    @NotNull
    public static final String CCB_INSTALLMENT = "ccb_installment";

    private PayChannelType() {
    }
}

/*
 * Groups string constants for starting a cancel-verification entry: the extra key
 * EXTRA_VERIFY_METHOD and five method values, from VERIFY_METHOD_IDENTITY_FACE to
 * VERIFY_METHOD_SMS_PAY_PWD. The private constructor and the single INSTANCE make it a holder that
 * other code reads but cannot construct.
 */
package com.galnelix.app.ui.page.mine.verify.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CancelVerifyEntryParams {
    public static final int $stable = 0;
    @NotNull
    public static final String EXTRA_VERIFY_METHOD = "extra_verify_method";
    @NotNull
    public static final String VERIFY_METHOD_IDENTITY_FACE = "IDENTITY_FACE";
    @NotNull
    public static final String VERIFY_METHOD_IDENTITY_NAME_ID = "IDENTITY_NAME_ID";
    @NotNull
    public static final String VERIFY_METHOD_SECURITY_QUESTION = "SECURITY_QUESTION";
    @NotNull
    public static final String VERIFY_METHOD_SMS = "SMS";
    @NotNull
    public static final String VERIFY_METHOD_SMS_PAY_PWD = "SMS_PAY_PWD";
    @NotNull
    public static final CancelVerifyEntryParams INSTANCE = new CancelVerifyEntryParams();

    private CancelVerifyEntryParams() {
    }
}

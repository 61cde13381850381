package com.ccb.ccbnetpay;

/**
 * Build configuration constants.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ccb.ccbnetpay";
    public static final String BUILD_TYPE = "release";
}

/*
 * Lists the three states a coupon can be in for use: usable now, not yet started, or expired. The
 * entries are also exposed as a Kotlin EnumEntries list built once from values().
 */
package com.galnelix.app.domain.coupon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CouponUsableState {
    USABLE,
    NOT_STARTED,
    EXPIRED;

    @NotNull
    private static final EnumEntries<CouponUsableState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries<CouponUsableState> getEntries() {
        return $ENTRIES;
    }

}

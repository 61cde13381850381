/*
 * Two receive types, PLATFORM and GOVERNMENT. getEntries returns the same cached list on each
 * call, in declaration order.
 */
package com.galnelix.app.ui.allowance.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AllowanceReceiveType {
    PLATFORM,
    GOVERNMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AllowanceReceiveType> getEntries() {
        return $ENTRIES;
    }
}

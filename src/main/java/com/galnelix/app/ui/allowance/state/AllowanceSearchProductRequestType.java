/*
 * Three request kinds for search products: INITIAL, REFRESH and APPEND. getEntries returns one
 * cached list in declaration order.
 */
package com.galnelix.app.ui.allowance.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AllowanceSearchProductRequestType {
    INITIAL,
    REFRESH,
    APPEND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AllowanceSearchProductRequestType> getEntries() {
        return $ENTRIES;
    }
}

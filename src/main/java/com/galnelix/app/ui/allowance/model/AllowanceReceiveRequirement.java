/*
 * Four requirement values: LOGIN, PHONE, REAL_NAME and LOCATION. getEntries returns a list built
 * once from values(), in declaration order.
 */
package com.galnelix.app.ui.allowance.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AllowanceReceiveRequirement {
    LOGIN,
    PHONE,
    REAL_NAME,
    LOCATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AllowanceReceiveRequirement> getEntries() {
        return $ENTRIES;
    }
}

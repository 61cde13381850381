/*
 * Two category sources, CLASSIFICATION and MEMBER_YUN_CAI. getEntries returns the cached list in
 * declaration order.
 */
package com.galnelix.app.ui.category.datasource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CategorySourceType {
    CLASSIFICATION,
    MEMBER_YUN_CAI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CategorySourceType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two result layouts, LIST and WATERFALL. getEntries returns a list built once from values(), in
 * the order they are declared.
 */
package com.galnelix.app.ui.allowance.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索页版式模式。
 */
public enum AllowanceSearchLayoutMode {
    LIST,
    WATERFALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AllowanceSearchLayoutMode> getEntries() {
        return $ENTRIES;
    }
}

/*
 * A single value is held, so the state is CLOSED or exactly one of CATEGORY and PRICE. getEntries
 * returns the cached list in declaration order.
 */
package com.galnelix.app.ui.allowance.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 两个筛选面板互斥展示。
 */
public enum AllowanceSearchFilterPanelState {
    CLOSED,
    CATEGORY,
    PRICE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AllowanceSearchFilterPanelState> getEntries() {
        return $ENTRIES;
    }
}

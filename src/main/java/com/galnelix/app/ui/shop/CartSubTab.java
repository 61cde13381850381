/*
 * The two cart sub-tabs, each with an explicit index of 0 or 1 that matches its ordinal;
 * getEntries lists them in that order.
 */
package com.galnelix.app.ui.shop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CartSubTab {
    CART(0),
    FAVORITE(1);
    
    private static final EnumEntries<CartSubTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Stored apart from the ordinal, so reordering the constants would not change it.
     */
    private final int index;
    
    CartSubTab(int index) {
        this.index = index;
    }
    
    public final int getIndex() {
        return index;
    }
    
    @NotNull
    public static EnumEntries<com.galnelix.app.ui.shop.CartSubTab> getEntries() {
        return $ENTRIES;
    }
}

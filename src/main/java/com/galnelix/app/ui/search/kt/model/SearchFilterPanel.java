/*
 * Lists which filter panel of the search screen is open, with CLOSED meaning none; getEntries
 * returns a list built once from values().
 */
package com.galnelix.app.ui.search.kt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchFilterPanel {
    CLOSED,
    SORT,
    BRAND_PRICE;
    
    private static final EnumEntries<SearchFilterPanel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    SearchFilterPanel() {
    }
    
    @NotNull
    public static EnumEntries<com.galnelix.app.ui.search.kt.model.SearchFilterPanel> getEntries() {
        return $ENTRIES;
    }
}

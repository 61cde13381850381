/*
 * Price sort direction, with each constant holding the fixed lowercase string returned by
 * getApiValue. getEntries returns a list built once from values(), so callers do not copy the
 * array on every call.
 */
package com.galnelix.app.ui.search.kt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchPriceOrder {
    ASC("asc"),
    DESC("desc");
    
    private static final EnumEntries<SearchPriceOrder> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final java.lang.String apiValue;
    
    SearchPriceOrder(java.lang.String apiValue) {
        this.apiValue = apiValue;
    }
    
    @NotNull
    public final java.lang.String getApiValue() {
        return apiValue;
    }
    
    @NotNull
    public static EnumEntries<com.galnelix.app.ui.search.kt.model.SearchPriceOrder> getEntries() {
        return $ENTRIES;
    }
}

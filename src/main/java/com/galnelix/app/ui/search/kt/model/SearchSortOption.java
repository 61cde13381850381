/*
 * Sort choices for search results, each paired with a fixed lowercase string returned by
 * getApiValue. The declaration order RECOMMEND, SCORE, NEWEST is also the order of getEntries and
 * of the ordinals.
 */
package com.galnelix.app.ui.search.kt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchSortOption {
    RECOMMEND("recommend"),
    SCORE("score"),
    NEWEST("newest");
    
    private static final EnumEntries<SearchSortOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final java.lang.String apiValue;
    
    SearchSortOption(java.lang.String apiValue) {
        this.apiValue = apiValue;
    }
    
    @NotNull
    public final java.lang.String getApiValue() {
        return apiValue;
    }
    
    @NotNull
    public static EnumEntries<com.galnelix.app.ui.search.kt.model.SearchSortOption> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Singleton that pairs the date-range filter keys with their Chinese display labels, exposed as
 * two lists.
 */
package com.galnelix.app.ui.balance.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BalanceDates {
    @NotNull
    public static final String ALL = "all";
    @NotNull
    public static final String TODAY = "today";
    @NotNull
    public static final String YESTERDAY = "yesterday";
    @NotNull
    public static final String LAST_SEVEN_DAYS = "lately7";

    public static final BalanceDates INSTANCE = new BalanceDates();
    /**
     * values and labels are parallel lists, and the same index pairs a key with its label. For
     * example, index 3 pairs "lately7" with "近7天" (last 7 days), so reordering or extending one
     * list alone breaks the pairing.
     */
    private static final List<String> values = CollectionsKt.listOf(ALL, TODAY, YESTERDAY, LAST_SEVEN_DAYS);
    private static final List<String> labels = CollectionsKt.listOf("全部", "今日", "昨日", "近7天");

    private BalanceDates() {
    }

    @NotNull
    public final List<String> getValues() {
        return values;
    }

    @NotNull
    public final List<String> getLabels() {
        return labels;
    }

    public static final int $stable = 8;
}

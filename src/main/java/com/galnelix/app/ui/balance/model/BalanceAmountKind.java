/*
 * Classifies an amount as INCOME, EXPENSE or OTHER. getEntries returns a list built once in
 * declaration order.
 */
package com.galnelix.app.ui.balance.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BalanceAmountKind {
    INCOME,
    EXPENSE,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BalanceAmountKind> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two-constant enum, PRODUCT_DETAIL and SHOP, whose getEntries returns one list built once from
 * values().
 */
package com.galnelix.app.ui.product.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductMenuScene {
    PRODUCT_DETAIL,
    SHOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProductMenuScene> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists three image slots and exposes them as a Kotlin EnumEntries list. The list is built once
 * from values() and keeps declaration order.
 */
package com.galnelix.app.ui.mine.merchatapply.effect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MerchantApplyImageSlot {
    BUSINESS_LICENSE,
    ID_CARD_FRONT,
    ID_CARD_BACK;

    private static final EnumEntries<MerchantApplyImageSlot> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MerchantApplyImageSlot> getEntries() {
        return $ENTRIES;
    }
}

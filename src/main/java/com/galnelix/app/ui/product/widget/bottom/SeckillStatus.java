/*
 * Enum of seckill states, each carrying an int code, 0 to 4 in declaration order, read through
 * getStatus.
 */
package com.galnelix.app.ui.product.widget.bottom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SeckillStatus {
    NOT_STARTED(0),
    ONGOING(1),
    FINISHED(2),
    DISABLED(3),
    SOLD_OUT(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The codes are stored per constant rather than taken from ordinal(), so reordering the
     * constants keeps each code.
     */
    private final int status;

    SeckillStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }

    @NotNull
    public static EnumEntries<SeckillStatus> getEntries() {
        return $ENTRIES;
    }
}

/*
 * One selectable brand or category entry: an id and a name, both possibly null, plus an isChoose
 * flag that starts as false.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BrandItemData {
    private String id;
    /**
     * Selection state lives on the item itself, so toggling it is seen by every list that holds
     * the same instance.
     */
    private boolean isChoose;
    private String name;

    @Nullable
    public final String getId() {
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final boolean isChoose() {
        return isChoose;
    }

    public final void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public static final int $stable = 8;
}

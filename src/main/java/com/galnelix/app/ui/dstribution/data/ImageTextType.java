/*
 * Lists a fixed set of categories, each paired with a non-null label string that getValue returns.
 */
package com.galnelix.app.ui.dstribution.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ImageTextType {
    MY_CODE("我的发放码"),
    MY_USER("我发放的用户"),
    REWARD_DETAILS("奖励明细"),
    DISTRIBUTION_COMMODITY("分销商品库"),
    TEAM_MANAGEMENT("团队管理"),
    SERVER("");

    @NotNull
    private final String value;

    /**
     * Built once from values() when the enum loads, so getEntries returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries<ImageTextType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ImageTextType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<ImageTextType> getEntries() {
        return $ENTRIES;
    }
}

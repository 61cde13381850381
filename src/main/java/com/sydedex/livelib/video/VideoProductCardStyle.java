package com.sydedex.livelib.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Two styles a video product card can use, PriceAndButton and TextLink; getEntries returns both in
 * declaration order from a list built once at class load.
 */
public enum VideoProductCardStyle {
    PriceAndButton,
    TextLink;

    private static final EnumEntries<VideoProductCardStyle> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<VideoProductCardStyle> getEntries() {
        return $ENTRIES;
    }
}

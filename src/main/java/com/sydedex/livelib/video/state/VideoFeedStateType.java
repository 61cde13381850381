/*
 * Four states a video feed can report: Loading, Success, Error and Empty. getEntries returns them
 * in declaration order from a list built once when the enum loads.
 */
package com.sydedex.livelib.video.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VideoFeedStateType {
    Loading,
    Success,
    Error,
    Empty;

    private static final EnumEntries<VideoFeedStateType> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<VideoFeedStateType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Five states an RTMP link can be in, declared as IDLE, CONNECTING, CONNECTED, STOPPED, FAILED;
 * getEntries returns them in that order from a list built once from values().
 */
package com.sydedex.livelib.push.vm;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RtmpState {
    IDLE,
    CONNECTING,
    CONNECTED,
    STOPPED,
    FAILED;

    private static final EnumEntries<RtmpState> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<RtmpState> getEntries() {
        return $ENTRIES;
    }
}

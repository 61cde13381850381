// Stand-in for RootEncoder (com.pedro), not served here: RTP settings shared by the packetizers (video is track 0, audio track 1).
package com.pedro.rtsp.utils;

public final class RtpConstants {

    public static final RtpConstants INSTANCE = new RtpConstants();

    private final int trackAudio = 1;

    private RtpConstants() {
    }

    public int getTrackAudio() {
        return trackAudio;
    }
}

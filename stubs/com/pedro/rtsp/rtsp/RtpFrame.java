// Stand-in for RootEncoder (com.pedro), not served here: one RTP packet ready to send (header and payload), with its RTP timestamp and channel.
package com.pedro.rtsp.rtsp;

public class RtpFrame {
    public final byte[] buffer;
    public final long timeStamp;
    public final int length;
    public final int channelIdentifier;

    public RtpFrame(byte[] buffer, long timeStamp, int length, int channelIdentifier) {
        this.buffer = buffer;
        this.timeStamp = timeStamp;
        this.length = length;
        this.channelIdentifier = channelIdentifier;
    }
}

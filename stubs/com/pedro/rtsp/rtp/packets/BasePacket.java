// Stand-in for RootEncoder (com.pedro), not served here: the base of the RTP packetizers; writes the 12-byte RTP header (RFC 3550: version 2, marker, payload type, sequence number, timestamp, SSRC).
package com.pedro.rtsp.rtp.packets;

import com.pedro.common.frame.MediaFrame;
import com.pedro.rtsp.rtsp.RtpFrame;

import java.security.SecureRandom;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class BasePacket {

    /** Largest RTP packet sent: a 1500-byte Ethernet MTU less IP (20) and UDP (8) headers. */
    private static final int MAX_PACKET_SIZE = 1500 - 28;

    private long clock;
    private final int payloadType;
    private final long ssrc = new SecureRandom().nextInt() & 0xFFFFFFFFL;
    private int seq;
    private int channelIdentifier;

    protected BasePacket(long clock, int payloadType) {
        this.clock = clock;
        this.payloadType = payloadType;
    }

    /**
     * Splits the frame into RTP packets and hands them to the callback (a Kotlin suspend
     * function, hence the continuation).
     */
    public abstract Object createAndSendPacket(MediaFrame mediaFrame,
            Function2<? super List<RtpFrame>, ? super Continuation<? super Unit>, ? extends Object> callback,
            Continuation<? super Unit> completion);

    /** Ticks per second of the RTP timestamp (the sample rate for audio). */
    public void setClock(long clock) {
        this.clock = clock;
    }

    public int getChannelIdentifier() {
        return channelIdentifier;
    }

    public void setChannelIdentifier(int channelIdentifier) {
        this.channelIdentifier = channelIdentifier;
    }

    protected int getMaxPacketSize() {
        return MAX_PACKET_SIZE;
    }

    /** A packet buffer with version 2, the payload type and the SSRC already written. */
    protected byte[] getBuffer(int size) {
        byte[] buffer = new byte[size];
        buffer[0] = (byte) 0x80;
        buffer[1] = (byte) (payloadType & 0x7F);
        writeLong(buffer, ssrc, 8, 12);
        return buffer;
    }

    protected void markPacket(byte[] buffer) {
        buffer[1] |= (byte) 0x80;
    }

    /** Writes the timestamp (given in nanoseconds) in clock ticks and returns it. */
    protected long updateTimeStamp(byte[] buffer, long timestampNs) {
        long ticks = timestampNs * clock / 1_000_000_000L;
        writeLong(buffer, ticks, 4, 8);
        return ticks;
    }

    protected void updateSeq(byte[] buffer) {
        seq = (seq + 1) & 0xFFFF;
        writeLong(buffer, seq, 2, 4);
    }

    /** Big-endian write of the low bytes of value into buffer[begin, end). */
    private static void writeLong(byte[] buffer, long value, int begin, int end) {
        for (int i = end - 1; i >= begin; i--) {
            buffer[i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
    }
}

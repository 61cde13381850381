/*
 * Cuts an Opus audio frame into packets with a 12-byte header area and a payload slice each, then
 * delivers the list to a suspending callback in one call. The clock set through setAudioInfo
 * drives the timestamps written into every packet.
 */
package com.pedro.rtsp.rtp.packets;

import com.pedro.common.frame.MediaFrame;
import com.pedro.rtsp.rtsp.RtpFrame;
import com.pedro.rtsp.utils.RtpConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpusPacket extends BasePacket {
    public OpusPacket() {
        // The payload type is derived from the audio track constant plus 96 rather than fixed, and
        // the same constant is the channel id.
        super(0L, RtpConstants.INSTANCE.getTrackAudio() + 96);
        setChannelIdentifier(RtpConstants.INSTANCE.getTrackAudio());
    }

    public final void setAudioInfo(int sampleRate) {
        setClock(sampleRate);
    }

    @Override
    @Nullable
    public Object createAndSendPacket(@NotNull MediaFrame mediaFrame, @NotNull Function2<? super List<RtpFrame>, ? super Continuation<? super Unit>, ? extends Object> callback, @NotNull Continuation<? super Unit> completion) {
        ByteBuffer byteBuffer = mediaFrame.getData();
        int length = mediaFrame.getInfo().getSize() - byteBuffer.position();
        // Each packet carries at most this many payload bytes. A 300-byte frame with a 1000-byte
        // limit fits in one packet of 312 bytes.
        int maxSize = getMaxPacketSize() - 12;
        long timeStamp = mediaFrame.getInfo().getTimestamp() * 1000;
        List<RtpFrame> packets = new ArrayList<>();
        int offset = 0;
        while (offset < length) {
            int size = length - offset;
            if (size >= maxSize) size = maxSize;
            int packetSize = size + 12;
            byte[] buffer = getBuffer(packetSize);
            // Reads advance the frame buffer's position, so the buffer is consumed once this loop
            // ends.
            byteBuffer.get(buffer, 12, size);
            markPacket(buffer);
            long newTimeStamp = updateTimeStamp(buffer, timeStamp);
            updateSeq(buffer);
            RtpFrame rtpFrame = new RtpFrame(buffer, newTimeStamp, packetSize, getChannelIdentifier());
            offset += size;
            packets.add(rtpFrame);
        }
        // An empty frame sends nothing, and the callback is skipped.
        if (!packets.isEmpty()) {
            Object result = callback.invoke(packets, completion);
            // A suspended callback is reported to the caller so the coroutine resumes later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

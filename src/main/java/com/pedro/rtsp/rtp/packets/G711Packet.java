/*
 * Splits one audio frame into packets, each a 12-byte header area followed by a slice of the
 * frame, and hands the whole list to a suspending callback. The constructor fixes the payload type
 * and the audio channel, and setAudioInfo sets the clock that timestamps are based on.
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

public final class G711Packet extends BasePacket {
    public G711Packet() {
        super(0L, 8);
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
        // Payload room per packet. For example, a getMaxPacketSize() of 1000 gives 988, so a
        // 2500-byte frame becomes slices of 988, 988 and 524 bytes.
        int maxSize = getMaxPacketSize() - 12;
        long timeStamp = mediaFrame.getInfo().getTimestamp() * 1000;
        List<RtpFrame> packets = new ArrayList<>();
        int offset = 0;
        while (offset < length) {
            int size = length - offset;
            if (size >= maxSize) size = maxSize;
            int packetSize = size + 12;
            byte[] buffer = getBuffer(packetSize);
            // Copying starts at the buffer's current position, which is why length subtracts
            // position(). The first 12 bytes are left for the header steps below.
            byteBuffer.get(buffer, 12, size);
            markPacket(buffer);
            long newTimeStamp = updateTimeStamp(buffer, timeStamp);
            updateSeq(buffer);
            RtpFrame rtpFrame = new RtpFrame(buffer, newTimeStamp, packetSize, getChannelIdentifier());
            offset += size;
            packets.add(rtpFrame);
        }
        // A frame with no remaining bytes yields no packets, and the callback is not invoked.
        if (!packets.isEmpty()) {
            Object result = callback.invoke(packets, completion);
            // Passing COROUTINE_SUSPENDED back lets the calling coroutine wait until the callback
            // finishes.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

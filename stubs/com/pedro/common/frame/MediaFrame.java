// Stand-in for RootEncoder (com.pedro), not served here: one encoded audio or video frame and its buffer info.
package com.pedro.common.frame;

import java.nio.ByteBuffer;

public class MediaFrame {
    private final ByteBuffer data;
    private final Info info;

    public MediaFrame(ByteBuffer data, Info info) {
        this.data = data;
        this.info = info;
    }

    public ByteBuffer getData() {
        return data;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private final int size;
        private final long timestamp;

        /** size: the end of the frame's bytes in the buffer; timestamp: in microseconds. */
        public Info(int size, long timestamp) {
            this.size = size;
            this.timestamp = timestamp;
        }

        public int getSize() {
            return size;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}

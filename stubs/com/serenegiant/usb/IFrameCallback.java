// Stand-in for the UVCCamera library (com.serenegiant.usb), not served here: receives camera frames.
package com.serenegiant.usb;

import java.nio.ByteBuffer;

public interface IFrameCallback {
    void onFrame(ByteBuffer frame);
}

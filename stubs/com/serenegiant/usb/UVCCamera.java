// Stand-in for the UVCCamera library (com.serenegiant.usb), not served here (it needs its native USB camera code): no USB camera is opened; it reports the preview size it was set to.
package com.serenegiant.usb;

public class UVCCamera {

    public static final int DEFAULT_PREVIEW_WIDTH = 640;
    public static final int DEFAULT_PREVIEW_HEIGHT = 480;

    private Size previewSize = new Size(DEFAULT_PREVIEW_WIDTH, DEFAULT_PREVIEW_HEIGHT);

    public Size getPreviewSize() {
        return previewSize;
    }
}

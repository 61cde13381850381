/*
 * Pairs a Bitmap with a long timestamp, both fixed at construction with no setters. The public
 * isSelected flag stays mutable and starts false.
 */
package com.galnelix.app.data.bean;

import android.graphics.Bitmap;

public class KeyFrameResult {
    public boolean isSelected = false;
    private Bitmap bitmap;
    private long timestampUs;

    public KeyFrameResult(Bitmap bitmap, long timestampUs) {
        this.bitmap = bitmap;
        this.timestampUs = timestampUs;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getTimestampUs() {
        return timestampUs;
    }
}

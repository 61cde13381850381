// Stand-in for RootEncoder (com.pedro), not served here: a camera video source; no camera is opened here, only the chosen lens (back or front) and the running state are kept.
package com.pedro.encoder.input.sources.video;

import android.content.Context;
import android.graphics.SurfaceTexture;

public class Camera1Source extends VideoSource {

    private boolean frontFacing;
    private boolean running;

    public Camera1Source(Context context) {
    }

    @Override
    public boolean create(int width, int height, int fps, int rotation) {
        return width > 0 && height > 0 && fps > 0;
    }

    @Override
    public void start(SurfaceTexture surfaceTexture) {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void release() {
        running = false;
    }

    public void switchCamera() {
        frontFacing = !frontFacing;
    }
}

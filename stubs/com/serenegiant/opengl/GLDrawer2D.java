// Stand-in for libcommon's texture drawer (com.serenegiant.opengl.GLDrawer2D), not served here: there is no GPU here, so nothing is drawn.
package com.serenegiant.opengl;

public class GLDrawer2D {

    public GLDrawer2D(boolean isOES) {
    }

    public void draw(int textureId, float[] texMatrix, int offset) {
    }

    public void release() {
    }
}

// Stand-in for RootEncoder (com.pedro), not served here: the OpenGL pipeline between camera and encoder; there is no GPU here, so it keeps its settings only.
package com.pedro.library.view;

public class GlStreamInterface {

    private boolean autoHandleOrientation;
    private int previewWidth;
    private int previewHeight;

    public void setAutoHandleOrientation(boolean autoHandleOrientation) {
        this.autoHandleOrientation = autoHandleOrientation;
    }

    public void setPreviewResolution(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }
}

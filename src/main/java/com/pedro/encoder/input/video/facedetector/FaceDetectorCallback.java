/*
 * Receives a non-null array of detected faces with optional frame bounds and an orientation.
 */
package com.pedro.encoder.input.video.facedetector;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FaceDetectorCallback {
  void onGetFaces(@NotNull Face[] faces, @Nullable Rect frameSize, int orientation);
}

/*
 * Abstract base for video inputs: it keeps the requested width, height, frame rate and rotation,
 * and leaves creating, starting, stopping and releasing the real source to subclasses. init stores
 * those four values before delegating to create, then caches create's result in the created flag.
 * A separate SurfaceTexture slot is kept for callers, while start receives its texture as an
 * argument.
 */
package com.pedro.encoder.input.sources.video;

import android.graphics.SurfaceTexture;

import com.pedro.encoder.input.sources.OrientationConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class VideoSource {
  private int width;
  private int height;
  private int fps;
  private int rotation;
  private boolean created;
  /**
   * Starts null and changes only through setSurfaceTexture, since the field is private.
   */
  @Nullable private SurfaceTexture surfaceTexture = null;

  public final boolean init(int width, int height, int fps, int rotation) {
    this.width = width;
    this.height = height;
    this.fps = fps;
    this.rotation = rotation;
    // Fields are assigned first, so getters already return the new values inside create; a false
    // result leaves created false.
    created = create(width, height, fps, rotation);
    return created;
  }

  /**
   * Returns a new OrientationConfig on every call; subclasses may override because this method is
   * not final.
   */
  @NotNull
  public OrientationConfig getOrientationConfig() {
    return new OrientationConfig();
  }

  public abstract boolean create(int width, int height, int fps, int rotation);

  public abstract void start(@NotNull SurfaceTexture surfaceTexture);

  public abstract void stop();

  public abstract boolean isRunning();

  public abstract void release();

  public final int getWidth() {
    return width;
  }

  public final void setWidth(int width) {
    this.width = width;
  }

  public final int getHeight() {
    return height;
  }

  public final void setHeight(int height) {
    this.height = height;
  }

  public final int getFps() {
    return fps;
  }

  public final void setFps(int fps) {
    this.fps = fps;
  }

  public final int getRotation() {
    return rotation;
  }

  public final void setRotation(int rotation) {
    this.rotation = rotation;
  }

  public final boolean getCreated() {
    return created;
  }

  public final void setCreated(boolean created) {
    this.created = created;
  }

  @Nullable
  public final SurfaceTexture getSurfaceTexture() {
    return surfaceTexture;
  }

  public final void setSurfaceTexture(@Nullable SurfaceTexture surfaceTexture){
    this.surfaceTexture = surfaceTexture;
  }
}

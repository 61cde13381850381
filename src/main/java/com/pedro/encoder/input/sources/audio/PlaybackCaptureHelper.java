/*
 * Builds an AudioPlaybackCaptureConfiguration.Builder bound to the given MediaProjection and
 * returns it unconfigured, so callers add capture rules and build it.
 */
package com.pedro.encoder.input.sources.audio;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public final class PlaybackCaptureHelper {

  public static
  AudioPlaybackCaptureConfiguration.Builder createPlaybackConfigBuilder(MediaProjection mediaProjection) {
    return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
  }

}

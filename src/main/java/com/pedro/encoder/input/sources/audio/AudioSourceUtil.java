/*
 * Holds one static method, resetAudioSource, which returns immediately without touching state.
 */
package com.pedro.encoder.input.sources.audio;

public final class AudioSourceUtil {

  public static void resetAudioSource() {
  }

}

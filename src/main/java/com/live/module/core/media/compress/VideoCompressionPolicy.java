/*
 * Computes a target frame size for video compression. The dimensions are first made
 * rotation-aware, then scaled down (never up) so the longer side fits a limit, and finally rounded
 * down to even values.
 */
package com.live.module.core.media.compress;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class VideoCompressionPolicy {
   public static final int $stable = 0;
   @NotNull
   public static final VideoCompressionPolicy INSTANCE = new VideoCompressionPolicy();

   private VideoCompressionPolicy() {
   }

   // Scales the rotated frame so its longer side fits maxSide, keeping both sides even and at least 2.
   @Nullable
   public final VideoFrameSize outputSize(@Nullable Integer width, @Nullable Integer height, int rotation, int maxSide) {
      // Null means no usable size: a missing dimension, a side under 2, or a maxSide under 2.
      if (width == null || height == null || width < 2 || height < 2 || maxSide < 2) {
         return null;
      } else if (CollectionsKt.listOf(new Integer[]{0, 90, 180, 270}).contains(rotation) == false) {
         return null;
      } else {
         // For 90 or 270 the stored width and height swap, so a 1080x1920 stream with rotation 90
         // is sized as 1920x1080.
         boolean swapped = rotation == 90 || rotation == 270;
         int displayWidth = swapped ? height : width;
         int displayHeight = swapped ? width : height;
         // The scale is capped at 1.0, so smaller videos keep their size.
         double scale = Math.min(1.0, (double)maxSide / (double)Math.max(displayWidth, displayHeight));
         // Example: 1000x750 at rotation 0 with maxSide 500 gives scale 0.5 and 500x375, which
         // becomes 500x374 after even rounding.
         int outputWidth = RangesKt.coerceAtLeast((int)((double)displayWidth * scale) / 2 * 2, 2);
         int outputHeight = RangesKt.coerceAtLeast((int)((double)displayHeight * scale) / 2 * 2, 2);
         return new VideoFrameSize(outputWidth, outputHeight);
      }
   }
}

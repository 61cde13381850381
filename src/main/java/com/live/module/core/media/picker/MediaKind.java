/*
 * Enumerates three media kinds for the picker and exposes them through an entries list that is
 * built once from values().
 */
package com.live.module.core.media.picker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MediaKind {
   IMAGES,
   VIDEOS,
   MIXED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<MediaKind> getEntries() {
      return $ENTRIES;
   }
}

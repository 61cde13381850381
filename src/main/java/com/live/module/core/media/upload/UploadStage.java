/*
 * Names five upload stages (waiting, signing, uploading, completed and failed) and exposes them
 * through an entries list that is built once from values().
 */
package com.live.module.core.media.upload;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UploadStage {
   WAITING,
   SIGNING,
   UPLOADING,
   COMPLETED,
   FAILED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<UploadStage> getEntries() {
      return $ENTRIES;
   }
}

/*
 * Enumerates two upload storage backends and exposes them through an entries list that is built
 * once from values().
 */
package com.live.module.core.media.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UploadStorage {
   CEPH,
   RUSTFS;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<UploadStorage> getEntries() {
      return $ENTRIES;
   }
}

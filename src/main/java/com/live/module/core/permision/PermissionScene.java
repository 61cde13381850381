/*
 * Maps each permission scene to the Android permission names it needs and to fixed display strings
 * and an icon. Every accessor is a switch over the constant. The three storage scenes share their
 * strings but differ in permissions, and MERCHANT_SCAN reuses the camera usage strings and icon
 * while also requesting location. Content, denied tip and title exist for every scene. Usage
 * content, title and icon exist only for the location, camera, merchant-scan and storage scenes,
 * and fall back to null or 0 for the rest.
 */
package com.live.module.core.permision;

import androidx.annotation.DrawableRes;

import com.live.module.core.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A new constant needs a case in getContent, getDeniedTip, getPermissions and getTitle, or those
 * throw NoWhenBranchMatchedException for it. The three usage accessors instead fall back silently
 * to null or 0.
 */
public enum PermissionScene {
   LOCATION,
   CAMERA,
   STORAGE,
   STORAGE_IMAGE,
   STORAGE_VIDEO,
   RECORD_AUDIO,
   CONTACTS,
   PHONE,
   NOTIFICATION,
   MERCHANT_SCAN,
   GENERIC;

   /**
    * Built once from values(), so getEntries avoids the fresh array that each values() call
    * clones.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * Returns one fixed, never-null string per scene. STORAGE, STORAGE_IMAGE and STORAGE_VIDEO fall
    * through to a single shared string, so editing it changes the text for all three.
    */
   @NotNull
   public final String getContent() {
      switch (this) {
         case LOCATION:
            return "\u4f60\u5df2\u62d2\u7edd\u5b9a\u4f4d\u6743\u9650\uff0c\u90e8\u5206\u529f\u80fd\u53ef\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u5b9a\u4f4d\u6743\u9650\u3002";
         case CAMERA:
            return "\u4f60\u5df2\u62d2\u7edd\u76f8\u673a\u6743\u9650\uff0c\u65e0\u6cd5\u62cd\u7167\u6216\u626b\u7801\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u76f8\u673a\u6743\u9650\u3002";
         case STORAGE:
         case STORAGE_IMAGE:
         case STORAGE_VIDEO:
            return "\u4f60\u5df2\u62d2\u7edd\u5b58\u50a8\u6743\u9650\uff0c\u65e0\u6cd5\u8bfb\u53d6\u6216\u4fdd\u5b58\u6587\u4ef6\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u5b58\u50a8\u6743\u9650\u3002";
         case RECORD_AUDIO:
            return "\u4f60\u5df2\u62d2\u7edd\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u65e0\u6cd5\u5f55\u97f3\u6216\u76f4\u64ad\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u9ea6\u514b\u98ce\u6743\u9650\u3002";
         case CONTACTS:
            return "\u4f60\u5df2\u62d2\u7edd\u901a\u8baf\u5f55\u6743\u9650\uff0c\u65e0\u6cd5\u8bfb\u53d6\u8054\u7cfb\u4eba\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u901a\u8baf\u5f55\u6743\u9650\u3002";
         case PHONE:
            return "\u4f60\u5df2\u62d2\u7edd\u7535\u8bdd\u6743\u9650\uff0c\u65e0\u6cd5\u62e8\u6253\u7535\u8bdd\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u7535\u8bdd\u6743\u9650\u3002";
         case NOTIFICATION:
            return "\u4f60\u5df2\u5173\u95ed\u901a\u77e5\u6743\u9650\uff0c\u53ef\u80fd\u65e0\u6cd5\u53ca\u65f6\u6536\u5230\u6d88\u606f\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u901a\u77e5\u6743\u9650\u3002";
         case MERCHANT_SCAN:
            return "\u4f60\u5df2\u62d2\u7edd\u76f8\u673a\u6216\u5b9a\u4f4d\u6743\u9650\uff0c\u65e0\u6cd5\u626b\u7801\u6838\u9500\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u76f8\u673a\u4e0e\u5b9a\u4f4d\u6743\u9650\u3002";
         case GENERIC:
            return "\u4f60\u5df2\u62d2\u7edd\u6240\u9700\u6743\u9650\uff0c\u90e8\u5206\u529f\u80fd\u53ef\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u5f00\u542f\u3002";
         // This is reachable only if a constant lacks a case above, and it mirrors an exhaustive
         // when; the same holds in the other throwing accessors.
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Follows getContent's grouping: one string per scene, one shared by the three storage scenes,
    * and never null.
    */
   @NotNull
   public final String getDeniedTip() {
      switch (this) {
         case LOCATION:
            return "\u672a\u83b7\u5f97\u5b9a\u4f4d\u6743\u9650\uff0c\u8be5\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528";
         case CAMERA:
            return "\u672a\u83b7\u5f97\u76f8\u673a\u6743\u9650\uff0c\u8be5\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528";
         case STORAGE:
         case STORAGE_IMAGE:
         case STORAGE_VIDEO:
            return "\u672a\u83b7\u5f97\u5b58\u50a8\u6743\u9650\uff0c\u8be5\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528";
         case RECORD_AUDIO:
            return "\u672a\u83b7\u5f97\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u8be5\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528";
         case CONTACTS:
            return "\u672a\u83b7\u5f97\u901a\u8baf\u5f55\u6743\u9650\uff0c\u8be5\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528";
         case PHONE:
            return "\u672a\u83b7\u5f97\u7535\u8bdd\u6743\u9650\uff0c\u8be5\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528";
         case NOTIFICATION:
            return "\u672a\u5f00\u542f\u901a\u77e5\u6743\u9650\uff0c\u53ef\u80fd\u6536\u4e0d\u5230\u6d88\u606f\u63d0\u9192";
         case MERCHANT_SCAN:
            return "\u672a\u83b7\u5f97\u76f8\u673a\u6216\u5b9a\u4f4d\u6743\u9650\uff0c\u6682\u65f6\u65e0\u6cd5\u626b\u7801\u6838\u9500";
         case GENERIC:
            return "\u672a\u83b7\u5f97\u6240\u9700\u6743\u9650\uff0c\u8be5\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Returns Android manifest permission names. PictureSelectorPermissionTask passes this list to
    * PermissionHelper.isGranted when deciding whether picking can continue.
    */
   @NotNull
   public final List<String> getPermissions() {
      switch (this) {
         case LOCATION:
            return CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                  "android.permission.ACCESS_COARSE_LOCATION"});
         case CAMERA:
            return CollectionsKt.listOf("android.permission.CAMERA");
         // STORAGE lists both granular media permissions, while the image-only and video-only
         // scenes list one each, so a picker limited to one kind asks for less. Only the
         // READ_MEDIA names appear here.
         case STORAGE:
            return CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
                  "android.permission.READ_MEDIA_VIDEO"});
         case STORAGE_IMAGE:
            return CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES");
         case STORAGE_VIDEO:
            return CollectionsKt.listOf("android.permission.READ_MEDIA_VIDEO");
         case RECORD_AUDIO:
            return CollectionsKt.listOf("android.permission.RECORD_AUDIO");
         case CONTACTS:
            return CollectionsKt.listOf("android.permission.READ_CONTACTS");
         case PHONE:
            return CollectionsKt.listOf("android.permission.CALL_PHONE");
         case NOTIFICATION:
            return CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS");
         // Combines CAMERA's entry with both LOCATION entries in one list.
         case MERCHANT_SCAN:
            return CollectionsKt.listOf(new String[]{"android.permission.CAMERA",
                  "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
         case GENERIC:
            // GENERIC names no permissions, so it supplies strings only.
            return CollectionsKt.emptyList();
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Uses the same grouping as getContent: never null, with one string shared by the three storage
    * scenes.
    */
   @NotNull
   public final String getTitle() {
      switch (this) {
         case LOCATION:
            return "\u5b9a\u4f4d\u6743\u9650\u88ab\u62d2\u7edd";
         case CAMERA:
            return "\u76f8\u673a\u6743\u9650\u88ab\u62d2\u7edd";
         case STORAGE:
         case STORAGE_IMAGE:
         case STORAGE_VIDEO:
            return "\u5b58\u50a8\u6743\u9650\u88ab\u62d2\u7edd";
         case RECORD_AUDIO:
            return "\u9ea6\u514b\u98ce\u6743\u9650\u88ab\u62d2\u7edd";
         case CONTACTS:
            return "\u901a\u8baf\u5f55\u6743\u9650\u88ab\u62d2\u7edd";
         case PHONE:
            return "\u7535\u8bdd\u6743\u9650\u88ab\u62d2\u7edd";
         case NOTIFICATION:
            return "\u901a\u77e5\u6743\u9650\u88ab\u5173\u95ed";
         case MERCHANT_SCAN:
            return "\u76f8\u673a\u4e0e\u5b9a\u4f4d\u6743\u9650\u88ab\u62d2\u7edd";
         case GENERIC:
            return "\u6743\u9650\u88ab\u62d2\u7edd";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Nullable: only location, camera, merchant scan and the storage scenes have a string, and
    * every other scene returns null, so callers must check before showing it. MERCHANT_SCAN shares
    * CAMERA's string even though its permission list also includes location.
    */
   @Nullable
   public final String getUsageContent() {
      switch (this) {
         case LOCATION:
            return "\u201c\u793a\u4f8b\u5e94\u7528\u201d\u60f3\u8bbf\u95ee\u60a8\u7684\u4f4d\u7f6e\u4fe1\u606f\uff0c\u4e3a\u4e86\u5e2e\u60a8\u63d0\u4f9b\u60a8\u5f53\u5730\u7684\u7ad9\u70b9UI\u6837\u5f0f\u548c\u672c\u5730\u5e97\u94fa\uff0c\u6211\u4eec\u9700\u8981\u83b7\u53d6\u60a8\u6240\u5728\u7684\u533a\u57df\u4fe1\u606f\u3002";
         case CAMERA:
         case MERCHANT_SCAN:
            return "\u201c\u793a\u4f8b\u5e94\u7528\u201d\u60f3\u4f7f\u7528\u60a8\u7684\u6444\u50cf\u5934\u6743\u9650\uff0c\u5f53\u60a8\u4f7f\u7528APP\u65f6\uff0c\u6211\u4eec\u5c06\u5728\u626b\u4e00\u626b\u3001\u62cd\u7167\u4e0a\u4f20\u3001\u8ba4\u8bc1\u5ba1\u6838\u7b49\u529f\u80fd\u65f6\u8bbf\u95ee\u76f8\u673a\uff08\u6444\u50cf\u5934\uff09\u6743\u9650\u3002";
         case STORAGE:
         case STORAGE_IMAGE:
         case STORAGE_VIDEO:
            return "\u201c\u793a\u4f8b\u5e94\u7528\u201d\u60f3\u8bbf\u95ee\u60a8\u7684\u76f8\u518c\uff0c\u5f53\u60a8\u4f7f\u7528APP\u65f6\uff0c\u6211\u4eec\u5c06\u5728\u4e2a\u4eba\u4fe1\u606f\u3001\u8bc4\u4ef7\u3001\u552e\u540e\u3001\u53cd\u9988\u3001\u5546\u54c1\u53d1\u5e03\u3001\u5ba2\u670d\u7b49\u529f\u80fd\u65f6\u8bbf\u95ee\u76f8\u518c\u6743\u9650\u3002";
         default:
            return null;
      }
   }

   /**
    * Uses the same case groups as getUsageContent and getUsageTitle, so keep all three in step
    * when adding a scene. Other scenes get 0, which is never a valid Android resource ID, so
    * callers can treat 0 as no icon.
    */
   @DrawableRes
   public final int getUsageIcon() {
      switch (this) {
         case LOCATION:
            return R.drawable.ic_tip_location;
         case CAMERA:
         case MERCHANT_SCAN:
            return R.drawable.ic_tip_camera;
         case STORAGE:
         case STORAGE_IMAGE:
         case STORAGE_VIDEO:
            return R.drawable.ic_tip_img;
         default:
            return 0;
      }
   }

   /**
    * Has the same groups, returning null otherwise, so a null title here goes with a null usage
    * content and a 0 icon for the same scene.
    */
   @Nullable
   public final String getUsageTitle() {
      switch (this) {
         case LOCATION:
            return "\u4f4d\u7f6e\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
         case CAMERA:
         case MERCHANT_SCAN:
            return "\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
         case STORAGE:
         case STORAGE_IMAGE:
         case STORAGE_VIDEO:
            return "\u76f8\u518c\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
         default:
            return null;
      }
   }

   /**
    * Returns the shared list cached once in $ENTRIES.
    */
   @NotNull
   public static EnumEntries<PermissionScene> getEntries() {
      return $ENTRIES;
   }
}

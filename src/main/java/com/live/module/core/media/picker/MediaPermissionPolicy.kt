package com.live.module.core.media.picker

import android.Manifest
import com.live.module.core.permision.PermissionScene

/** Maps PictureSelector's permission requests to a [PermissionScene]. */
internal object MediaPermissionPolicy {
    private val media = setOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
    )

    /** Null when the request mixes or holds permissions no single scene covers. */
    fun scene(permissions: List<String>, kind: MediaKind): PermissionScene? = when {
        permissions.isEmpty() -> null
        permissions.all { it in media } -> when (kind) {
            MediaKind.IMAGES -> PermissionScene.STORAGE_IMAGE
            MediaKind.VIDEOS -> PermissionScene.STORAGE_VIDEO
            MediaKind.MIXED -> PermissionScene.STORAGE
        }
        permissions.all { it == Manifest.permission.CAMERA } -> PermissionScene.CAMERA
        permissions.all { it == Manifest.permission.RECORD_AUDIO } -> PermissionScene.RECORD_AUDIO
        else -> null
    }

    /** Partial media access (Android 14+) is enough for the storage scenes. */
    fun canContinue(scene: PermissionScene, grantedExact: Boolean, partial: Boolean): Boolean =
        grantedExact || (partial && scene in setOf(PermissionScene.STORAGE, PermissionScene.STORAGE_IMAGE, PermissionScene.STORAGE_VIDEO))
}

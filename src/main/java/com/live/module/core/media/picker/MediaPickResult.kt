/*
 * Lists each outcome a pick request can end in, so a when over it must cover a selection, a
 * cancel, busy, a denied permission scene and a failure message.
 */
package com.live.module.core.media.picker

import com.live.module.core.media.model.MediaSource
import com.live.module.core.permision.PermissionScene

/** 一次选择请求的结果。 */
sealed interface MediaPickResult {
    data class Selected(val sources: List<MediaSource>) : MediaPickResult
    data object Cancelled : MediaPickResult
    data object Busy : MediaPickResult
    data class PermissionDenied(val scene: PermissionScene) : MediaPickResult
    data class Failure(val message: String) : MediaPickResult
}

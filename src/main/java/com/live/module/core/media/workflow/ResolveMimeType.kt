/*
 * Picks the MIME type for an upload from the source's declared type, a content resolver lookup,
 * and a file name.
 */
package com.live.module.core.media.workflow

import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.source.MediaMetadata

/** 优先使用来源自带的非空白 MIME 类型，否则对 ContentUri 查询 ContentResolver，再结合文件名确定最终类型。 */
internal suspend fun MediaUploadFlow.resolveMimeType(source: MediaSource): String {
    // Content URIs without their own name fall back to the fixed name "upload".
    val rawFileName = source.fileName ?: when (source) {
        is MediaSource.LocalFile -> source.file.name
        is MediaSource.ContentUri -> "upload"
        is MediaSource.Bytes -> source.fileName
    }
    // A blank declared type counts as missing; only content URIs get the resolver lookup.
    val detectedMime = source.mimeType?.takeIf(String::isNotBlank)
        ?: (source as? MediaSource.ContentUri)
            ?.let { application.contentResolver.getType(it.uri) }
    return MediaMetadata.mimeType(detectedMime, rawFileName!!)
}

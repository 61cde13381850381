/*
 * Converts one picked item into a MediaSource, choosing a content URI source or a file path source
 * by the form of the path.
 */
package com.live.module.core.media.picker

import android.net.Uri
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.source.UploadSources
import com.luck.picture.lib.entity.LocalMedia

/** Turns a PictureSelector result into a [MediaSource]; throws IllegalArgumentException when it has no path. */
internal object MediaPickerSourceMapper {
    fun map(media: LocalMedia): MediaSource {
        val path = media.availablePath?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("选择结果缺少文件地址")
        // A blank name becomes null, and a MIME type without a slash, such as "image", is dropped
        // rather than passed on.
        val name = media.fileName?.takeIf { it.isNotBlank() }
        val mime = media.mimeType?.takeIf { it.contains('/') }
        return if (path.startsWith("content://")) {
            UploadSources.fromUri(Uri.parse(path), name, mime)
        } else {
            UploadSources.fromPath(path, name, mime)
        }
    }
}

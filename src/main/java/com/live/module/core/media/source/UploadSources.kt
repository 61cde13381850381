/*
 * Builds MediaSource values from Uris, files, paths and byte arrays for later preparation,
 * recording each one's original form alongside optional name and MIME overrides. Only the path and
 * byte factories validate their input, and none of them touch the filesystem or content resolver.
 */
package com.live.module.core.media.source

import android.net.Uri
import com.live.module.core.media.model.MediaSource
import java.io.File

object UploadSources {
    /** Wraps a content Uri; its string form serves as the display name. */
    @JvmStatic
    @JvmOverloads
    fun fromUri(uri: Uri, fileName: String? = null, mimeType: String? = null): MediaSource {
        return MediaSource.ContentUri(
            uri = uri,
            originalSource = uri.toString(),
            fileName = fileName,
            mimeType = mimeType
        )
    }

    /** Wraps a file without touching the filesystem. */
    @JvmStatic
    @JvmOverloads
    fun fromFile(file: File, fileName: String? = null, mimeType: String? = null): MediaSource {
        return MediaSource.LocalFile(
            file = file,
            originalSource = file.path,
            fileName = fileName,
            mimeType = mimeType
        )
    }

    /** Wraps a filesystem path; content Uris must go through [fromUri]. */
    @JvmStatic
    @JvmOverloads
    fun fromPath(path: String, fileName: String? = null, mimeType: String? = null): MediaSource {
        require(path.isNotBlank()) { "\u5a92\u4f53\u6587\u4ef6\u8def\u5f84\u4e0d\u80fd\u4e3a\u7a7a" }
        // A content Uri string would otherwise become a nonexistent local path that fails only
        // later during preparation.
        require(!path.startsWith("content://")) { "content Uri \u8bf7\u4f7f\u7528 fromUri" }
        return MediaSource.LocalFile(
            file = File(path),
            originalSource = path,
            fileName = fileName,
            mimeType = mimeType
        )
    }

    /**
     * The first invalid path throws and no list is returned; an empty list gives an empty result.
     */
    @JvmStatic
    fun fromPaths(paths: List<String>): List<MediaSource> = paths.map(::fromPath)

    /** Wraps a copy of the caller's bytes. */
    @JvmStatic
    @JvmOverloads
    fun fromBytes(
        bytes: ByteArray,
        fileName: String,
        mimeType: String? = null
    ): MediaSource {
        require(fileName.isNotBlank()) { "\u5b57\u8282\u6765\u6e90\u9700\u8981\u6587\u4ef6\u540d" }
        // Copied so later changes to the caller's array do not alter what is uploaded; the name
        // doubles as the original source.
        val content = bytes.copyOf()
        return MediaSource.Bytes(
            content = content,
            originalSource = fileName,
            fileName = fileName,
            mimeType = mimeType
        )
    }
}

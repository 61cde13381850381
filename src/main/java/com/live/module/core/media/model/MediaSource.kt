/*
 * Describes where media comes from (a content Uri, a local file or in-memory bytes), each carrying
 * its original source string plus an optional file name and MIME type.
 */
package com.live.module.core.media.model

import android.net.Uri

import java.io.File

sealed class MediaSource {
    abstract val originalSource: String
    abstract val fileName: String?
    abstract val mimeType: String?

    class ContentUri(
        val uri: Uri,
        override val originalSource: String,
        override val fileName: String?,
        override val mimeType: String?,
    ) : MediaSource()

    class LocalFile(
        val file: File,
        override val originalSource: String,
        override val fileName: String?,
        override val mimeType: String?,
    ) : MediaSource()

    /**
     * Only this case requires a non-null fileName, and its content is visible only inside the
     * module.
     */
    class Bytes(
        internal val content: ByteArray,
        override val originalSource: String,
        override val fileName: String,
        override val mimeType: String?,
    ) : MediaSource()
}

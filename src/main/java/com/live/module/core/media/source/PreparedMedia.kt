/*
 * Represents prepared media as a closeable source of fresh input streams. Byte content reads from
 * its in-memory array, while file content reads its file and deletes it on close only when it is a
 * temporary copy. Each openStream call returns a new stream, so the content can be read more than
 * once.
 */
package com.live.module.core.media.source

import com.live.module.core.media.model.MediaSource
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

/** One selected source made readable for upload. */
sealed class PreparedMedia : Closeable {
    abstract val source: MediaSource
    abstract val fileName: String
    abstract val mimeType: String
    abstract val byteCount: Long

    @Throws(FileNotFoundException::class)
    abstract fun openStream(): java.io.InputStream

    class ByteContent(
        override val source: MediaSource.Bytes,
        override val fileName: String,
        override val mimeType: String
    ) : PreparedMedia() {

        override val byteCount: Long = source.content.size.toLong()

        /**
         * Each call gives an independent stream over the same array; nothing needs releasing, so
         * close does nothing.
         */
        override fun openStream(): java.io.InputStream = ByteArrayInputStream(source.content)

        override fun close() = Unit
    }

    class FileContent(
        override val source: MediaSource,
        override val fileName: String,
        override val mimeType: String,
        override val byteCount: Long,
        val file: File,
        val isTemporary: Boolean
    ) : PreparedMedia() {

        @Throws(FileNotFoundException::class)
        override fun openStream(): java.io.InputStream = file.inputStream()

        override fun close() {
            if (isTemporary) {
                file.delete()
            }
        }
    }
}

/*
 * Models three outcomes of compressing a video, each keeping its source: a failure message, an
 * encode no smaller than the input, or a closeable success owning its output.
 */
package com.live.module.core.media.compress

import com.live.module.core.media.model.MediaSource

import java.io.Closeable
import java.io.File

sealed interface VideoCompressionResult {
    val source: MediaSource

    data class Failure(
        override val source: MediaSource,
        val message: String,
    ) : VideoCompressionResult

    data class NotSmaller(
        override val source: MediaSource,
        val inputBytes: Long,
        val encodedBytes: Long,
    ) : VideoCompressionResult

    class Success(
        override val source: MediaSource,
        val output: MediaSource.LocalFile,
        val byteCount: Long,
        private val ownedDirectory: File,
    ) : VideoCompressionResult, Closeable {
        // Removes the compressed output file and the directory that held it.
        override fun close() {
            output.file.delete()
            // Runs after the file delete, since File.delete fails on a non-empty directory.
            ownedDirectory.delete()
        }
    }
}

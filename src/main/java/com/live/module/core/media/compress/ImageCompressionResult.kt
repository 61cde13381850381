/*
 * Models the three outcomes for one image, each carrying its source. Only Success holds files:
 * closing it deletes the output file and then its directory, so callers must close it once output
 * is no longer needed.
 */
package com.live.module.core.media.compress

import com.live.module.core.media.model.MediaSource

import java.io.Closeable
import java.io.File

/**
 * 单张图片结果：成功时压缩文件由结果拥有，关闭时删除。
 */
sealed interface ImageCompressionResult {
    val source: MediaSource

    class Success(
        override val source: MediaSource,
        val output: MediaSource.LocalFile,
        private val ownedDirectory: File,
    ) : ImageCompressionResult, Closeable {
        override fun close() {
            // The file goes first because File.delete removes only empty directories; both boolean
            // results are ignored.
            output.file.delete()
            ownedDirectory.delete()
        }
    }

    /**
     * Skipped and Failure own no files, so there is nothing to close.
     */
    data class Skipped(override val source: MediaSource) : ImageCompressionResult
    data class Failure(override val source: MediaSource, val message: String) : ImageCompressionResult
}

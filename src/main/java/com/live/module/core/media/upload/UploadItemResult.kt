/*
 * Per-file outcome. Each case carries its input index and media source, so results can be matched
 * back to the files passed in.
 */
package com.live.module.core.media.upload

import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.source.PreparedMedia

sealed interface UploadItemResult {
    val inputIndex: Int
    val source: MediaSource

    data class Success(
        override val inputIndex: Int,
        val content: PreparedMedia,
        val url: String
    ) : UploadItemResult {
        /**
         * Read from content, so a Success can never report a source that differs from its
         * PreparedMedia.
         */
        override val source: MediaSource
            get() = content.source
    }

    data class Failure(
        override val inputIndex: Int,
        override val source: MediaSource,
        val message: String
    ) : UploadItemResult
}

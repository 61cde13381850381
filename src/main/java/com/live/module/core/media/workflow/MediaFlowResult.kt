/*
 * Models each outcome of the pick, compress and upload flow; only Success owns resources, and
 * closing it releases them.
 */
package com.live.module.core.media.workflow

import com.live.module.core.media.upload.UploadItemResult
import java.io.Closeable

/** 用户选择、压缩和上传后的结果；Success 持有需要按逆序关闭的资源。 */
sealed interface MediaFlowResult {
    class Success(
        val items: List<UploadItemResult.Success>,
        private val ownedResources: List<Closeable>
    ) : MediaFlowResult, Closeable {
        override fun close() {
            // Closes the last-listed resource first; an exception from one close stops the
            // remaining closes.
            ownedResources.asReversed().forEach { it.close() }
        }
    }

    data object Cancelled : MediaFlowResult
    data class Failure(val message: String) : MediaFlowResult
    data object Busy : MediaFlowResult
}

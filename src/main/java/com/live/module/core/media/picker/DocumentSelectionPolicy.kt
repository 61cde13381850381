/*
 * Checks chooser URI strings: after duplicates are dropped, the list must be non-empty, within
 * maxItems and made only of content URIs with an authority, else require throws.
 */
package com.live.module.core.media.picker

import java.net.URI

object DocumentSelectionPolicy {
    fun selectedUris(values: List<String>?, maxItems: Int): List<String> {
        val selected = values.orEmpty().distinct()
        require(selected.isNotEmpty()) { "未收到所选文档地址" }
        // Counted after dedup, so two equal URIs pass with maxItems 1.
        require(selected.size <= maxItems) { "最多选择 $maxItems 个文档" }
        return selected.also { values ->
            require(
                values.all { value ->
                    val parsed = runCatching { URI(value) }.getOrNull()
                    parsed?.scheme == "content" && !parsed.authority.isNullOrBlank()
                },
            ) { "选择结果不是有效的文档地址" }
        }
    }
}

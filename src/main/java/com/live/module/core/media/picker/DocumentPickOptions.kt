/*
 * Holds the MIME types and maximum selection count for a system document picker, and rejects a
 * non-positive count, an empty type list or a malformed type when it is constructed.
 */
package com.live.module.core.media.picker

/**
 * @file DocumentPickOptions.kt
 * @brief 文档选择参数模型。
 * @details 统一描述系统文档选择器所需的 MIME 类型集合与最大选择数量。
 */
data class DocumentPickOptions(
    val mimeTypes: List<String> = listOf("*/*"),
    val maxItems: Int = 1
) {
    init {
        require(maxItems > 0) { "文档选择数量必须大于 0" }
        require(mimeTypes.isNotEmpty() && mimeTypes.all { mimeType ->
            val regex = Regex("[A-Za-z0-9!#$&^_.+*-]+/[A-Za-z0-9!#$&^_.+*-]+")
            if (!regex.matches(mimeType)) return@all false
            if (mimeType == "*/*") return@all true
            val type = mimeType.substringBefore('/')
            val subType = mimeType.substringAfter('/')
            // 主类型不允许通配，子类型只能整体为 "*"
            !type.contains('*') && (subType == "*" || !subType.contains('*'))
        }) { "请提供有效的文档 MIME 类型" }
    }
}

/*
 * For example, ".../activity/12" with sharing on gives true, while a null or empty URL, or sharing
 * off, gives false.
 */
package com.galnelix.app.h5

/**
 * 仅当开启顶栏分享且 URL 包含 `activity/` 时展示分享按钮。
 */
internal object WebViewShareButtonPolicy {
    private const val ACTIVITY_PATH = "activity/"

    fun shouldShowShareButton(enableHeaderShare: Boolean, currentUrl: String?): Boolean {
        if (!enableHeaderShare) return false
        if (currentUrl.isNullOrEmpty()) return false
        return currentUrl.contains(ACTIVITY_PATH)
    }
}

/*
 * Reads the stored current user from Configs.userInfoNew and derives viewer fields from it: id,
 * avatar and a masked nickname. Each getter falls back to an empty string when no user is stored.
 */
package com.galnelix.app.data.config

import android.content.Context

class LiveConfigInfo {
    /**
     * 当前用户ID
     */
    fun getViewerId(context: Context): String {
            // The context parameter is not read. The id comes only from the stored user record.
            val userInfo = Configs.userInfoNew.get()
            return userInfo?.userId?.toString() ?: ""
    }

    /**
     * 用户头像（未存储用户或头像时返回空字符串）
     */
    fun getViewerAvatar(): String {
            val userInfo = Configs.userInfoNew.get()
            if (userInfo != null) {
                return userInfo.avatar?.toString() ?: ""
            }
            return ""
    }

    /**
     * 当前用户昵称
     */
    fun getViewerName(): String {
        val userInfo = Configs.userInfoNew.get()
        return userInfo?.let { processNickname(it.nickName) } ?: ""
    }

    /**
     * Masks a nickname and keeps only its outer characters. For example, "a" becomes "a*", "ab"
     * becomes "a*", and "abcd" becomes "a**d". A null or empty nickname yields "".
     */
    fun processNickname(nickname: String?): String {
        if (nickname.isNullOrEmpty()) return ""
        
        return when (nickname.length) {
            1 -> "$nickname*"
            2 -> "${nickname[0]}*"
            else -> {
                val firstChar = nickname.first()
                val lastChar = nickname.last()
                val middleStars = "*".repeat(nickname.length - 2)
                "$firstChar$middleStars$lastChar"
            }
        }
    }
}

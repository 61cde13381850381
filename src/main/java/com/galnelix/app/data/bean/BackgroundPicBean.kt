package com.galnelix.app.data.bean

/**
 * 用于背景图片
 */
data class BackgroundPicBean(
        val backgroundPic: String?,//背景图片
        val topHeaderPic: String?//头部背景图片
)

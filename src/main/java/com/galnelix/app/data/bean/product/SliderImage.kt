package com.galnelix.app.data.bean.product

/**
 * 轮播图
 * @param url 图片的 URL
 */
data class SliderImage(
    val url: String?
)

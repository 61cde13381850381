package com.galnelix.app.data.bean.kt.product

/**
 * 产品列表标签 服务商标签
 */
data class ServiceTagModel(
    var tagName: String? = null,
    var icon: String? = null,
    var iconType: String? = null,
    var sort: Int? = null,
    var isShowTag: Boolean? = null,
    var backgroundColor: String? = null,
    var fontColor: String? = null,
    var fontSize: String? = null,
)

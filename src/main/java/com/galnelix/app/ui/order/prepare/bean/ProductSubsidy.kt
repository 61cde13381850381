/*
 * Serializable subsidy record for a product: picture address, summary and label, each nullable.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class ProductSubsidy(
    // 图片地址
    val productPictures: String?,
    // 摘要
    val subsidyDesc: String?,
    // 标签
    val subsidyName: String?
) : Serializable

/*
 * Groups tag strings and ServiceTag items. Only merchantTagItem is non-null.
 */
package com.galnelix.app.data.bean.product

data class ProductTag(
    val mainTags: String?,
    val merchantTagItem: String,
    val serviceTags: List<ServiceTag>?,
    val subTags: String?
)

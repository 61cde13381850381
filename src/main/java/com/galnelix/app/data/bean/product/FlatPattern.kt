/*
 * Pairs a nullable short URL with a full URL; data-class equality compares both.
 */
package com.galnelix.app.data.bean.product

data class FlatPattern(

    val shortUrl: String?,
    val url: String?
)

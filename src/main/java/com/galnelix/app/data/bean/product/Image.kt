/*
 * Wraps one nullable URL; two instances are equal when their URLs match.
 */
package com.galnelix.app.data.bean.product

data class Image(

    val url: String?
)

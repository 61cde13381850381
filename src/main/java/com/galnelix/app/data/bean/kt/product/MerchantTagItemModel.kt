/*
 * Holds tag text with font, background and border colours; every field starts null.
 */
package com.galnelix.app.data.bean.kt.product

data class MerchantTagItemModel(
    var tagName: String? = null,
    var fontColor: String? = null,
    var imgBgColor: String? = null,
    var borderColor: String? = null,
    var isHaveBorder: Boolean? = null
)

/*
 * A product attribute with its values and an image flag; all fields are nullable.
 */
package com.galnelix.app.data.bean.product

data class ProductAttrBean(
    /**
     * 属性名称
     */
    val attrName: String?,
    /**
     * 属性值
     */
    val attrValues: String?,
    val id: Int?,
    /**是否为图片属性*/
    val isImage: Boolean?
)

/*
 * One named parameter value for a product, with a sort value; all fields are nullable.
 */
package com.galnelix.app.data.bean.product

data class Parameter(
    /**
     * 参数名称
     */
    val paramName: String?,
    /**
     * 参数值
     */
    val paramValue: String?,
    /**
     * 商品id
     */
    val productId: Int?,
    /**
     * 排序值
     */
    val sort: Int?
)

/*
 * Read-only id, name and description, each nullable, with value-based equality and copy.
 */
package com.galnelix.app.data.bean.product

data class GuaranteeListBean(
    val desc: String?,
    val id: Int?,
    val name: String?
)

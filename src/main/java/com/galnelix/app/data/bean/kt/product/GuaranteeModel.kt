/*
 * Holds a mutable id and name pair, each null until assigned.
 */
package com.galnelix.app.data.bean.kt.product

data class GuaranteeModel(
    var id: Int? = null,
    var name: String? = null
)

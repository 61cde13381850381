/*
 * Pairs a payment type code with its description; both may be null.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class PayTypeBean(
    val code: String?,
    val description: String?
) : Serializable

/*
 * Sealed base, so a when over its variants can be exhaustive; each holds an optional result.
 */
package com.galnelix.app.ui.order.prepare.bean

sealed class PrepareOrderInfo(open val result: PrepareOrderBean? = null)

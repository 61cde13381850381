/*
 * Another PrepareOrderInfo variant: the prepared order plus a mutable isUpdateTime flag.
 */
package com.galnelix.app.ui.order.prepare.bean

data class PrepareOrderDeliveryTimeBean(
    override val result: PrepareOrderBean? = null,
    var isUpdateTime: Boolean
) : PrepareOrderInfo(result)

package com.galnelix.app.ui.order.prepare.bean

/**
 * For: 付款方式相关信息
 */
data class PrepareOrderPayWayBean(
  override val result: PrepareOrderBean? = null
) : PrepareOrderInfo(result)

package com.galnelix.app.ui.order.prepare.bean

/**
 * For: 价格信息
 */
data class PrepareOrderPriceBean(
  override val result: PrepareOrderBean? = null
) : PrepareOrderInfo(result)

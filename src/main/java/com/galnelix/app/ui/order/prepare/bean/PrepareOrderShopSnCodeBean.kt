package com.galnelix.app.ui.order.prepare.bean

/**
 * For: 商品序列号信息
 */
data class PrepareOrderShopSnCodeBean(
  override val result: PrepareOrderBean? = null
) : PrepareOrderInfo(result)

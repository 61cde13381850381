/*
 * Picks the single order's merchant entry from a prepared order by position.
 */
package com.galnelix.app.ui.order.prepare.bean

/**
 * For: 单个订单
 */
data class PrepareOrderSingleOrderBean(
  override val result: PrepareOrderBean? = null,
  val index: Int
) : PrepareOrderInfo(result)
{

  /**
   * Null only when result or its list is null; an out-of-range index throws.
   */
  val orderMerInfo: OrderMerInfo?
    get() = result?.orderMerInfoList?.get(index)

}

package com.galnelix.app.ui.order.prepare.bean

/**
 * For: 选择线上还是线下自提
 */
data class PrepareOrderOfflineSelfPickUpBean(
  override val result: PrepareOrderBean? = null,
  // 是否是线下自提
  var offline: Boolean = false
) : PrepareOrderInfo(result)

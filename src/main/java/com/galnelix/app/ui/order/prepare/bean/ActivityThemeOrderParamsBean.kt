package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

/**
 * 活动主题下单参数
 *
 * @param sourceId  订单来源
 * @param cdkId  CDKID
 * @param preOrderType   前订单类型
 * @param theme   主题类型
 * @param productId   商品ID
 * @param attrValueId  SKUId
 * @param productNum   购买数量
 */
data class ActivityThemeOrderParamsBean(
    var sourceId: String? = null,
    var cdkId: String? = null,
    var preOrderType: String? = null,
    var theme: String? = null,
    var productId: String? = null,
    var attrValueId: String? = null,
    var productNum: String? = null
) : Serializable

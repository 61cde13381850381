/*
 * Holds one merchant's share of an order being prepared, including its products and remark.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class OrderMerInfo(
    val deliveryServices: String?,
    val isNotOffline: Boolean?,
    val merchantIcon: String?,
    val merchantId: String?,
    val merchantName: String?,
    val orderProductInfoList: List<OrderProductInfo>?,
    var orderRemark: String?): Serializable {

}

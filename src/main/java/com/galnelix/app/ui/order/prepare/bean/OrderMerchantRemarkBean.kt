/*
 * Pairs a merchant id, remark and shipping type; all-default fields give a no-argument
 * constructor.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class OrderMerchantRemarkBean(var merId:String = "",var remark:String = "",var shippingType:Int = 0): Serializable {
}

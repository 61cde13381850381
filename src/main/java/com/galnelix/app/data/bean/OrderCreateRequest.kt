/*
 * Holds the order-creation request as a Kotlin data class whose properties all have defaults, so
 * it can be built empty and filled, with equals, hashCode and copy covering each constructor
 * property.
 */
package com.galnelix.app.data.bean

/** Request to create the order(s) of a confirmed pre-order, one entry per merchant. */
data class OrderCreateRequest(
    var preOrderNo: String? = null,
    var orderNo: String? = null,
    var addressId: Int = 0,
    var password: String? = null,
    var payType: String? = null,
    var payChannel: String? = null,
    var useIntegral: Boolean = false,
    var useExchangeMoney: Boolean = false,
    var platUserCouponId: Int = 0,
    var isMoreMerOrder: Boolean = false,
    var userCard: PersonInfoBean? = null,
    var orderMerchantRequestList: List<OrderMerchantRequestListBean>? = null,
) {
    /**
     * One merchant's part, each value defaulting to 0 or null.
     */
    data class OrderMerchantRequestListBean(
        var merId: Int = 0,
        var userCouponId: Int = 0,
        var remark: String? = null,
        var shippingType: Int = 0,
    )
}

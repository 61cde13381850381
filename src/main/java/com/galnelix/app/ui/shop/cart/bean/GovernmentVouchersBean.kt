package com.galnelix.app.ui.shop.cart.bean

/**
 * 补贴优惠券
 */
data class GovernmentVouchersBean(val govSubsidyCouponStatus: String,//优惠券状态
                                  val govSubsidyCouponAmount: String,//优惠券价格
                                  val govSubsidyAmount: String//政府补贴价格
)

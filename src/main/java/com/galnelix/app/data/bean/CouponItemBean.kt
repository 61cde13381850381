package com.galnelix.app.data.bean

/** A subsidy coupon of the allowance pages; status true once the user holds it. */
data class CouponItemBean(
    var cid: String? = null,
    var couponId: String? = null,
    var couponUserId: String? = null,
    var cname: String? = null,
    var money: String? = null,
    var minPrice: String? = null,
    var couponType: Int = 0,
    var status: Boolean = false,
    var validityPeriod: String? = null,
    var isCanUseTime: Boolean? = null,
    var useStartTime: String? = null,
    var useEndTime: String? = null,
    var useLimitText: String? = null,
    var realNameFlag: Int? = null,
    var realNameAuthStage: Int = 0,
    var detailH5Url: String? = null,
    var specialNote: String? = null,
    var subsidyCouponProducts: List<CouponProductBean>? = null,
)

/** A product a coupon can be used on. */
data class CouponProductBean(var pid: Long = 0, var pimage: String? = null)

package com.galnelix.app.data.bean.product

/**
 * 优惠券
 */

data class CouponItemData(

    var couponName: String? = null,//优惠券名称

    var couponId: String? = null,

    var couponUserId: String? = null,//优惠券ID

    var discountAmount: Int? = null,//优惠金额

    var thresholdAmount: Double? = null,//满减金额

    var receiveStartTime: String? = null,//领取开始时间

    var receiveEndTime: String? = null,//领取截止时间

    var useStartTime: String? = null,//使用开始时间

    var useEndTime: String? = null,//使用截止时间

    var useTimeType: Int? = null,//使用时间类型

    var fixedNum: Int? = null,//固定天数

    var fixedUnit: Int? = null,//固定时长单位

    var realNameFlag: Int? = null,// 是否需要实名认证

    var claimed: Boolean? = null,// 是否已领取

    var couponsValidityPeriod: String? = null

)

/*
 * Describes one coupon as a plain data holder: its codes, type and subsidy categories, amounts and
 * ratio, claim and use time windows kept as strings, and lists of applicable SKUs and shops.
 * Nothing here checks or computes any value.
 */
package com.galnelix.app.data.bean.kt.product

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and filled in later. As a data class, equals and hashCode compare all nineteen fields,
 * and copy shares the same list objects.
 */
data class CouponModel(var couponId: String? = null,//优惠券编码
                       var couponUserId: String? = null,//优惠券ID
                       var couponName: String? = null,//券名称
                       var couponType: Int? = null,//	优惠券类型： 1：金额抵扣券；2：折扣券；
                       var subsidyType: Int? = null,//优惠类别：1：总价优惠；2：单品优惠
                       var discountAmount: Double? = null,//优惠金额
                       var subsidyRatio: Double? = null,//补贴比例
                       var thresholdAmount: Double? = null,//门槛金额
                       var deductAmount: Double? = null,//抵扣金额
                       var isSuperposition: Boolean? = null,//是否可叠加
                       var validityPeriod: String? = null,//	有效期
                       var receiveStartTime: String? = null,//领取期开始时间
                       var receiveEndTime: String? = null,//领取期结束时间
                       var useStartTime: String? = null,//使用期开始时间
                       var useEndTime: String? = null,//使用期结束时间
                       var applicableSkus: MutableList<Int>? = null,//可使用SKU
                       var applicableShops: MutableList<Int>? = null,//	可使用门店
                       var status: Int? = null,//	优惠券状态：0：未领取；1：已领取；2：已使用；3：已过期；
                       var publishChannel:Int? = null)//	发布渠道

/*
 * Holds one subsidy coupon's details and builds display text from them. The threshold, amount and
 * region getters each read only their own fields, so they can be called in any order once those
 * fields are set. regionStringTitle builds on getRegionString.
 */
package com.galnelix.app.ui.mine.subsidy.data

import android.text.TextUtils

/**
 * @Description 补贴详情实体
 */
class SubsidyDetailsData {
    //金额
    var money = 0

    var isExpired = 0
    //领券类型  0 系统发放  1手动领取
    var record = 0
    //是否已用
    var isUsed = 0
    var useStartTime: String? = null
    var useEndTime: String? = null

    //优惠券名称
    var name: String? = null

    var minPrice = 0

    var region: List<String>? = null

    // 补贴方式(1补贴金额 2补贴比例)
    var subsidyManner = 0

    //补贴比例
    var subsidyRatio: String? = null

    var validityPeriod: String? = null
    var scopeOfApplicationText: String? = null
    /**
     * Gives Java callers the getter name getIsSuperposition instead of the default
     * isSuperposition.
     */
    @get:JvmName("getIsSuperposition")
    var isSuperposition = false
    var singleProductMaxAmount = 0.0
    var sameProductMaxNum = 0
    var createTime: String? = null
    var couponRegulationList: List<CouponRegulationList>? = null

    var id: String? = null
    var isNewCoupon = 0
    var isAllProduct = 0

    var productDescription: String? = null
    var canUseTime: Boolean? = null

    fun getMinPriceString(): String {
        // For example, minPrice 100 gives the "spend 100 to use" text, while zero or a negative
        // value gives the no-threshold text.
        return if (minPrice > 0) {
            "满" + minPrice + "可用"
        } else {
            "无使用门槛"
        }
    }

    val moneyString:String
        get() {
            return money.toString() + ""
        }

    fun getRegionString(): String {
        val stringBuilder = StringBuilder()
        region?.forEach {
            stringBuilder.append(it).append("、")
        }
        var string = stringBuilder.toString()
        if (!TextUtils.isEmpty(string)) {
            // For example, ["A","B"] builds "A、B、", then the last separator is dropped and a full
            // stop added, giving "A、B。". A null or empty list returns "".
            string = string.substring(0, string.length - 1)
            string += "。"
        }
        return  string
    }


    val regionStringTitle: String
        get() {
            return "优惠券使用地区:" + getRegionString()
        }

}

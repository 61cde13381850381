/*
 * Holds one corner badge as three nullable, mutable strings: the coupon code, the badge image
 * address and a position code.
 */
package com.galnelix.app.data.bean.kt.product

data class CornerModel(var couponId:String? = null,//优惠券编码
                       var cornerImg: String? = null,//角标图片地址
                       var location: String? = null)//存放角标位置标志【0：左上角；1：右上角；2：左下角；3：右下角】

/*
 * Holds the result of a scan as an immutable data object that bundles coupon, subsidy, product
 * link, signature, order and promoter details. Every property is nullable and defaults to null, so
 * any subset of them can be present.
 */
package com.galnelix.app.data.bean

import com.google.gson.annotations.SerializedName

data class ScanBean(val couponId: Int? = null,
                    val id: Int? = null,
                    val isReceive : Boolean? = null,
                    val message : String? = null,
                    val productLink : String? = null,
                    val type: Int? = null,
                    val pid: Int? = null,
                    val receiveHxSubsidy: Boolean? = null,
                    val activNo: String? = null,
                    val jumpType: Int? = null,
                    val commonFields: String? = null,
                    val title: String? = null,
                    val hxSubsidyImg: String? = null,
                    val qrToken: String? = null,
                    val sign: String? = null,
                    val signString: String? = null,
                    val orderNo: String? = null,
                    val couponCode: String? = null,
                    val newCouponId: String? = null,
                    val couponUserId: String? = null,
                    val couponName: String? = null,
                    val couponAmount: String? = null,
                    val couponType: Int? = null,
                    val promoterInfo: QrcodePromoterInfoDto? = null,
                    @SerializedName("realNameRequired")
                    val needRealName: Boolean? = null)

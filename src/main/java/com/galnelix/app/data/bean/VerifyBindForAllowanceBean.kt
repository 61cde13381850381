package com.galnelix.app.data.bean

/**
 * Only showVerify has no default, so every caller must pass it.
 */
data class VerifyBindForAllowanceBean(
    val publicityImage: String? = "",       //公示图片地址
    val isVerify: Boolean? = false,          //	是否已实名
    val showVerify: Boolean             //, 是否能进行实名  已领取低保用户且用户 	会员信息 里没有实名过，这里为 true ,否则为false；true 继续实名，false 已有会员信息；回填
)

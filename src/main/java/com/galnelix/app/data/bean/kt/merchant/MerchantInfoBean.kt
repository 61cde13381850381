package com.galnelix.app.data.bean.kt.merchant

/****
 * 商户信息实体类
 */
data class MerchantInfoBean(
    var agentClass: Int = 0,
    var avatar: String? = null,
    var city: String? = null,
    var createTime: String? = null,
    var id: Int = 0,
    var intro: String? = null,
    var name: String? = null,
    var province: String? = null,
    var certificateUrl: String? = null,
    var starLevel: String? = null,
    var starLevelDesc: String? = null,
    var toCertificateUrl: String? = null
)

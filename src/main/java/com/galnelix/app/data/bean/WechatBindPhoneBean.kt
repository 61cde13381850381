package com.galnelix.app.data.bean

/** Binding a phone number to a newly registered WeChat account. */
data class WechatBindPhoneBean(
    var phone: String? = null,
    var code: String? = null,
    var codeId: String? = null,
    var type: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var strData: VerificationCodeRequestBean? = null,
)

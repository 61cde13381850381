package com.galnelix.app.data.bean

/** Request for an sms code (and the sms/WeChat sign-in that follows it). */
data class CodeRequestBean(
    var phone: String? = null,
    var code: String? = null,
    var codeId: String? = null,
    var type: String? = null,
    var open: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var grant_type: String? = null,
    var scope: String? = null,
    var spreadPid: Int = 0,
    var strData: VerificationCodeRequestBean? = null,
)

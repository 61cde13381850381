package com.galnelix.app.data.bean

/** Sign-in request by sms code or by a WeChat account. */
data class NewLoginRequestBean(
    var phone: String? = null,
    var code: String? = null,
    var codeId: String? = null,
    var type: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var grant_type: String? = null,
    var scope: String? = null,
    var spreadPid: Int = 0,
    var strData: VerificationCodeRequestBean? = null,
)

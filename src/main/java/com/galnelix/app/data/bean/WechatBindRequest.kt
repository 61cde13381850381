package com.galnelix.app.data.bean

/** Request to bind a phone number to the WeChat-signed-in account, checked by captcha or slider. */
data class WechatBindRequest(
    var phone: String? = null,
    var captcha: String? = null,
    var type: String? = null,
    var strData: VerificationCodeRequestBean? = null,
)

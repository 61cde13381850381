package com.galnelix.app.data.bean

/** Request to bind a phone number that already has an account, checked by captcha or slider. */
data class BindHadPhoneBean @JvmOverloads constructor(
    var phone: String? = null,
    var captcha: String? = null,
    var strData: VerificationCodeRequestBean? = null,
)

package com.galnelix.app.data.bean

/**
 * 验证码校验结果
 */
data class CaptchaCheckData(
    val captchaVerification: String,
    /**
     * 验证码过期时间(秒)
     */
    val expireSeconds: Int?
)

/*
 * Immutable holder for one captcha challenge: two Base64 images, key, type, token.
 */
package com.galnelix.app.data.bean

data class CaptchaGetData(
    val jigsawImageBase64: String,
    val originalImageBase64: String,
    val secretKey: String,
    val captchaType: String,
    val token: String)

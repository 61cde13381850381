package com.galnelix.app.data.bean

/** Sign-in by a WeChat (or other app) account. */
data class WechatRequestBean(
    var type: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var codeId: String? = null,
)

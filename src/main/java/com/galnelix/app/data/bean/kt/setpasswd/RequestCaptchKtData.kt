package com.galnelix.app.data.bean.kt.setpasswd

import com.galnelix.app.data.bean.SiteXYBean

/**
 * 获取验证码
 */
data class RequestCaptchKtData(
    var siteList: MutableList<SiteXYBean>? = null,
    var requestId: String? = null
)

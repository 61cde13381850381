package com.galnelix.app.data.bean.kt.setpasswd

// 校验密码
data class CheckPasswordKtData(
    var inputErrorCount: Int = 0,
    var message: String? = null,
    var remainCount: Int = 0,
    var result: Boolean = false
)

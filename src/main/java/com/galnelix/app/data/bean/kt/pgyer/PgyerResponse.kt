package com.galnelix.app.data.bean.kt.pgyer

import androidx.annotation.Keep

/**
 * pgyer api 返回的是如下格式 并用多余字段
 * {
 *     "data": xxx
 *     "code": 0,
 *     "message": ""
 * }
 *
 * 正常只要data以及其嵌套的分支，但是需要判断 code，所以也需要其他字段
 */
@Keep
data class PgyerResponse<T>(
    val code: Int,
    val message: String,
    val data: T?,
)

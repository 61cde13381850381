/*
 * Holds the state of an account cancellation request. Every field is nullable and defaults to
 * null, so any value not supplied stays null.
 */
package com.galnelix.app.data.bean

data class LoginOutStatus(
    val status: String? = null, // 状态
    val appliedAt: String? = null, // 申请注销时间
    val pendingExpireAt: String? = null, // 观察期过期时间
    val canRestore: Boolean? = null,
    val verifyOptions: CancellationVerifyOptions? = null, //验证选项
    val currentTime: String? = null //当前时间
)

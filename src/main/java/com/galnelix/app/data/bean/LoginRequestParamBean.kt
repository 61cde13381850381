/*
 * Holds the parameters of a login request. Only grant_type must be given. scope defaults to
 * "server", spreadPid to 0 and support_refresh_token to true, and every other field defaults to
 * null.
 */
package com.galnelix.app.data.bean

data class LoginRequestParamBean(
    val grant_type: String,
    val scope: String? = "server",
    val spreadPid: Int = 0,
    val phone: String? = null,
    val code: String? = null,
    val token: String? = null,
    val device_sn: String? = null,
    val device_type: String? = null,
    val refresh_token: String? = null,
    val access_token: String? = null,
    val support_refresh_token: Boolean = true // 是否支持刷新令牌
)

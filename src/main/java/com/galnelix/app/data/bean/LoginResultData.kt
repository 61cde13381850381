/*
 * Holds login response fields; tokens, profile and phone fields are var so they can be reassigned,
 * and RecycledSpecialist defaults to false.
 */
package com.galnelix.app.data.bean

data class LoginResultData(
    val accessTag: String,
    var access_token: String,
    val access_token_expire_time: String,
    val deviceSn: String,
    val deviceType: Any,
    var refresh_token: String,
    val userId: String,
    val userType: String,
    var avatar: String,
    var RecycledSpecialist: Boolean? = false,
    var nickName: String,
    var phone: String,
    var realPhone: String,
    var pendingToken: String?
)

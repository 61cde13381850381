package com.galnelix.app.data.bean

//  "certifyId": "<certify-id>",
//  "msg": null,
//  "success": true
data class VerifyInit(
    val certifyId: String?,
    val msg: String? = null,
    val success: Boolean
)

package com.galnelix.app.data.bean

/** The content of a live-console sign-in QR code. */
data class LiveLoginBean(
    var token: String? = null,
    var qrToken: String? = null,
    var loginType: String? = null,
)

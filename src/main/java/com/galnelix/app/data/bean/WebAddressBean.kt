package com.galnelix.app.data.bean

/** An address a web page hands over (JSON); coordinates come as text. */
data class WebAddressBean(
    var addressDetail: String? = null,
    var lat: String? = null,
    var lon: String? = null,
)

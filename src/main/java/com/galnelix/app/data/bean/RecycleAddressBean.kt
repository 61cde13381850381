package com.galnelix.app.data.bean

import java.io.Serializable

/** A pick-up address of a recycling order; addrDetail may hold parts joined by '#'. */
data class RecycleAddressBean(
    var id: Int = 0,
    var realName: String? = null,
    var phone: String? = null,
    var addrDetail: String? = null,
    var distRegionId: Int = 0,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
) : Serializable

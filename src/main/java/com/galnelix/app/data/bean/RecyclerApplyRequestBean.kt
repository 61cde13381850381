package com.galnelix.app.data.bean

/** Application to become a recycler, with the area served. */
data class RecyclerApplyRequestBean(
    var name: String? = null,
    var phone: String? = null,
    var captcha: String? = null,
    var address: String? = null,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var countryId: String? = null,
    var countryName: String? = null,
    var streetId: String? = null,
    var streetName: String? = null,
)

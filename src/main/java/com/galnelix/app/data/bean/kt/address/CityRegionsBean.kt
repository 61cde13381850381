/*
 * Holds province, city, region and street ids and names as read-only nullable strings, each
 * defaulting to null.
 */
package com.galnelix.app.data.bean.kt.address

class CityRegionsBean(
    val regionId: String? = null,
    val cityId: String? = null,
    val provinceId: String? = null,
    val regionName: String? = null,
    val cityName: String? = null,
    val provinceName: String? = null,
    val streetId: String? = null,
    val streetName: String? = null
)

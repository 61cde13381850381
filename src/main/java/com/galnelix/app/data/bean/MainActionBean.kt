package com.galnelix.app.data.bean

/** A home activity block: its name, background and products (shown four to a row). */
data class MainActionBean(
    var name: String? = null,
    var backgroundImg: String? = null,
    var activityProductList: List<MainActionProductBean>? = null,
)

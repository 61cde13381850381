package com.galnelix.app.data.bean

/** A top recycling category; status 1 marks it open. */
data class RecycleFirstCategoryItemBean(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var status: Int = 0,
)

package com.galnelix.app.data.bean

/** One image of the device's album; pos is its place among the picked ones (0 or -1: not picked). */
data class PhotoItemBean @JvmOverloads constructor(
    var id: Long = 0,
    var path: String? = null,
    var contentUri: String? = null,
    var name: String? = null,
    var pos: Int = 0,
)

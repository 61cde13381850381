package com.galnelix.app.data.bean

/** The parameters a deep link or shared code opens a page with: the page (path), the id and a url. */
data class ShareJumpParamsBean(
    var path: String? = null,
    var id: Long = 0,
    var url: String? = null,
)

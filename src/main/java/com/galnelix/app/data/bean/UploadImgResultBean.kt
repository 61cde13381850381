package com.galnelix.app.data.bean

/** An uploaded ID picture and what was read from it. */
data class UploadImgResultBean(
    var url: String? = null,
    var realName: String? = null,
    var identityCardNo: String? = null,
    var phone: String? = null,
)

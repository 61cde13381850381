package com.galnelix.app.data.bean

/** Profile edit request; only the fields set are changed. sex: 1 male, 2 female. */
data class EditeRequestBean(
    var nickname: String? = null,
    var avatar: String? = null,
    var bgPic: String? = null,
    var sex: Int = 0,
    var birthday: String? = null,
    var province: String? = null,
    var city: String? = null,
    var personalProfile: String? = null,
)

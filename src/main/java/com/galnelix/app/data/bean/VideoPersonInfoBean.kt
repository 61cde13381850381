package com.galnelix.app.data.bean

import java.io.Serializable

/** A user's public profile of the short video pages; sex: 1 male, 2 female. */
data class VideoPersonInfoBean(
    var avatar: String? = null,
    var nickname: String? = null,
    var sex: Int = 0,
    var bgPic: String? = null,
    var birthday: String? = null,
    var city: String? = null,
    var country: String? = null,
    var province: String? = null,
    var personalProfile: String? = null,
) : Serializable

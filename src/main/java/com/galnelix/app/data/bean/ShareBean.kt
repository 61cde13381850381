package com.galnelix.app.data.bean

import com.google.gson.annotations.SerializedName

/** What a shared text carries (Gson, Base64 inside the text): the kind ("shop", product), the sharer and the id. */
data class ShareBean(
    @SerializedName("path") var type: String? = null,
    var userId: Int = 0,
    var id: Long = 0,
)

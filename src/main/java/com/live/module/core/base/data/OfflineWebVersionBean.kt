/*
 * Holds one offline web package's version record as parsed by Gson; alternate keys such as
 * versionNo or downloadUrl fill the same fields as their primary names.
 */
package com.live.module.core.base.data

import com.google.gson.annotations.SerializedName

/**
 * If the JSON carries both a key and its alternate, Gson keeps whichever value it reads last.
 */
data class OfflineWebVersionBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("packageName")
    val packageName: String? = "",
    @SerializedName(value = "version",alternate = ["versionNo"])
    val version: String? = "",
    @SerializedName("versionUpdater")
    val versionUpdater: String? = "",
    @SerializedName(value = "buildTime",alternate = ["versionUpdateTime"])
    val buildTime: String? = "",
    @SerializedName("preDownload")
    val preDownload: Int? = 0,
    @SerializedName(value = "download",alternate = ["downloadUrl"])
    val download: String? = ""
)

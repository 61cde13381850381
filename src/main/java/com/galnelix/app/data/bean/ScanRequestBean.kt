package com.galnelix.app.data.bean

/** Request to resolve a scanned code's content. */
data class ScanRequestBean @JvmOverloads constructor(
    var code: String? = null,
    var location: String? = null,
    var versionNum: String? = null,
)

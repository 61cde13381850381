package com.galnelix.app.data.bean.kt.pgyer

import androidx.annotation.Keep

/**
 * data from pgyer app check
 */
@Keep
data class PgyerCheckBean(
    val buildBuildVersion: String, /* 内部版本 即 build */
    /**
     * eg. 1.0.2
     */
    val buildVersion: String, /* 版本号 即 versionName */
    val buildVersionNo: String,
    val buildShortcutUrl: String,
    val buildUpdateDescription: String,
    val buildHaveNewVersion: Boolean,
    val downloadURL: String? = null,
    val buildUpdated: String? = null,
)

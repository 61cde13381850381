/*
 * Holds app version and update-prompt details; appMarkets defaults to an empty list but may be
 * null.
 */
package com.live.module.core.base.data

data class AppInfo(
    val forceStatus: Boolean,
    val osAddress: String,
    val osType: Int,
    val publishTime: String,
    val stopUpdatePop: Boolean,
    val version: Int,
    val versionDesc: String,
    val versionName: String,
    val appMarkets: List<String>? = listOf()
)

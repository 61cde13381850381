package com.galnelix.app.h5.offline

/**
 * 离线包版本信息（H5 本地资源版本）
 */
data class H5OfflineVersionBean(
    /** 版本号 */
    val version: String? = null,
    /** 下载地址 */
    val download: String? = null,
    /** H5 本地资源版本号 */
    val resourcesVersion: String? = null,
    /** H5 本地资源包下载地址 */
    val resourcesDownLoad: String? = null
)

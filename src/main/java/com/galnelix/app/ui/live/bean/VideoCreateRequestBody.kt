/*
 * Request body for creating a video. Name, surfaceUrl, info and url are required. Every other
 * field, including size, dimensions, location and tags, is optional and defaults to null, so
 * callers pass only what they know.
 */
package com.galnelix.app.ui.live.bean

data class VideoCreateRequestBody(
    val name: String,
    val surfaceUrl: String,
    val info: String,
    val url: String,
    val format: String? = null,
    val size: Int? = null,
    val duration: Int? = null,
    val videoHeight: Int? = null,
    val videoWidth: Int? = null,
    val id: Long? = null,
    val area: String? = null,// 地区
    val longitude: Double? = null,// 经度
    val latitude: Double? = null,// 纬度
    val addr: String? = null,// 详细地址
    val classId: Int? = null,
    val videoTag: String? = null,
    val nickName: String? = null,
    val appId:String? = null
)

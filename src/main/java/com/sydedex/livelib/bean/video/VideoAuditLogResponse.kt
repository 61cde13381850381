package com.sydedex.livelib.bean.video

/**
 * 视频审核成功失败记录
 */
data class VideoAuditLogResponse(val videoId: String,
    val surfaceUrl:String?,
    val crateTime:String?,
    val reason:String?,
val status:String?,
val upStatus:String?
) :
    java.io.Serializable

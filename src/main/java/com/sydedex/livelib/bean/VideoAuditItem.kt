package com.sydedex.livelib.bean

/**
 * Only coverUrl and rejectReason may be null; rejectReason defaults to null.
 */
data class VideoAuditItem(
    val coverUrl: String?,  // 视频封面地址
    val uploadTime: String, // 上传时间
    val status: AuditStatus, // 审核状态
    val publishStatus: String, // 发布状态
    val rejectReason: String? = null // 拒绝原因
)

/*
 * Describes one watch-time record for video or live content, with the type defaulting to video.
 */
package com.sydedex.livelib.bean.video

import java.util.UUID

data class VideoReportItem(
    /** 客户端事件唯一ID */
    val eventId: String = "Android_${System.currentTimeMillis()}_${UUID.randomUUID()}",
    /** 创作者ID */
    val creatorId: String,
    /** 视频内容ID */
    val videoId: String,
    /** 播放时长 */
    val playDuration: Long,
    /** 内容总时长 */
    val videoDuration: Long,
    val type:String = TYPE_VIDEO
) {
    companion object {
        const val TYPE_LIVE="live"
        const val TYPE_VIDEO="video"
    }
}

/*
 * Wraps watch-time records in a list that Gson serializes under videoReportItemList.
 */
package com.sydedex.livelib.bean.video

import com.google.gson.annotations.SerializedName

data class VideoReportRequest(
    /** 视频观看时长信息列表 */
    @SerializedName("videoReportItemList")
    val videoReportItemList: List<VideoReportItem>
)

/*
 * Uploads a user's pending video-browse items in the background and, on success, deletes exactly
 * those items from storage. The list is read on the calling thread, then the request runs on an IO
 * coroutine. Failures only log, so the items stay stored for a later call.
 */
package com.sydedex.livelib.utils

import com.blankj.utilcode.util.LogUtils
import com.sydedex.livelib.bean.video.VideoReportRequest
import com.sydedex.livelib.repository.VideoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object VideoReportHelper {

    private val repository by lazy { VideoRepository() }
    /**
     * SupervisorJob keeps one failed upload from cancelling the scope, so later reports can still
     * launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 上报该用户待上传的视频浏览数据，成功后移除已上报的数据
     */
    @JvmStatic
    fun report(userId: String?) {
        if (userId.isNullOrEmpty()) return
        val items = VideoReportStorage.getPendingItems(userId)
        if (items.isEmpty()) return
        LogUtils.i("VideoReport", "Starting upload for user: $userId, items count: ${items.size}")
        scope.launch {
            try {
                // 构造请求体
                val request = VideoReportRequest(videoReportItemList = items)
                val response = repository.reportVideoBrowse(request)
                if (response.isSuccess()) {
                    // Removal uses the eventIds of this snapshot, so items added while the request
                    // was in flight stay queued.
                    val ids = items.map { it.eventId }

                    // 移除已上报的数据
                    VideoReportStorage.removeItems(userId, ids)

                    LogUtils.i("VideoReport", "Upload success for $userId. Items removed: ${ids.size}")
                } else {
                    LogUtils.e("VideoReport", "Upload failed: ${response.message}")
                }
            } catch (e: Exception) {
                LogUtils.e("VideoReport", "Upload error: ${e.message}")
            }
        }
    }
}

/*
 * Wraps short-video, comment, message, follow and anchor endpoints of a VideoService obtained from
 * RetrofitManager behind suspend functions returning BaseBean results. Most methods build a
 * HashMap of parameters before forwarding to the single apiService field. They share a few
 * patterns: null arguments are left out of the map, several list calls fix a limit of 20, the two
 * message lists fix page 1 with limit 100, and some calls add the user id read from
 * AppLiveSettings at call time. The two feeds page by a lastId cursor, while the per-user video
 * lists page by page number.
 */
package com.sydedex.livelib.repository

import com.sydedex.livecommon.bean.BaseBean
import com.sydedex.livecommon.bean.PageRecordsListBean
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.bean.ExpertEnterInfoBean
import com.sydedex.livelib.bean.video.CommentItem
import com.sydedex.livelib.bean.video.LifeCommentBean
import com.sydedex.livelib.bean.video.LifeMessageCenterBean
import com.sydedex.livelib.bean.video.LifeMessageFollowBean
import com.sydedex.livelib.bean.video.LifeMessageSystemBean
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import com.sydedex.livelib.bean.video.LifeUserCenterInfo
import com.sydedex.livelib.bean.video.LifeUserLiveItemBean
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.bean.video.VideoAuditLogResponse
import com.sydedex.livelib.bean.video.VideoReportRequest
import com.sydedex.livelib.net.VideoService
import com.sydedex.network.net.RetrofitManager

class VideoRepository {
    private val apiService: VideoService =
        RetrofitManager.getInstance().getApiService(VideoService::class.java)

    suspend fun getComment(
        cursorId: String?,
        videoId: String?,
        rootId: String?
    ): BaseBean<LifeCommentBean> {
        // Map values are typed Any?, but only non-null values are put. With cursorId null, videoId
        // "9" and rootId null, the map is just videoId and limit 20.
        val params = hashMapOf<String, Any?>()
        cursorId?.let { params["cursorId"] = it }
        videoId?.let { params["videoId"] = it }
        rootId?.let { params["rootId"] = it }
        params["limit"] = 20
        return apiService.comment(params)
    }

    suspend fun addComment(
        videoId: String?,
        comment: String?,
        refId: String?,
        refUserId: String?,
        rootId: String?
    ): BaseBean<CommentItem> {
        // Same null-skipping as getComment, but no limit is added, so a call with every argument
        // null passes an empty map to the service.
        val params = hashMapOf<String, Any?>()
        comment?.let { params["comment"] = it }
        refId?.let { params["refId"] = it }
        refUserId?.let { params["refUserId"] = it }
        videoId?.let { params["videoId"] = it }
        rootId?.let { params["rootId"] = it }
        return apiService.addComment(params)
    }

    suspend fun getMessageCenter(): BaseBean<LifeMessageCenterBean> {
        return apiService.getMessageCenter()
    }

    suspend fun getMessageFollow(): BaseBean<PageRecordsListBean<LifeMessageFollowBean>> {
        // Fixed to the first page of up to 100 records; there is no page argument to fetch more.
        val params = hashMapOf<String, Any?>(
            "page" to 1,
            "limit" to 100
        )
        return apiService.getMessageFollow(params)
    }

    suspend fun getMessageSystem(): BaseBean<PageRecordsListBean<LifeMessageSystemBean>> {
        val params = hashMapOf<String, Any?>(
            "page" to 1,
            "limit" to 100
        )
        return apiService.getMessageSystem(params)
    }

    suspend fun getUnReaderMessageCount(): BaseBean<String> {
        return apiService.getUnReaderMessageCount()
    }

    suspend fun readFollow(): BaseBean<Any> {
        return apiService.readFollow()
    }

    suspend fun readSystem(): BaseBean<Any> {
        return apiService.readSystem()
    }

    suspend fun getRecommendLifeVideos(lastId: String): BaseBean<MutableList<LifeVideoItemBean>> {
        val params = hashMapOf<String, Any?>()
        // An empty lastId counts as no cursor and the key is omitted, so "" yields a map of only
        // limit, plus userId when one is set.
        if (lastId.isNotEmpty()) {
            params["lastId"] = lastId
        }
        // Read from AppLiveSettings on each call, so a user id set or cleared later affects the
        // next request. When it is null the key is absent.
        AppLiveSettings.userId?.let {
            params["userId"] = it
        }
        params["limit"] = 20
        return apiService.getRecommendLifeVideos(params)
    }

    suspend fun getAttentionLifeVideos(lastId: String): BaseBean<MutableList<LifeVideoItemBean>> {
        // Same cursor handling as getRecommendLifeVideos, but no userId is added from
        // AppLiveSettings.
        val params = hashMapOf<String, Any?>()
        if (lastId.isNotEmpty()) {
            params["lastId"] = lastId
        }
        params["limit"] = 20
        return apiService.getAttentionLifeVideos(params)
    }

    suspend fun getUserLive(type: Int): BaseBean<MutableList<LifeUserLiveItemBean>> {
        val params = hashMapOf<String, Any?>()
        // type is always sent; userId is added only when AppLiveSettings holds one.
        params["type"] = type
        AppLiveSettings.userId?.let { params["userId"] = it }
        return apiService.getUserLive(params)
    }


    suspend fun getUpvoteVideos(
        userId: String,
        page: Int
    ): BaseBean<PageRecordsListBean<LifeVideoItemBean>> {
        // Page-numbered rather than cursor-based: page is sent as given with a fixed limit of 20,
        // and userId comes from the argument, not from AppLiveSettings.
        val params = hashMapOf<String, Any?>()
        params["userId"] = userId
        params["page"] = page
        params["limit"] = 20
        return apiService.getUpvoteVideos(params)
    }

    suspend fun getCollectVideos(
        userId: String,
        page: Int
    ): BaseBean<PageRecordsListBean<LifeVideoItemBean>> {
        val params = hashMapOf<String, Any?>()
        params["userId"] = userId
        params["page"] = page
        params["limit"] = 20
        return apiService.getCollectVideos(params)
    }

    suspend fun getAnchorInfo(userId: String, sourceType: String? = null): BaseBean<LifeUserCenterInfo> {
        // sourceType is passed straight through, so it reaches the service as null when omitted.
        // By contrast, follow drops a null sourceType from its map.
        return apiService.getAnchorInfo(userId, sourceType)
    }

    suspend fun getAnchorVideos(
        userId: String,
        page: Int
    ): BaseBean<PageRecordsListBean<LifeVideoItemBean>> {
        val params = hashMapOf<String, Any?>()
        params["userId"] = userId
        params["page"] = page
        params["limit"] = 20
        return apiService.getAnchorVideos(params)
    }

    suspend fun follow(type: Int, userId: String, sourceType: String? = null): BaseBean<Boolean> {
        val params = hashMapOf<String, Any?>()
        params["type"] = type
        params["userId"] = userId
        // Omitted when null, so a call without sourceType sends only type and userId.
        sourceType?.let { params["sourceType"] = it }
        return apiService.follow(params)
    }

    suspend fun upvote(videoId: String, checked: Boolean): BaseBean<String> {
        return apiService.upvote(videoId, checked)
    }

    suspend fun cancelCollect(videoId: String, checked: Boolean): BaseBean<String> {
        return apiService.cancelCollect(videoId, checked)
    }


    /**
     * 创建浏览量
     */
    suspend fun upDateBrowse(videoId: String): BaseBean<String> {
        // The current user id comes from AppLiveSettings and is forwarded even when it is null.
        return apiService.upDateBrowse(videoId, AppLiveSettings.userId)
    }

    suspend fun startLive(): BaseBean<LifeOpenLiveBean> {
        return apiService.startLive()
    }

    suspend fun getExpertEnterInfoBean(): BaseBean<ExpertEnterInfoBean>{
        return apiService.getExpertEnterInfoBean()
    }

    /**
     * 视频浏览上报
     */
    suspend fun reportVideoBrowse(request: VideoReportRequest): BaseBean<Any> {
        return apiService.reportVideoBrowse(request)
    }

    /**
     * 我的视频审核记录
     * @param status 审核状态，null 时不传
     * @param index 当前页码
     * @param limit 每页数量
     */
    suspend fun getVideoAuditLog(
        status: Int?,
        index: Int,
        limit: Int
    ): BaseBean<List<VideoAuditLogResponse>> {
        val params = hashMapOf<String, Any?>()
        // status is left out when null. index and limit are supplied by the caller, unlike the
        // fixed limit of 20 used by the other paged calls here.
        status?.let { params["status"] = it }
        params["index"] = index
        params["limit"] = limit
        return apiService.getVideoAuditLog(params)
    }

    /**
     * 删除视频
     * @param videoId 视频Id
     */
    suspend fun deleteVideo(videoId: String): BaseBean<Boolean> {
        return apiService.deleteVideo(videoId)
    }
}

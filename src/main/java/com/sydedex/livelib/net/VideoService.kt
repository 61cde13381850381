/*
 * Declares the short-video, user-center and messaging HTTP endpoints as a Retrofit interface.
 * Every method except attention is a suspend function that performs one request and returns the
 * decoded BaseBean envelope. Paged lists take a MutableMap body and come back as
 * PageRecordsListBean, while the feed preloads return a bare MutableList. Query-string calls carry
 * video, user or anchor ids, and boolean flags such as isLike and isCollect go out as true or
 * false text. The interface keeps no state of its own, so paging, like, collect and follow state
 * must be tracked by callers.
 */
package com.sydedex.livelib.net

import com.sydedex.livecommon.bean.BaseBean
import com.sydedex.livecommon.bean.PageRecordsListBean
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoService {

    /**
     * 评论列表
     */
    @POST("v2/media/comment/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun comment(@Body params: MutableMap<String, Any?>): BaseBean<LifeCommentBean>

    /**
     * 添加评论
     */
    @POST("v2/media/comment/add")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun addComment(@Body params: MutableMap<String, Any?>): BaseBean<CommentItem>

    /**
     * 视频点赞
     */
    @GET("v2/media/video/like")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun upvote(
        @Query("videoId") videoId: String?,
        @Query("isLike") isLike: Boolean?,
    ): BaseBean<String>

    /**
     * 用户中心-作品视频列表
     */
    @POST("v2/media/center/works")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAnchorVideos(@Body params: MutableMap<String, Any?>): BaseBean<PageRecordsListBean<LifeVideoItemBean>>

    /**
     *获取锚点用户信息
     */
    @GET("v2/media/center/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAnchorInfo(
        @Query("userId") userId: String?,
        @Query("sourceType") sourceType: String? = null,
    ): BaseBean<LifeUserCenterInfo>

    /**
     * 关注
     */
    @PUT("anchor/followAnchor")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun attention(@Query("anchorId") anchorId: String?): Call<BaseBean<String>>

    /**
     * 收藏视频列表
     */
    @POST("v2/media/center/collect")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getCollectVideos(@Body params: MutableMap<String, Any?>): BaseBean<PageRecordsListBean<LifeVideoItemBean>>

    /**
     * 点赞视频列表
     */
    @POST("v2/media/center/likes")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getUpvoteVideos(@Body params: MutableMap<String, Any?>): BaseBean<PageRecordsListBean<LifeVideoItemBean>>

    /**
     * 预加载查询关注视频列表
     */
    @POST("v2/media/video/attention")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAttentionLifeVideos(@Body params: MutableMap<String, Any?>): BaseBean<MutableList<LifeVideoItemBean>>

    /**
     * 预加载获取推荐视频
     */
    @POST("v2/media/video/recommend")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRecommendLifeVideos(@Body params: MutableMap<String, Any?>): BaseBean<MutableList<LifeVideoItemBean>>

    /**
     * 用户中心-上报浏览量
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v2/media/commerce/report")
    suspend fun reportVideoBrowse(@Body request: VideoReportRequest): BaseBean<Any>


    /**
     * 用户中心-上报浏览量
     */
    @GET("v2/media/video/view")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun upDateBrowse(
        @Query("videoId") videoId: String?,
        @Query("userId") userId: String?,
    ): BaseBean<String>

    /**
     * 收藏/取消收藏
     */
    @GET("v2/media/video/collect")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun cancelCollect(
        @Query("videoId") videoId: String?,
        @Query("isCollect") userId: Boolean?,
    ): BaseBean<String>

    /**
     * 删除视频
     */
    @DELETE("v2/media/video/delete/{videoId}")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun deleteVideo(@Path(value = "videoId") videoId: String): BaseBean<Boolean>

    /**
     * 获取用户直播间
     */
    @GET("v2/media/live/users")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getUserLive(@QueryMap params: MutableMap<String, Any?>): BaseBean<MutableList<LifeUserLiveItemBean>>

    // 视频审核日志
    @GET("v2/media/video/audit/log")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getVideoAuditLog(
        @QueryMap params: MutableMap<String, Any?>
    ): BaseBean<List<VideoAuditLogResponse>>

    /**
     * 直播达人入驻信息
     */
    @GET("v2/media/user/before/apply")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getExpertEnterInfoBean(): BaseBean<ExpertEnterInfoBean>

    /**
     * 更新消息del状态
     */
    @GET("v2/media/message/readFollow")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun readFollow(): BaseBean<Any>

    /**
     * 更新消息del状态
     */
    @GET("v2/media/message/readSystem")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun readSystem(): BaseBean<Any>


    /**
     * 消息中心查询
     */
    @GET("v2/media/message/center")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getMessageCenter(): BaseBean<LifeMessageCenterBean>

    /**
     * 查询系统消息列表
     */
    @POST("v2/media/message/system")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getMessageSystem(@Body params: MutableMap<String, Any?>): BaseBean<PageRecordsListBean<LifeMessageSystemBean>>

    /**
     * 关注消息列表页
     */
    @POST("v2/media/message/follow")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getMessageFollow(@Body params: MutableMap<String, Any?>): BaseBean<PageRecordsListBean<LifeMessageFollowBean>>

    /**
     * 未读消息数
     */
    @GET("v2/media/message/totalCount")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getUnReaderMessageCount(): BaseBean<String>

    /**
     * 关注用户
     */
    @POST("v2/media/user/follow")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun follow(@Body params: MutableMap<String, Any?>): BaseBean<Boolean>

    /**
     * startLive takes no arguments, so it POSTs an empty body to v2/media/live/start and nothing
     * in the request names a user or room. The created live session comes back as LifeOpenLiveBean
     * inside the usual BaseBean envelope, which callers unwrap like every other response here.
     */
    @POST("v2/media/live/start")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun startLive(): BaseBean<LifeOpenLiveBean>
}

/*
 * Declares the live-room HTTP endpoints as a Retrofit interface: a Retrofit instance built
 * elsewhere generates the client, and each suspend method performs one request and yields the
 * decoded BaseBean envelope. The calls cover chat, gifts, likes, reports, activities, audiences,
 * product panels, image upload, and room entry, exit and heartbeat. Most of them are keyed by a
 * live or room identifier passed as a path or query value. The interface holds no state, so any
 * ordering between joining, heartbeats and exit is left to callers.
 */
package com.sydedex.livelib.net

import com.sydedex.livecommon.bean.BaseBean
import com.sydedex.livecommon.bean.HxLiveProductDetail
import com.sydedex.livecommon.bean.PageRecordsListBean
import com.sydedex.livelib.bean.ChatMessage
import com.sydedex.livelib.bean.EntranceBean
import com.sydedex.livelib.bean.GiftBean
import com.sydedex.livelib.bean.LiveDetailBean
import com.sydedex.livelib.bean.live.Audience
import com.sydedex.livelib.bean.live.LiveAddJoinLiveBean
import com.sydedex.livelib.bean.live.LiveReportBean
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.galnelix.app.data.bean.UploadImgResultBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths that begin with a slash, such as /api/live/{liveId}/interaction/chat, resolve against the
 * host root and drop any path on the base URL. Paths such as v2/media/live/exit are appended to
 * the base URL's path instead. With a base URL whose path is /gw/, the first stays /api/live/...
 * and the second becomes /gw/v2/media/live/exit.
 */
interface ApiService {

    /**
     * 发送聊天信息
     */
    @POST("/api/live/{liveId}/interaction/chat")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun sendChat(
        @Path("liveId") liveId: String?,
        @Query("content") content: String,
    ): BaseBean<Any>

    /**
     * 发送礼物
     */
    @PUT("/api/live/{liveId}/interaction/gifts")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun sendGifts(
        @Path("liveId") liveId: String?,
        @QueryMap params: MutableMap<String, Any>,
    ): BaseBean<Any>

    /**
     * 获取上商家直播弹窗信息
     */
    @GET("/api/live/app/liveDetails/{liveId}")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAppLiveDetail(
        @Path("liveId") liveId: String,
    ): BaseBean<LiveDetailBean>

    /**
     * The converter registered on the Retrofit instance writes the map as the JSON request body,
     * so its keys become the body's field names. No live identifier is added here, so the map must
     * already carry any the server needs.
     */
    @POST("v2/media/live/interaction")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun postLiveInteraction(
        @Body params: MutableMap<String, Any>
    ): BaseBean<Any>

    /**
     * 发起举报
     */
    @PUT("v2/media/report/initiate")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun putReportInitiate(
        @Body params: MutableMap<String, Any>
    ): BaseBean<Any>

    /**
     * 获取举报类型
     */
    @GET("v2/media/report/conf")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getReportConf(
        @Query("liveTypeCode") liveTypeCode: String = "OTHER"
    ): BaseBean<PageRecordsListBean<LiveReportBean>>

    /**
     * 活动报名
     */
    @PUT("v2/promotion/live/participation")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun participation(
        @Query("liveId") liveId: String?,
        @Query("activityId") activityId: String?
    ): BaseBean<Any>

    /**
     * 获取入口活动信息
     */
    @GET("v2/promotion/live/entrance")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getEntrance(@Query("liveId") liveId: String?): BaseBean<List<EntranceBean>>

    @GET("v2/media/live/exit")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun exitLive(@Query("liveId")  liveId:String?): BaseBean<Any>

    /**
     * Despite the name joinLive, this sends a GET to v2/media/live/details and returns the room
     * data as LiveAddJoinLiveBean. This interface has no separate join endpoint.
     */
    @GET("v2/media/live/details")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun joinLive(@Query("liveId")  liveId:String?): BaseBean<LiveAddJoinLiveBean>

    /**
     * Returns the room's audience as a plain List rather than a paged PageRecordsListBean, so no
     * paging values are sent or read.
     */
    @GET("v2/media/live/audiences")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAudiences(@Query("liveId")  liveId:String?): BaseBean<List<Audience>>

    // 获取礼物列表
    @POST("v2/media/live/gifts")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getGifts(@Body request: MutableMap<String, Any>): BaseBean<PageRecordsListBean<GiftBean>>

    @PUT("v2/media/live/heartbeat")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun heartbeat(@Query("liveId")  liveId:String?): BaseBean<Any>

    /**
     * Each call registers one like for the room. No count travels with it, so several likes take
     * several calls.
     */
    @PUT("v2/media/live/like")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun sendPerfer(@Query("liveId")  liveId:String?): BaseBean<Any>

    /**
     * 直播-购物车信息
     */
    @GET("api/front/live/entry/count")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getLiveProductCount(@Query("roomId") roomId: String?): BaseBean<String>

    /**
     * 直播-关闭直播
     */
    @PUT("v2/media/live/offline")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun liveOffline(@Query("liveId")  liveId:String?): BaseBean<Any>

    /**
     *更具商品id获取商品信息
     */
    @GET("api/front/live/details")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getPopProductInfo(@Query("channelId") channelId: String?): BaseBean<HxLiveProductDetail>

    // 通用文件上传
    @POST("api/front/upload/image")
    @Multipart
    suspend fun uploadFiles(
        @Query("model") model: String?,
        @Query("pid") pid: String?,
        @Part file: MultipartBody.Part?
    ): BaseBean<UploadImgResultBean>

    /**
     * option defaults to 0, so getLiveList(id) from Kotlin requests
     * v2/media/live/list?liveId=id&option=0. Java callers must pass option explicitly, because
     * Kotlin interface defaults are not visible from Java.
     */
    @GET("v2/media/live/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getLiveList(@Query("liveId")  liveId:String?, @Query("option")  option: Int = 0): BaseBean<MutableList<MediaLiveResponse>>

    /**
     * Fetches the room's stored chat messages in one unpaged response. A null liveId drops the
     * query parameter, as with the other nullable queries.
     */
    @GET("v2/media/live/messages")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getHistoryMessages(@Query("liveId")  liveId:String?): BaseBean<MutableList<ChatMessage>>


}

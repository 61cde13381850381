/*
 * Wraps the live-room endpoints of an ApiService obtained from RetrofitManager behind suspend
 * functions, so callers work with BaseBean results instead of the service itself. Every method
 * forwards to the single commomApiService field. Some methods pass their arguments through
 * unchanged. Others first build a parameter map, leaving out null values or fixing paging values.
 * The class holds no other state, so calls may be made in any order, and each returns exactly what
 * its service call returns.
 */
package com.sydedex.livelib.repository

import com.sydedex.livecommon.bean.BaseBean
import com.sydedex.livecommon.bean.PageRecordsListBean
import com.sydedex.livelib.bean.ChatMessage
import com.sydedex.livelib.bean.GiftBean
import com.sydedex.livelib.bean.LiveDetailBean
import com.sydedex.livelib.bean.live.Audience
import com.sydedex.livelib.bean.live.LiveAddJoinLiveBean
import com.sydedex.livelib.bean.live.LiveReportBean
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.net.ApiService
import com.sydedex.network.net.RetrofitManager

class LiveRepository {
    /**
     * Created once when the repository is constructed; every method below goes through this one
     * service object.
     */
    private val commomApiService: ApiService =
        RetrofitManager.getInstance().getApiService(ApiService::class.java)

    /**
     * 获取直播间礼物列表
     */
    suspend fun getGifts(): BaseBean<PageRecordsListBean<GiftBean>> {
        // Only the first page is requested, capped at 100 records, so a caller wanting more than
        // 100 gifts gets no further page from this method.
        val giftsParams: MutableMap<String, Any> = HashMap()
        giftsParams["page"] = 1
        giftsParams["limit"] = 100
        return commomApiService.getGifts(giftsParams)
    }

    /**
     * APP直播间信息
     */
    suspend fun getAppLiveDetail(liveId: String): BaseBean<LiveDetailBean> {
        return commomApiService.getAppLiveDetail(liveId)
    }

    /**
     * 获取直播间观众列表
     */
    suspend fun getAudiences(liveId: String?): BaseBean<List<Audience>> {
        return commomApiService.getAudiences(liveId)
    }

    /**
     * 加入直播间
     */
    suspend fun joinLive(liveId: String?): BaseBean<LiveAddJoinLiveBean> {
        return commomApiService.joinLive(liveId)
    }

    /**
     * 退出直播间
     */
    suspend fun exitLive(liveId: String?): BaseBean<Any> {
        return commomApiService.exitLive(liveId)
    }

    /**
     * 发送直播间互动消息
     */
    suspend fun postLiveInteraction(
        liveId: String?,
        type: String?,
        content: String?,
        number: String?
    ): BaseBean<Any> {
        // Each null argument is left out of the map rather than sent. For example, liveId "5",
        // type "1", content null and number "3" give a map holding only liveId, type and number.
        val liveInteractionMap: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        liveId?.let { liveInteractionMap["liveId"] = it }
        type?.let { liveInteractionMap["type"] = it }
        content?.let { liveInteractionMap["content"] = it }
        number?.let { liveInteractionMap["number"] = it }
        return commomApiService.postLiveInteraction(liveInteractionMap)
    }

    /**
     * 发起举报
     */
    suspend fun putReportInitiate(
        reportDetail: String?,
        reportCode: String?,
        reportInfo: String?,
        reportReason: String?,
        reportUrl: String?,
        target: String?,
        content: String?,
        liveId: String?,
        type: Int?
    ): BaseBean<Any> {
        // Same null-skipping rule as postLiveInteraction. type is stored as an Int while the other
        // eight values are Strings, so the map mixes value types.
        val params: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        reportDetail?.let { params["reportDetail"] = it }
        reportCode?.let { params["reportCode"] = it }
        reportInfo?.let { params["reportInfo"] = it }
        reportReason?.let { params["reportReason"] = it }
        reportUrl?.let { params["reportUrl"] = it }
        target?.let { params["target"] = it }
        liveId?.let { params["liveId"] = it }
        content?.let { params["content"] = it }
        type?.let { params["type"] = it }
        return commomApiService.putReportInitiate(params)
    }

    /**
     * 获取直播举报配置
     */
    suspend fun getReportConf(): BaseBean<PageRecordsListBean<LiveReportBean>> {
        return commomApiService.getReportConf()
    }

    /**
     * 发送超赞
     */
    suspend fun sendPerfer(liveId: String?): BaseBean<Any> {
        return commomApiService.sendPerfer(liveId)
    }

    /**
     * 发送聊天
     */
    suspend fun sendChat(liveId: String?, content: String): BaseBean<Any> {
        return commomApiService.sendChat(liveId, content)
    }

    /**
     * 直播间心跳
     */
    suspend fun heartbeat(liveId: String?): BaseBean<Any> {
        return commomApiService.heartbeat(liveId)
    }

    /**
     * 发送礼物
     */
    suspend fun sendGifts(liveId: String?, giftId: String, num: String): BaseBean<Any> {
        // Unlike postLiveInteraction, liveId travels as its own argument rather than in the map.
        // giftId and num are non-null, so both keys are always present.
        val sendGiftsMap: MutableMap<String, Any> = HashMap()
        sendGiftsMap["giftId"] = giftId
        sendGiftsMap["num"] = num
        return commomApiService.sendGifts(liveId, sendGiftsMap)
    }
    /**
     * 获取直播间历史聊天
     */
    suspend fun getHistoryMessages(liveId: String?): BaseBean<MutableList<ChatMessage>> {
        return commomApiService.getHistoryMessages(liveId)
    }


    /**
     * 大厅分页获取直播列表
     */
    suspend fun getLiveList(cursor: String): BaseBean<MutableList<MediaLiveResponse>> {
        return commomApiService.getLiveList(cursor)
    }

    /**
     * 下播
     * @param liveId 下播直播间Id
     */
    suspend fun liveOffline(liveId: String?): BaseBean<Any>{
        return commomApiService.liveOffline(liveId)
    }
}

/*
 * Drives the two-tab life video feed: the following tab and the recommended tab. Its per-tab lists
 * are filled in start() and indexed by currentTab. Refreshes restart from an empty id, and paging
 * continues from the last held video's id. Both kinds of load end in loadMoreRecommendLifeVideos,
 * which publishes the result to recommendState. start() must run first, or loading returns doing
 * nothing.
 */
package com.sydedex.livelib.video.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.video.state.VideoFeedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LifeFragmentViewModel : LifeBaseViewModel() {

    /**
     * 视频分类
     */
    val lifeTabs = listOf("关注", "推荐")

    /**
     * 是否加载更多
     */
    val isRecommendLoadMore: MutableList<MutableState<Boolean>> = mutableListOf()

    /**
     * 每个页面独立维护的页码
     */
    val recommendCurrentPage = mutableListOf<String>()



    /**
     * http请求状态
     */
    private val _recommendState = MutableStateFlow<LifeUiState<List<LifeVideoItemBean>>>(LifeUiState.Loading)
    val recommendState: StateFlow<LifeUiState<List<LifeVideoItemBean>>> = _recommendState.asStateFlow()

    init {
        shouldReportBatchOnPause = true
        sourceType = "video"

    }


     fun getRecommendLifeVideos(){
         // 重置初始页数
         if (recommendCurrentPage.size > currentTab) {
             recommendCurrentPage[currentTab] = ""
         }
         loadMoreRecommendLifeVideos(true)
     }
    /**
     * 处理所有页面
     */
     fun handleEvent(type:RequestType = RequestType.RecommendLifeVideos){
            // Loading is published only on this path, so paging keeps the current state visible.
            _recommendState.value=LifeUiState.Loading
            when (type) {
                RequestType.RecommendLifeVideos -> {
                    getRecommendLifeVideos()
                }
                else -> {}
            }
    }
    /**
     * 处理所有页面（加载更多事件）
     */
    fun handleLoadMordEvent(type:RequestType = RequestType.RecommendLifeVideos){
        when (type) {
            RequestType.RecommendLifeVideos -> {
                loadMoreRecommendLifeVideos()
            }
            else -> {}
        }
    }
    /**
     * 加载当前tab的视频列表（0：关注，1：推荐）
     *
     * isRefresh 是否为刷新
     */
    fun loadMoreRecommendLifeVideos( isRefresh: Boolean = false) {
        // With no tab state yet, as before start(), no request is sent.
        val videoFeedState=videoFeedStates.getOrNull(currentTab)?:return
        // An empty held list also gives an empty id, the same as a first-page request.
        val newLastId = if (isRefresh)  "" else videoFeedState.videos.lastOrNull()?.id?:""
        if(recommendCurrentPage.size>currentTab){
            recommendCurrentPage[currentTab]=newLastId
        }

        launchRequest(
            false,
            request = {
                when (currentTab) {
                    // Tab 0 uses the attention request and tab 1 the recommended one; other
                    // indexes throw.
                    0 -> lifeRepository.getAttentionLifeVideos(newLastId)
                    1 -> lifeRepository.getRecommendLifeVideos(newLastId)
                    else -> throw IllegalArgumentException("Invalid tab index")
                }
            },
            onSuccess = {
                LogUtils.e("recommendCurrentPage：${currentTab}")
                if(!(it.data.isNullOrEmpty() && (newLastId?.isEmpty()?:true))){
                    _recommendState.value=LifeUiState.Success(it.data)
                    it.data?.let { data ->
                        isRecommendLoadMore.getOrNull(currentTab)?.value = data.size>=20
                    }
                }else{
                    _recommendState.value=LifeUiState.Empty()
                    isRecommendLoadMore.getOrNull(currentTab)?.value=false
                }


            },
            onFailed = {
                _recommendState.value=LifeUiState.Error(it)
                isRecommendLoadMore.getOrNull(currentTab)?.value=false
            })
    }

    /**
     * 退出登录后重新获取推荐数据
     */
    fun logoutPush(){
        // Clearing every tab makes later paging compute an empty id and start over.
        videoFeedStates.forEach {
            it.videos.clear()
        }

        getUserLive(currentTab)
        getRecommendLifeVideos()
        liveUserInfo.value=null
    }
    override fun start() {
        super.start()
        // This check stops repeated start() calls from appending duplicate entries, and it keeps
        // the three lists index-aligned.
        if(videoFeedStates.isEmpty()){
            //初始化tabs
            videoFeedStates.addAll(lifeTabs.map { VideoFeedState() })
            isRecommendLoadMore.addAll(lifeTabs.map { mutableStateOf(false) })
            recommendCurrentPage.addAll(lifeTabs.map { "" })
        }
    }
}

/*
 * Backs a user center screen with three tabs, loading paged video lists for each tab from the
 * repository into one shared state flow. handleEvent refreshes the current tab from page one and
 * handleLoadMordEvent asks for the next page; both go through loadDataForCurrentTab. Page numbers
 * and load-more flags for each tab sit in lists indexed by tab, which start() fills, so updates to
 * them are skipped until it has run. handleMyVideoFeedState separately brings the collection and
 * like feed lists in line with the flags on the merged videos.
 */
package com.sydedex.livelib.video.user

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.vm.LifeBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LifeUserCenterViewModel : LifeBaseViewModel() {

    /**
     * Index 0, 1 and 2 select the anchor, collect and upvote requests, and start() sizes the
     * per-tab lists from this list.
     */
    var tabs: MutableLiveData<List<String>> = MutableLiveData<List<String>>(mutableListOf("作品", "收藏", "喜欢"))

    /**
     * Shared by every tab, so it shows whichever tab's response was accepted last, holding only
     * that response's records.
     */
    private val _myLifeVideosState = MutableStateFlow<LifeUiState<List<LifeVideoItemBean>>>(LifeUiState.Loading)
    val myLifeVideosState: MutableStateFlow<LifeUiState<List<LifeVideoItemBean>>> = _myLifeVideosState
    val isMyLifeVideosLoadMore = mutableListOf<MutableState<Boolean>>()

    val myLifeCurrentPage  =   mutableListOf<Int>()

    init {
        currentTab = 0
    }

    private fun loadDataForCurrentTab(isRefresh: Boolean = false) {
        // Captured at launch so a response that arrives after a tab switch is ignored.
        val tab = currentTab
        val pageToLoad = if (isRefresh) {
            1
        } else {
            // Stored page 3 loads page 4; with no entry for the tab it loads page 2.
            1.plus(myLifeCurrentPage.getOrNull(tab) ?: 1)
        }
        launchRequest(
            false,
            request = {
                when (tab) {
                    0 -> lifeRepository.getAnchorVideos(userId, pageToLoad)
                    1 -> lifeRepository.getCollectVideos(userId, pageToLoad)
                    2 -> lifeRepository.getUpvoteVideos(userId, pageToLoad)
                    else -> throw IllegalArgumentException("Invalid tab index")
                }
            },
            onSuccess = { response ->
                if (tab != currentTab) return@launchRequest
                // 更新页码
                if (!isRefresh && myLifeCurrentPage.size > currentTab) {
                    // The page advances only after a load-more succeeds, so a failed request
                    // retries the same page.
                    myLifeCurrentPage[currentTab] = pageToLoad
                }
                // 有数据，或者加载的不是第一页时，展示结果
                if (
                    response.data.records.isNullOrEmpty().not() || (!isRefresh && pageToLoad != 1)
                ) {
                    // A later page with no records still gives Success; only a refresh with no
                    // records becomes Empty.
                    _myLifeVideosState.value = LifeUiState.Success(response.data.records.orEmpty())
                    // 更新 loadMore 状态
                    if (response.data.pages > pageToLoad) {
                        // With pages 5, loading page 4 sets true and loading page 5 sets false.
                        isMyLifeVideosLoadMore.getOrNull(currentTab)?.value = true
                    } else {
                        isMyLifeVideosLoadMore.getOrNull(currentTab)?.value = false
                    }
                } else {
                    _myLifeVideosState.value = LifeUiState.Empty()
                    isMyLifeVideosLoadMore.getOrNull(currentTab)?.value = false
                }
            },
            onFailed = {
                if (tab != currentTab) return@launchRequest
                _myLifeVideosState.value = LifeUiState.Error(it)
                isMyLifeVideosLoadMore.getOrNull(currentTab)?.value = false
            }
        )
    }



    // 刷新当前 Tab 的数据
    fun getMyLifeVideos() {
        // 重置当前 Tab 的页码
        if (myLifeCurrentPage.size > currentTab) {
            // Skipped until start() has filled the list; the refresh requests page 1 either way.
            myLifeCurrentPage[currentTab] = 1
        }
        // 加载当前 Tab 的数据
        loadDataForCurrentTab(isRefresh = true)
    }

    /**
     * 刷新数据。
     */
    fun handleEvent(
        type: RequestType = RequestType.MyLifeVideos
    ) {
        // Set before dispatch, even for types that do nothing.
        _myLifeVideosState.value = LifeUiState.Loading
        when (type) {
            RequestType.MyLifeVideos -> {
                getMyLifeVideos()
            }
            else -> {

            }

        }
    }

    fun handleLoadMordEvent(
        type: RequestType = RequestType.MyLifeVideos
    ) {
        when (type) {
            RequestType.MyLifeVideos -> {
                // Unlike a refresh, the state is not reset to Loading first.
                loadDataForCurrentTab(isRefresh = false)
            }
            else -> {

            }
        }
    }

    // 添加处理 videoFeedStates 的函数
    @RequiresApi(Build.VERSION_CODES.N)
    fun handleMyVideoFeedState() {
        val list = tabs.value ?: listOf("作品", "收藏", "喜欢")
        val worksIndex = list.indexOf("作品")
        val collectionIndex = list.indexOf("收藏")
        val likeIndex = list.indexOf("喜欢")

        // Any missing label leaves every feed list untouched.
        if (worksIndex == -1 || collectionIndex == -1 || likeIndex == -1) {
            return // 如果没有找到必要的索引则直接返回
        }

        // 合并三个列表数据
        val mergedVideos = (videoFeedStates.getOrNull(worksIndex)?.videos ?: emptyList()) +
                (videoFeedStates.getOrNull(collectionIndex)?.videos ?: emptyList()) +
                (videoFeedStates.getOrNull(likeIndex)?.videos ?: emptyList())

        // 去重处理
        val uniqueVideos = mergedVideos.distinctBy { it.id }

        // 更新收藏页面: 仅包含被收藏的视频 (isCollect == true)
        videoFeedStates.getOrNull(collectionIndex)?.let { collectionState ->
            // 删除未被收藏的视频
            collectionState.videos.removeIf { state -> !(uniqueVideos.find { it.id == state.id }?.isCollect ?: false) }
            // 将被收藏的视频添加到列表中
            uniqueVideos.forEach { video ->
                if (video.isCollect && collectionState.videos.none { it.id == video.id }) {
                    // distinctBy keeps the first copy of each id in works, collection, like order,
                    // so a works copy with isCollect false removes that video here even if its
                    // collection copy says true.
                    collectionState.videos.add(video)
                }
            }
        }

        // 更新喜欢页面: 仅包含被点赞的视频 (isLike == true)
        videoFeedStates.getOrNull(likeIndex)?.let { likeState ->
            // 删除未被点赞的视频
            likeState.videos.removeIf { state -> !(uniqueVideos.find { it.id == state.id }?.isLike ?: false) }
            // 将被点赞的视频添加到列表中
            uniqueVideos.forEach { video ->
                if (video.isLike && likeState.videos.none { it.id == video.id }) {
                    // Same rule as the collection tab, using isLike.
                    likeState.videos.add(video)
                }
            }
        }
    }

    override fun start() {
        super.start()
        tabs.value?.let { tabs ->
            if (videoFeedStates.isEmpty()) {
                // Runs only while the feed list is empty, giving each tab a feed state, a false
                // flag and page 1.
                videoFeedStates.addAll(tabs.map { VideoFeedState() })
                isMyLifeVideosLoadMore.addAll(tabs.map { mutableStateOf(false) })
                myLifeCurrentPage.addAll(tabs.map { 1 })
            }
        }
    }

}

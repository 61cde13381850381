/*
 * Maps the view model's my-life video UI state onto the feed of the view model's current tab. A
 * Success result clears and refills that feed's video list when the tab's page counter is 1, and
 * appends on other pages. Error, Loading and Empty only set the feed's display state.
 */
package com.sydedex.livelib.video.user

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.state.VideoFeedStateType
import com.sydedex.livelib.video.vm.LifeBaseViewModel

/**
 * 功能介绍：将 ViewModel 中的我的生活视频列表填充到对应 Tab 的 feed 数据结构。
 */
suspend fun loadMyLifeVideos(
    videoFeedStates: SnapshotStateList<VideoFeedState>,
    activity: LifeUserCenterActivity,
    refreshing: MutableState<Boolean>,
    myLifeVideosState: State<LifeBaseViewModel.LifeUiState<List<LifeVideoItemBean>>>
) {
    // Returns without clearing refreshing when currentTab is past the end of the feed list, e.g.
    // tab 3 with three feeds.
    val feedState = videoFeedStates.getOrNull(activity.viewModel.currentTab) ?: return
    // Refreshing is cleared for every state, even Loading, once a feed exists.
    refreshing.value = false
    val myLifeVideosValue = myLifeVideosState.value
    if (myLifeVideosValue is LifeBaseViewModel.LifeUiState.Success<*>) {
        // Null data counts as an empty list, which gives Empty unless a later page keeps videos listed.
        val items = (myLifeVideosState.value as LifeBaseViewModel.LifeUiState.Success<List<LifeVideoItemBean>?>).data ?: emptyList()
        // A missing page entry gives null, which is not 1, so it counts as a later page. An empty
        // second page keeps Success while videos are already listed.
        if (items.isNotEmpty() || (activity.viewModel.myLifeCurrentPage.getOrNull(activity.viewModel.currentTab) != 1 && feedState.videos.isNotEmpty())) {
            feedState.videoFeedStateType.value = VideoFeedStateType.Success
        } else {
            feedState.videoFeedStateType.value = VideoFeedStateType.Empty
        }
        // Page 1 clears first so a refresh does not duplicate earlier items.
        if (activity.viewModel.myLifeCurrentPage.getOrNull(activity.viewModel.currentTab) != 1) {
            feedState.videos.addAll(items)
        } else {
            feedState.videos.clear()
            feedState.videos.addAll(items)
        }
    } else if (myLifeVideosValue is LifeBaseViewModel.LifeUiState.Error) {
        feedState.videoFeedStateType.value = VideoFeedStateType.Error
    } else if (myLifeVideosValue is LifeBaseViewModel.LifeUiState.Loading) {
        feedState.videoFeedStateType.value = VideoFeedStateType.Loading
    } else if (myLifeVideosValue is LifeBaseViewModel.LifeUiState.Empty) {
        feedState.videoFeedStateType.value = VideoFeedStateType.Empty
    }
}

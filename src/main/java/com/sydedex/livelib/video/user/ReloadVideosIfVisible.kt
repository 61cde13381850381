/*
 * After a 100 ms pause, marks the feed Loading and requests my-life videos from the view model,
 * but only when it is visible and the feed holds no videos.
 */
package com.sydedex.livelib.video.user

import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.state.VideoFeedStateType
import com.sydedex.livelib.video.vm.LifeBaseViewModel

import kotlinx.coroutines.delay

/**
 * 功能介绍：如果当前可见且列表为空，则重新加载视频列表。
 */
suspend fun reloadVideosIfVisible(isVisible: Boolean, feedState: VideoFeedState, activity: LifeUserCenterActivity) {
    delay(100)
    if (isVisible && feedState.videos.isEmpty()) {
        feedState.videoFeedStateType.value = VideoFeedStateType.Loading
        activity.viewModel.handleEvent(LifeBaseViewModel.RequestType.MyLifeVideos)
    }
}

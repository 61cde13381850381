/*
 * Syncs the view model's current tab with the pager's current page. A visible tab with no videos
 * is then marked Loading and a fetch is requested.
 */
package com.sydedex.livelib.video

import androidx.compose.foundation.pager.PagerState
import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.state.VideoFeedStateType

internal val updateCurrentTabFeed: (@ParameterName("fragment") LifeFragment,
@ParameterName("pagerState") PagerState,
@ParameterName("visible") Boolean,
@ParameterName("videoFeedState") VideoFeedState) -> Unit = { fragment,
                                                             pagerState,
                                                             visible,
                                                             videoFeedState ->

    fragment.viewModel.currentTab = pagerState.currentPage
    //当前tab可见且无数据时加载
    if (visible && videoFeedState.videos.isEmpty()) {
        // Loading is set before handleEvent is called. A tab that already holds videos skips both
        // steps, so returning to it does not reload it.
        videoFeedState.videoFeedStateType.value = VideoFeedStateType.Loading
        fragment.viewModel.handleEvent()
    }
}

/*
 * Logs the tab state. When the pager is on page 0 while AppLiveSettings reports no login, it
 * clears page 0's videos and starts login in scope, then scrolls to recommendTabIndex.
 */
package com.sydedex.livelib.video

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.video.state.VideoFeedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal val updateTabFeed: (@ParameterName("pagerState") PagerState,
@ParameterName("fragment") LifeFragment,
@ParameterName("recommendTabIndex") Int,
@ParameterName("videoFeedStates") SnapshotStateList<VideoFeedState>,
@ParameterName("scope") CoroutineScope) -> Unit = {
        pagerState,
        fragment,
        recommendTabIndex,
        videoFeedStates,
        scope,
    ->
    LogUtils.e(
        "userCurrentTab：" +
                "${fragment.viewModel.currentTab}" +
                "  currentPage：${pagerState.currentPage}  recommendTabIndex：$recommendTabIndex   AppSetting: ${AppLiveSettings.isLogin}",
    )
    //未登录的时候切换到推荐则清空数据并弹出登录
    if (pagerState.currentPage == 0 && !AppLiveSettings.isLogin) {
        // getOrNull turns an empty videoFeedStates into a no-op instead of throwing.
        videoFeedStates.getOrNull(0)?.videos?.clear()
        // launch returns at once, so this lambda does not wait for the login delay or the scroll.
        // Cancelling scope cancels both.
        scope.launch {
            loginThenScrollToTab(fragment = fragment, pagerState = pagerState, tabIndex = recommendTabIndex)
        }
    }
}

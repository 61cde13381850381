/*
 * Waits 100 ms, then copies the pager's current page into the view model's currentTab and logs it
 * at error level.
 */
package com.sydedex.livelib.video.user

import androidx.compose.foundation.pager.PagerState

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.delay

/**
 * 功能介绍：延迟后同步当前 tab 索引。
 */
suspend fun syncCurrentTab(activity:LifeUserCenterActivity, horizontalPagerState: PagerState) {
    delay(100)
    activity.viewModel.currentTab = horizontalPagerState.currentPage
    LogUtils.e("currentTab："+activity.viewModel.currentTab)
}

/*
 * Suspends while the given pager animates to the page at index.
 */
package com.sydedex.livelib.video.user

import androidx.compose.foundation.pager.PagerState

/**
 * 以动画方式滚动到指定页
 */
suspend fun animateScrollToPage(
    horizontalPagerState: PagerState,
    index: Int
) {
    horizontalPagerState.animateScrollToPage(index)
}

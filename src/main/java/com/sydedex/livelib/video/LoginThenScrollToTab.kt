/*
 * Starts login if a login service exists, waits 800 ms, then animates the pager to tabIndex.
 */
package com.sydedex.livelib.video

import androidx.compose.foundation.pager.PagerState
import com.sydedex.livecommon.service.ServiceFactory
import kotlinx.coroutines.delay

internal suspend fun loginThenScrollToTab(
    fragment: LifeFragment,
    pagerState: PagerState,
    tabIndex: Int,
) {
    // A null service skips login, but the delay and the scroll still run. requireActivity throws
    // if the fragment is detached.
    ServiceFactory.getLoginService()?.start(fragment.requireActivity())
    delay(800)
    pagerState.animateScrollToPage(tabIndex)
}

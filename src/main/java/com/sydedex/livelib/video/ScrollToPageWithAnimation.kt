/*
 * Animates the pager to index and suspends until the scroll animation finishes.
 */
package com.sydedex.livelib.video

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPageWithAnimation(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}

/*
 * Lays out a full-screen dark box with a video feed pager that supports load-more, and draws a
 * white back icon over its top-left corner. The icon and the pager both get the same onBackClick
 * callback.
 */
package com.sydedex.livelib.video.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.telriro.compose.colorFF222222
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R
import com.sydedex.livelib.video.VideoFeedPagerWithLoadMore
import com.sydedex.livelib.video.state.VideoFeedState

@Composable
fun LifeUserCenterVideoBox(
    viewModel: LifeUserCenterViewModel,
    feedState: VideoFeedState,
    index: Int,
    onBackClick: () -> Unit,
    onLoadMore: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFF222222),
        contentAlignment = Alignment.TopStart
    ) {

        // The flag is looked up by viewModel.currentTab, not by the index parameter. If currentTab
        // is past the list's end (for example tab 2 of a two-entry list), getOrNull returns null
        // and the flag becomes false.
        val isLoadMore =
            viewModel.isMyLifeVideosLoadMore.getOrNull(index = viewModel.currentTab)?.value ?: false
        // The pager is composed before the Image, so the back icon is drawn on top of it inside
        // the Box.
        VideoFeedPagerWithLoadMore(
            feedState,
            isLoadMore,
            true,
            index,
            true,
            onBackClick,
            viewModel,
            onLoadMore = onLoadMore
            )
        //   顶部栏
        Image(
            painter = painterResource(id = R.mipmap.icon_back_white),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp, top = 56.dp)
                .clickableSingle { onBackClick.invoke() },
        )
    }
}

/*
 * Holds the state of a paged video feed: an observable list of video items, a pager sized from
 * that list, the index of the playing item, and an observable feed status that starts as Loading.
 */
package com.sydedex.livelib.video.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sydedex.livelib.bean.video.LifeVideoItemBean

/**
 * The pager's page-count lambda reads videos.size each time, so adding items grows the pager.
 * currentPlayIndex is a plain var, so changing it does not notify Compose.
 */
data class VideoFeedState @OptIn(ExperimentalFoundationApi::class) constructor(
    val videos: SnapshotStateList<LifeVideoItemBean> = mutableStateListOf<LifeVideoItemBean>(),
    val pagerState: PagerState = PagerState { videos.size },
    var currentPlayIndex: Int = 0,
    val videoFeedStateType: MutableState<VideoFeedStateType> = mutableStateOf(
        VideoFeedStateType.Loading
    ),
) {}

/*
 * Copies the recommend UI state onto the VideoFeedState of the view model's current tab. If
 * videoFeedStates has no entry at currentTab, nothing changes.
 */
package com.sydedex.livelib.video

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.state.VideoFeedStateType
import com.sydedex.livelib.video.vm.LifeBaseViewModel

internal val updateFeedFromRecommendState:
(@ParameterName("videoFeedStates") SnapshotStateList<VideoFeedState>,
@ParameterName("fragment") LifeFragment,
@ParameterName("recommendState")
State<LifeBaseViewModel.LifeUiState<List<LifeVideoItemBean>>>) -> Unit = updateFeed@{ videoFeedStates,
                                                                           fragment,
                                                                           recommendState ->

    val tabState = videoFeedStates.getOrNull(fragment.viewModel.currentTab) ?: return@updateFeed

    // Empty, Error and Loading only change the state type and leave the video list untouched.
    when (val result = recommendState.value) {


        is LifeBaseViewModel.LifeUiState.Empty -> {
            tabState.videoFeedStateType.value = VideoFeedStateType.Empty
        }

        is LifeBaseViewModel.LifeUiState.Error -> {
            tabState.videoFeedStateType.value = VideoFeedStateType.Error
        }

        is LifeBaseViewModel.LifeUiState.Loading -> {
            tabState.videoFeedStateType.value = VideoFeedStateType.Loading
        }

        is LifeBaseViewModel.LifeUiState.Success -> {
            // Null data is treated as an empty list.
            val list = result.data.orEmpty()
            // Empty is reported only when the new page and the existing list are both empty. For
            // example, an empty page after 20 loaded videos still reports Success.
            if (list.isEmpty() && tabState.videos.isEmpty()) {
                tabState.videoFeedStateType.value = VideoFeedStateType.Empty
            } else {
                tabState.videoFeedStateType.value = VideoFeedStateType.Success
            }
            // recommendCurrentPage is indexed by tab, and a missing index gives null, which counts
            // as a first page.
            val currentInitPage =
                fragment.viewModel.recommendCurrentPage.getOrNull(fragment.viewModel.currentTab)
            // 当前页标记为空（第一页）时，先清理旧数据
            if (currentInitPage.isNullOrEmpty()) {
                tabState.videos.clear()
            }
            // The append runs after any clear, so a first page replaces the old videos and later
            // pages extend them. Duplicates are not filtered.
            tabState.videos.addAll(list)
        }
    }
}

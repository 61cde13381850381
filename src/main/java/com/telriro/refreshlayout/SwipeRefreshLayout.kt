package com.telriro.refreshlayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telriro.refreshlayout.header.ClassicRefreshHeader

/** Phase of the pull-to-refresh header. */
enum class RefreshHeaderState {
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
}

/** State handed to the refresh header: how far it is pulled and which phase it is in. */
@Stable
class SwipeRefreshState {
    var headerState by mutableStateOf(RefreshHeaderState.PullDownToRefresh)
        internal set
}

/**
 * Pull-to-refresh container: pulling past the threshold and releasing calls [onRefresh];
 * the header shows while [isRefreshing] is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    indicator: @Composable (SwipeRefreshState) -> Unit = { ClassicRefreshHeader(it) },
    content: @Composable () -> Unit,
) {
    val pullState = rememberPullToRefreshState()
    val state = remember { SwipeRefreshState() }
    state.headerState = when {
        isRefreshing -> RefreshHeaderState.Refreshing
        pullState.distanceFraction >= 1f -> RefreshHeaderState.ReleaseToRefresh
        else -> RefreshHeaderState.PullDownToRefresh
    }
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = pullState,
        indicator = {
            if (isRefreshing || pullState.distanceFraction > 0f) {
                Box(Modifier.align(Alignment.TopCenter).offset(y = (-60).dp * (1f - if (isRefreshing) 1f else pullState.distanceFraction.coerceAtMost(1f)))) {
                    indicator(state)
                }
            }
        },
    ) {
        content()
    }
}

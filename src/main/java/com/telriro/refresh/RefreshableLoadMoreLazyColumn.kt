/*
 * Shows a UiState-driven list inside SwipeRefreshLayout, switching between the list, a centred
 * loading spinner, an empty page and an error page. A pull sets the local isRefreshing flag and
 * calls onRefresh; the flag is cleared one second after uiState becomes Success, Error or Empty.
 * While data is shown, a derived flag watches listState and calls onLoadMore once the last visible
 * row is within three rows of the end. The caller does the loading and reports progress only by
 * passing a new uiState.
 */
package com.telriro.refresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telriro.R
import com.telriro.compose.ComposeLoading
import com.telriro.compose.ComposePageStatus
import com.telriro.compose.ComposePageErrorStatus
import com.telriro.compose.LoadingMoreIndicator
import com.telriro.refreshlayout.SwipeRefreshLayout
import com.telriro.state.UiState
import kotlinx.coroutines.delay

/**
 * 通用的可刷新和加载更多的列表组件
 *
 * @param uiState 当前页面的UI状态
 * @param onRefresh 下拉刷新回调
 * @param onLoadMore 上拉加载更多回调
 * @param modifier 修饰符
 * @param listState 列表状态
 * @param contentPadding 内容内边距
 * @param verticalArrangement 垂直排列方式
 * @param content 列表内容构建器
 */
@Composable
fun <T> RefreshableLoadMoreLazyColumn(
    uiState: UiState<List<T>>,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    canLoadMore: Boolean = true,
    content: LazyListScope.(List<T>) -> Unit
) {
    // Only the pull gesture sets this to true. During Loading it also hides the centred spinner,
    // so only the pull indicator is shown.
    var isRefreshing by remember { mutableStateOf(false) }
    // 使用uiState作为key，状态变化时重新计算
    var isLoadMoreLoading by remember(uiState) {
        mutableStateOf(uiState is UiState.Loading && (uiState as? UiState.Success)?.data?.isNotEmpty() == true)
    }

    // 监听UI状态变化，处理刷新完成后的状态重置
    LaunchedEffect(uiState) {
        // 当状态为Success、Error或Empty时，结束刷新状态
        if ((uiState is UiState.Success || uiState is UiState.Error || uiState is UiState.Empty) && isRefreshing) {
            // 延迟1秒结束刷新状态
            delay(1000)
            // If uiState changes again within the delay, this run is cancelled and the restarted
            // effect checks the new state. A Loading state leaves the flag set until a later
            // Success, Error or Empty.
            isRefreshing = false
        }
    }

    // 监听滚动到底部，触发加载更多
    val shouldLoadMore = remember {
        // derivedStateOf only notifies when the Boolean flips, so scrolling inside the bottom zone
        // does not keep calling onLoadMore.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
            // totalItemsCount includes the trailing indicator item. With 20 data rows the total is
            // 21, so the flag turns true once row 18 or later is the last visible one. An empty
            // layout gives false.
            lastVisibleItemIndex >= (totalItemsNumber - 3) && totalItemsNumber > 0
        }
    }

    // 监听滚动到底部的变化
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value && !isLoadMoreLoading && canLoadMore && uiState is UiState.Success) {
            // 不在这里设置isLoadMoreLoading = true，让它由uiState变化自动重置
            onLoadMore()
        }
    }

    SwipeRefreshLayout(
        isRefreshing,
        {
            // This is set before onRefresh so the indicator stays on and the effect above can
            // clear it later.
            isRefreshing = true
            onRefresh()
        },
        modifier
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            when (uiState) {
                is UiState.Success -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = contentPadding,
                        verticalArrangement = verticalArrangement,
                    ) {
                        content(uiState.data)
                        // This item is always appended after the caller's rows, which is why the
                        // bottom-zone check counts one extra item.
                        item {
                            LoadingMoreIndicator(
                                canLoadMore
                            )
                        }
                    }
                }

                is UiState.Loading -> {
                    if (!isRefreshing) {
                        ComposeLoading(
                            iconRes = R.mipmap.icon_home_refresh,
                            size = 22.dp
                        )
                    }
                }

                is UiState.Empty -> {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        item {
                            // Empty-state item shown when the list has no data, centred in the
                            // visible area.
                            Box(
                                modifier = Modifier.fillParentMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                ComposePageStatus(
                                    iconRes = R.mipmap.icon_empty_common,
                                    tipText = "暂无数据"
                                )
                            }
                        }
                    }
                }

                is UiState.Error -> {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        item {
                            Box(
                                modifier = Modifier.fillParentMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Retry calls onRefresh without setting isRefreshing, so the
                                // Loading state that follows shows the centred spinner instead of
                                // the pull indicator.
                                ComposePageErrorStatus(
                                    onRetry = onRefresh
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

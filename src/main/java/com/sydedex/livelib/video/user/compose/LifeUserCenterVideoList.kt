/*
 * Shows a user's videos as a three-column lazy grid that loads more as you scroll, with cover
 * images, like counts and audit-status badges. It also provides a scrolling wrapper for page-level
 * state content. HorizontalPagerList watches the last visible grid index and calls onLoadMore when
 * the view model's load-more flag for the current tab is set and the index is near the end. The
 * same flag decides what the footer indicator shows. Each cell is a ListItem, which draws the
 * overlays and ignores clicks on items whose status is 3.
 */
package com.sydedex.livelib.video.user.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.telriro.compose.LoadingMoreIndicator
import com.telriro.compose.colorFF000000
import com.telriro.compose.colorFFFF3838
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.video.user.LifeUserCenterViewModel

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The grid holds an empty full-width header at index 0, then one cell per list entry, then a
 * footer. Grid indices are therefore one ahead of list indices. With list.size 30, load-more fires
 * once the last visible grid index is 23 or more, which is list item 22.
 */
@Composable
fun HorizontalPagerList(
    viewModel: LifeUserCenterViewModel,
    gridState: LazyGridState,
    list: MutableList<LifeVideoItemBean>,
    enabled: Boolean,
    childItemClick: (Int) -> Unit,
    onLoadMore: () -> Unit
) {

    // 监听网格状态变化
    LaunchedEffect(gridState, enabled) {
        // Changing gridState or enabled cancels this collector and starts a new one. Each layout
        // change re-reads the last visible index, but a value passes on only if it differs from
        // the previous one and then stays the same for 1000 ms.
        snapshotFlow {
            // This is null when nothing is visible, and the let below then skips the check.
            gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }
            .distinctUntilChanged()
            .debounce(1000) // 防抖，避免频繁触发
            .collect { lastVisibleItemIndex ->
                lastVisibleItemIndex?.let {

                    // This is read when each value arrives, not during composition. If currentTab
                    // is outside the list, a fresh false state is used, so load-more never fires.
                    val loadMoreState =
                        viewModel.isMyLifeVideosLoadMore
                            .getOrNull(viewModel.currentTab) ?: mutableStateOf(false)
                    // The size is taken at collection time, so appended items move the threshold
                    // up.
                    val totalItemsCount = list.size
                    // 当可以加载且滚动到最后7项以内时触发加载更多
                    if (loadMoreState.value && it >= totalItemsCount - 7) {
                        LogUtils.d(
                            "LoadMore",
                            "Triggering load more. Last index: $it, Total: $totalItemsCount"
                        )
                        // Nothing here stops a second call while a load is running. Only the view
                        // model's flag and the debounce limit how often this fires.
                        onLoadMore()
                    }
                }
            }
    }

    //主页面
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .background(colorFFFFFFFF)
            .fillMaxSize() // 可根据需要调整高度

        ,
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // 占位头部
        item(span = { GridItemSpan(maxLineSpan) }) {

        }
        //初始化item
        list.forEachIndexed { index, item ->
            item {
                // The click reports the list position, not the grid index.
                ListItem(item = item) {
                    childItemClick(index)
                }
            }
        }
        //底部点、、、
        item(span = { GridItemSpan(maxLineSpan) }) {
            // 根据当前是否可以加载下一页、来显示
            LoadingMoreIndicator(
                viewModel.isMyLifeVideosLoadMore
                    .getOrNull(viewModel.currentTab)?.value ?: false
            )
        }
    }
}

@Composable
fun ListItem(item: LifeVideoItemBean, onClick: () -> Unit = {}) {
    //子Item
    Box(
        modifier = Modifier
            .clickableSingle {
                // Status 3 shows a toast and returns before onClick, so the caller never sees the
                // click.
                if (item.auditStatus == 3) {
                    ToastUtils.showShort("作品正在上传中")
                    return@clickableSingle
                }
                onClick.invoke()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The cover is cropped to a fixed height of 172dp. When loading fails, the default logo is
        // drawn instead.
        AsyncImage(
            model = item.surfaceUrl,
            contentDescription = null,
            modifier = Modifier
                .height(172.dp)
                .fillMaxWidth(),
            error = painterResource(R.mipmap.icon_hx_live_video_defualt_logo),
            contentScale = ContentScale.Crop
        )
        // The like count overlays the bottom-left corner of the cover.
        Row(
            modifier = Modifier
                .padding(start = 4.dp, bottom = 4.dp)
                .align(alignment = Alignment.BottomStart)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_life_user_zan),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(2.dp))
            // A null likeCount shows as empty text, while the like icon still appears.
            Text(
                text = item.likeCount?:"",
                color = colorFFFFFFFF,
                fontSize = 12.sp
            )
        }

        // Statuses 1, 2 and 3 each get a badge, and any other value gets none. The box's TopStart
        // alignment puts the badge in the top-left corner.
        when (item.auditStatus) {
            1 -> {
                StatusBadge("审核拒绝", colorFFFF3838.copy(0.6f))
            }

            2 -> {
                StatusBadge("待审核", colorFF000000.copy(0.6f))
            }

            3 -> {
                StatusBadge("上传中", colorFF000000.copy(0.6f))
            }
        }
    }
}

/**
 * Padding before the background gives a 4dp outer margin. The pill is then drawn, and the inner
 * 8dp by 4dp padding sits inside it.
 */
@Composable
private fun StatusBadge(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier
            .padding(4.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = colorFFFFFFFF,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp
    )
}

/**
 * The 50dp column padding plus the 80dp box padding put the content 130dp below the top. The
 * content is centred horizontally inside the box.
 */
@Composable
fun PageState(composeStateUI: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorFFFFFFFF)
            .padding(top = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 80.dp),
            contentAlignment = Alignment.Center
        ) {
            composeStateUI()
        }
    }
}

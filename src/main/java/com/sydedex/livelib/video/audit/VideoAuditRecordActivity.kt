/*
 * Shows a screen of video audit records split into four tabs, each a list that can be refreshed
 * and paged. The activity puts the composable screen into its compose view and passes the view
 * model plus a back callback. VideoAuditRecordScreen holds one pager state that drives both the
 * TabRow and the HorizontalPager. When a page is shown, it asks the view model to refresh that tab
 * if the tab has never loaded. Each page reads its tab's state from viewModel.tabStates and sends
 * refresh and load-more calls back by tab index, and each record is drawn by AuditListItem from
 * InfoRow lines.
 */
package com.sydedex.livelib.video.audit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livelib.databinding.HxLiveActivityComposeBinding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFFFFFFFF
import com.telriro.refresh.RefreshableLoadMoreLazyColumn
import com.telriro.state.UiState
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.AuditStatus
import com.sydedex.livelib.bean.VideoAuditItem

import kotlinx.coroutines.launch

class VideoAuditRecordActivity : BaseActivity<HxLiveActivityComposeBinding, VideoAuditViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        val activity = this

        // The back callback finishes this activity, so the header's back arrow closes the whole
        // screen.
        viewBinding.composeView.setContent {
            VideoAuditRecordScreen(viewModel) {
                activity.finish()
            }
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so the screen takes all
         * its data from the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoAuditRecordActivity::class.java))
        }
    }
}

/**
 * Draws one record as an 80dp rounded cover image beside three label/value lines. The placeholder
 * and the error image are the same default logo, so a cover that is missing or fails to load shows
 * that logo. The third line depends on the status: a rejected item shows its reason, with null
 * shown as empty, and every other status shows the publish status.
 */
@Composable
fun AuditListItem(item: VideoAuditItem) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        AsyncImage(
            model = item.coverUrl,
            contentDescription = null,
            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(10.dp)),
            placeholder = painterResource(R.mipmap.icon_hx_live_video_defualt_logo),
            error = painterResource(R.mipmap.icon_hx_live_video_defualt_logo),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            InfoRow("上传时间：", item.uploadTime)
            // The status line takes both its text and its value color from the AuditStatus entry.
            InfoRow("审核状态：", item.status.label, item.status.color)
            if (item.status == AuditStatus.REJECTED) {
                InfoRow("原因：", item.rejectReason ?: "")
            } else {
                InfoRow("上架状态：", item.publishStatus)
            }
        }
    }
}

/**
 * Draws one tab's list. tabIndex must be in 0..3, or the tabStates lookup throws. Reading
 * uiState.value during composition makes this page recompose when the view model sets a new state.
 * hasMore is a plain var, so it is only read again on those recompositions and is not observed by
 * itself. The modifier chain puts a 12dp outer margin around a white rounded card with 16dp inner
 * padding.
 */
@Composable
fun AuditListPage(viewModel: VideoAuditViewModel, tabIndex: Int) {
    val tabState = viewModel.tabStates[tabIndex]
    val uiState = tabState.uiState.value
    val hasMore = tabState.hasMore
    RefreshableLoadMoreLazyColumn(
        uiState = uiState,
        onRefresh = { viewModel.refresh(tabIndex) },
        onLoadMore = { viewModel.loadMore(tabIndex) },
        modifier = Modifier.padding(12.dp).background(colorFFFFFFFF, shape = RoundedCornerShape(10.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        canLoadMore = hasMore
    ) { list ->
        items(list) { item ->
            AuditListItem(item)
            // Each item gets a 12dp gap below it, the last one included. This adds to the 1dp
            // spacing from the column's arrangement.
            Spacer(Modifier.height(12.dp))
        }
    }
}

// 信息行
@Composable
fun InfoRow(label: String, value: String, color: Color = colorFF4C4F54) {
    Row(modifier = Modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text(
            text = label,
            color = colorFF4C4F54,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            modifier = Modifier.width(70.dp)
        )
        Text(
            text = value,
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewVideoAuditRecordScreen() {
}


/**
 * Full screen, top to bottom: a white header with a back arrow and a title, a tab row, and a pager
 * that fills the remaining height.
 */
@Composable
fun VideoAuditRecordScreen(viewModel: VideoAuditViewModel, onBack: () -> Unit) {
    // The order of these tab titles must match the view model's mapping from tab index to status
    // filter, because page index n calls refresh(n) and loadMore(n).
    val tabs = listOf("全部", "待审核", "已通过", "不合规")
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    // Restarts each time the current page changes. It refreshes only a tab whose state is still
    // the initial Loading, so a tab is fetched on its first visit. For example, the first visit to
    // page 2 finds Loading and calls refresh(2), but a later visit finds Success, Empty or Error
    // and sends no request. Tab 0 is loaded by the view model's start().
    LaunchedEffect(pagerState.currentPage) {
        val tab = pagerState.currentPage
        val tabState = viewModel.tabStates[tab]
        val uiState = tabState.uiState
        if (uiState.value is UiState.Loading) {
            viewModel.refresh(tab)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF7F8FA)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background comes before the padding, so the 32dp top band is white too. The 48dp
        // height applies to the row under that band.
        Box(
            modifier = Modifier.fillMaxWidth().background(colorFFFFFFFF).padding(top = 32.dp).height(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_back_black),
                contentDescription = "返回",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .clickableSingle(onClick = { onBack() })
            )
            Text(
                text = "视频审核记录",
                color = colorFF222222,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // The selected tab follows the pager's current page. The custom indicator draws an image
        // at the current tab's offset, and the empty divider removes the default line.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = colorFFFFFFFF,
            indicator = {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(it[pagerState.currentPage]) }
                ) { Image(painter = painterResource(R.mipmap.icon_life_tab_indicator_red), contentDescription = null, modifier = Modifier.width(24.dp)) }
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .selectable(
                                selected = (pagerState.currentPage == index),
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    scope.launch { pagerState.animateScrollToPage(index) }
                                },
                            )
                    ) {
                        val isCurrent = pagerState.currentPage == index
                        Text(
                            text = title,
                            color = if (isCurrent) colorFF222222 else colorFF4C4F54,
                            fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
        )

        // weight(1f) gives the pager all the height left below the header and tabs.
        HorizontalPager(pagerState, modifier = Modifier.weight(1f)) { page ->
            AuditListPage(viewModel, page)
        }

    }
}

/*
 * Shows a list of interaction messages with Jetpack Compose inside an activity whose layout holds
 * a ComposeView. initialize styles the status bar and hands that view InteractionsScreen.
 * InteractionsScreen keeps the list and its refresh, loading and paging flags in remembered state.
 * It starts from four fixed messages and appends three more once when the list is scrolled near
 * its end. Pull-to-refresh puts back the four and turns paging on again. Each row is drawn by
 * InteractionItem, where the message type picks the badge icon, the text colour and whether a
 * reply tag appears.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.sydedex.livelib.video.interactive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telriro.compose.ContentScreen
import com.telriro.compose.LoadingMoreIndicator
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFF2F4F7
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livelib.R
import com.sydedex.livelib.databinding.HxLiveActivityComposeBinding
import com.sydedex.livelib.video.msg.vm.MsgViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Opened through the companion's start. All of its visible content comes from the Compose tree set
 * in initialize.
 */
class InteractiveMsgActivity : BaseActivity<HxLiveActivityComposeBinding, MsgViewModel>() {

    /**
     * id is used as the LazyColumn item key, so it must be unique within the list being shown.
     * date and mainContent are displayed exactly as given, with no parsing or formatting.
     */
    data class InteractionMessage(
        val id: Int,
        val userName: String,
        val type: InteractionType,
        val date: String,
        val mainContent: String,
        val replyContent: String?
    )

    /**
     * Only REPLY, LIKE and FAVORITE have their own icon branch. VISIT reaches the else branch and
     * gets the focus icon.
     */
    enum class InteractionType {
        VISIT, REPLY, LIKE, FAVORITE
    }

    /**
     * The modifier parameter is applied to the inner Row only, not the outer Column. A caller's
     * modifier therefore never reaches the reply tag below the row.
     */
    @Composable
    fun InteractionItem(
        message: InteractionMessage,
        modifier: Modifier = Modifier
    ) {
        // Stacks the main row above the optional reply tag, so a REPLY item is taller than the
        // other types.
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 头像区域：带类型图标装饰
                Box(
                    modifier = Modifier.size(56.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A plain grey circle fills the 56dp avatar slot. No image is loaded into it.
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFE0E0E0))
                    )
                    // The badge is pinned bottom-end and then shifted 4dp right and down. That
                    // makes it hang past the avatar's edge by 4dp on each axis. It is clipped to a
                    // circle before being sized to 28dp.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(x = 4.dp, y = 4.dp)
                            .clip(CircleShape)
                            .size(28.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(
                                when (message.type) {
                                    // The when is exhaustive because of its else branch. Any
                                    // InteractionType added later falls through to the focus icon
                                    // unless it gets its own branch.
                                    InteractionType.REPLY -> R.mipmap.icon_life_msg_im_repeat
                                    InteractionType.LIKE -> R.mipmap.icon_life_msg_im_zan
                                    InteractionType.FAVORITE -> R.mipmap.icon_life_msg_im_collect
                                    else -> R.mipmap.icon_life_msg_im_focus
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                // 文本区域
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = message.userName,
                        color = colorFF222222,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // REPLY messages show their main line in the muted grey. Every other type uses
                    // the same dark colour as the user name.
                    val mainTextColor =
                        if (message.type == InteractionType.REPLY) colorFF4C4F54 else colorFF222222
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The weight keeps the date at its full width. A long mainContent, such as
                        // the reply line in the starting data, is cut to one line with an ellipsis
                        // instead of pushing the date out.
                        Text(
                            text = message.mainContent,
                            modifier = Modifier.weight(1f),
                            color = mainTextColor,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = message.date,
                            color = colorFF7C8087,
                            fontSize = 12.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                // 视频封面
                Box(
                    modifier = Modifier
                        .size(48.dp, 64.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0xFFC0C0C0))
                )
            }
            // 二级回复标签
            if (message.type == InteractionType.REPLY) {
                // The start padding is applied outside the background, so the grey pill begins
                // 80dp in. That is 4dp left of the text column, which starts at 16 + 56 + 12 =
                // 84dp. The padding after the clip sits inside the pill, around the icon and
                // label.
                Row(
                    modifier = Modifier
                        .padding(start = 80.dp)
                        .padding(bottom = 12.dp)
                        .background(colorFFF2F4F7, RoundedCornerShape(24.dp))
                        .clip(RoundedCornerShape(24.dp))
                        .padding(vertical = 2.dp)
                        .padding(start = 4.dp, end = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_life_default_head),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The label is the same fixed text for every reply. Its colour comes from the
                    // current theme's onSurfaceVariant rather than a fixed colour.
                    Text(
                        text = "回复评论",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }

    /**
     * Shared state flows one way. loadMore and onRefresh replace messages and flip the flags, the
     * LazyColumn recomposes from them, and the scroll position feeds isAtEnd, which can start
     * loadMore again.
     */
    @Composable
    fun InteractionsScreen() {
        // 模拟数据
        val mockMessages = remember {
            // This snapshot list only seeds messages through toList. Later changes are made to
            // messages, never to this list.
            mutableStateListOf(
                InteractionMessage(
                    1,
                    "用户昵称",
                    InteractionType.VISIT,
                    "周六",
                    "等 2 人最近访问你的主页",
                    null
                ),
                InteractionMessage(
                    2,
                    "用户昵称",
                    InteractionType.REPLY,
                    "2015/10/12",
                    "回复：这是回复消息这这是回复消息这这是回复消息这",
                    "这是回复消息的具体内容。"
                ),
                InteractionMessage(
                    3,
                    "用户昵称",
                    InteractionType.LIKE,
                    "2015/10/08",
                    "赞了你的视频",
                    null
                ),
                InteractionMessage(
                    4,
                    "用户昵称",
                    InteractionType.FAVORITE,
                    "2015/10/02",
                    "收藏了你的视频",
                    null
                )
            )
        }
        // Holds an immutable List that is replaced as a whole on every change. Each assignment is
        // a new value and triggers recomposition.
        val messages = remember { mutableStateOf(mockMessages.toList()) }

        // 分页状态
        val isRefreshing = remember { mutableStateOf(false) }
        val isLoading = remember { mutableStateOf(false) }
        val hasMore = remember { mutableStateOf(true) }
        val pullRefreshState = rememberPullToRefreshState()
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // 加载更多
        val loadMore: () -> Unit = remember(coroutineScope) {
            {
                // The guard stops overlapping loads and stops loading during a refresh. After the
                // first page sets hasMore to false, further calls do nothing until a refresh sets
                // it back to true.
                if (!isLoading.value && !isRefreshing.value && hasMore.value) {
                    isLoading.value = true
                    coroutineScope.launch {
                        // Runs on the composition's coroutine scope. Leaving the composition
                        // during this delay cancels the coroutine before anything is appended.
                        delay(1000)
                        // 模拟加载更多数据
                        val newItems = listOf(
                            InteractionMessage(
                                5,
                                "新用户",
                                InteractionType.REPLY,
                                "2023/11/15",
                                "这是更多的回复消息",
                                "这是回复的具体内容。"
                            ),
                            InteractionMessage(
                                6,
                                "新用户",
                                InteractionType.LIKE,
                                "2023/11/14",
                                "赞了你的视频",
                                null
                            ),
                            InteractionMessage(
                                7,
                                "新用户",
                                InteractionType.FAVORITE,
                                "2023/11/13",
                                "收藏了你的视频",
                                null
                            )
                        )
                        messages.value = messages.value + newItems
                        hasMore.value = false
                        isLoading.value = false
                    }
                }
            }
        }
        // 检测滑动到底部
        val isAtEnd = remember {
            derivedStateOf {
                // totalItemsCount includes the trailing indicator item. With four messages it is
                // 5, so the check is true once the last visible index reaches 2. When all items
                // fit on screen, this is true from the first layout. With no layout yet, index 0
                // is compared against -3, which also gives true.
                val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisible?.index ?: 0) >= listState.layoutInfo.totalItemsCount - 3
            }
        }
        // Keyed on isAtEnd and hasMore, so this runs again when either flips. Staying at the end
        // after a page loads does not trigger another load until it goes false and back to true,
        // or a refresh sets hasMore back to true.
        LaunchedEffect(isAtEnd.value, hasMore.value) {
            // This repeats loadMore's own checks. A flip of the keys while a load is running
            // therefore does not even call it.
            if (isAtEnd.value && !isLoading.value && hasMore.value) {
                loadMore()
            }
        }
        // 下拉刷新
        val onRefresh: () -> Unit = remember(coroutineScope) {
            {
                // isRefreshing is set inside the coroutine, so it becomes true only once the
                // launched coroutine runs. The refresh then lasts until the list swap after the
                // 10ms delay.
                coroutineScope.launch {
                    isRefreshing.value = true
                    delay(10)
                    // Rebuilds the same four starting messages, which drops any appended items.
                    // Ids 5 to 7 can then be added again without clashing.
                    messages.value = listOf(
                        InteractionMessage(
                            1, "用户昵称", InteractionType.VISIT,
                            "周六", "等 2 人最近访问你的主页", null
                        ),
                        InteractionMessage(
                            2,
                            "用户昵称",
                            InteractionType.REPLY,
                            "2015/10/12",
                            "回复：这是回复消息这这是回复消息这这是回复消息这",
                            "这是回复消息的具体内容。"
                        ),
                        InteractionMessage(
                            3, "用户昵称", InteractionType.LIKE,
                            "2015/10/08", "赞了你的视频", null
                        ),
                        InteractionMessage(
                            4, "用户昵称", InteractionType.FAVORITE,
                            "2015/10/02", "收藏了你的视频", null
                        )
                    )
                    // Setting hasMore back to true changes a LaunchedEffect key. If the list is
                    // still near its end, the effect runs again and a new load starts right after
                    // the refresh.
                    hasMore.value = true
                    isRefreshing.value = false
                }
            }
        }
        // ContentScreen receives the title, a content slot that is given padding to apply, and a
        // back callback that closes this activity.
        ContentScreen(
            titleName = "互动消息",
            content = { padding ->
                PullToRefreshBox(
                    isRefreshing = isRefreshing.value,
                    onRefresh = onRefresh,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 16.dp)
                    ) {

                        // Keying by id keeps each row's identity across refreshes and appends. Two
                        // messages with the same id in one list would break this, because lazy
                        // list keys must be unique.
                        items(
                            messages.value,
                            key = { it.id }
                        ) { message ->
                            InteractionItem(message = message)
                        }

                        // 加载更多指示器
                        item {
                            // This item is always present, even when empty, which is why it counts
                            // in totalItemsCount. The indicator is shown while a page loads
                            // (hasMore true) and after paging ends (hasMore false).
                            if (isLoading.value || !hasMore.value) {
                                LoadingMoreIndicator(hasMore.value)
                            }
                        }
                    }
                }

            },
            onBack = { finish() }
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun InteractionsScreenPreview() {
        // Supplies the colours the screen reads from the theme, including onSurfaceVariant for the
        // reply tag label.
        val colors = lightColorScheme(
            primary = Color(0xFFE53935),
            surface = Color.White,
            onSurface = Color(0xFF333333),
            onSurfaceVariant = Color(0xFF666666)
        )
        MaterialTheme(colorScheme = colors) {
            Surface { InteractionsScreen() }
        }
    }


    /**
     * The status bar setup and setContent both run after super.initialize. The Compose tree is
     * attached to viewBinding's composeView.
     */
    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        viewBinding.composeView.setContent {
            InteractionsScreen()
        }
    }

    companion object {
        /**
         * The Intent carries no extras, so every launch starts with the same starting data.
         */
        fun start(context: Context) {
            val intent = Intent(context, InteractiveMsgActivity::class.java)
            context.startActivity(intent)
        }
    }
}

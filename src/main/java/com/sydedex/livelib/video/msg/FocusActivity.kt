/*
 * Shows the people who followed the current user as a Compose screen hosted in the binding's
 * composeView. initialize sets dark status-bar icons, installs NewFollowersScreen and calls
 * viewModel.readFollow(). NewFollowersScreen asks the view model for the follower list once, then
 * switches on messageFollowFlow between error, loading, list and empty views. Each row opens that
 * user's center on tap and toggles following through viewModel.follow, keeping its button state in
 * local Compose state that is also written back into the shared bean.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.sydedex.livelib.video.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.telriro.compose.ComposeLoading
import com.telriro.compose.ComposePageErrorStatus
import com.telriro.compose.ComposePageStatus
import com.telriro.compose.ContentScreen
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFFEDEFF2
import com.telriro.compose.colorFFF2F4F7
import com.telriro.state.UiState
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.video.LifeMessageFollowBean
import com.sydedex.livelib.databinding.HxLiveActivityComposeBinding
import com.sydedex.livelib.video.msg.vm.MsgViewModel
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import kotlinx.coroutines.launch

/**
 * The viewBinding and viewModel used by the composables below are inherited from BaseActivity,
 * typed by the two generic arguments.
 */
class FocusActivity : BaseActivity<HxLiveActivityComposeBinding, MsgViewModel>() {

    companion object {
        /**
         * The Intent carries no extras; the screen fetches its own data through the view model
         * once it starts.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FocusActivity::class.java))
        }
    }

    /**
     * A null list still builds an empty LazyColumn. listState is owned by NewFollowersScreen so
     * that its paging check reads the same scroll position this list updates.
     */
    @Composable
    fun ComposetList(
        list: List<LifeMessageFollowBean>?,
        listState: LazyListState,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 16.dp),
        ) {
            list?.let {
                // Keys in a LazyColumn must be unique, so each userId and followTime pair may
                // appear only once in the list. Item state remembered below follows this key
                // rather than the row position.
                items(it, key = { "${it.userId}_${it.followTime}" }) {
                    Column {
                        FollowerItem(it)
                        // The 84dp start inset is 16dp row padding plus the 56dp avatar plus the
                        // 12dp spacer, so the divider lines up under the text column.
                        Divider(
                            modifier = Modifier.padding(start = 84.dp, end = 16.dp),
                            thickness = 1.dp,
                            color = colorFFEDEFF2
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun FollowerItem(
        follower: LifeMessageFollowBean, modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // clickable comes before padding, so the whole row including its padding is
                    // the tap target; userId is passed as a string.
                    LifeUserCenterActivity.start(this, follower.userId.toString())
                }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start, // 内容靠左
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads headPortrait, falls back to the default head mipmap on error, and crops
            // it into a 56dp circle.
            AsyncImage(     //头像
                model = follower.headPortrait,
                contentDescription = "Avatar",
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                ,
                error = painterResource(id = R.mipmap.icon_life_default_head),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives this column all leftover width, pushing the button and arrow to the
            // right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = follower.nickName ?: "",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
                // followTimeFormat is interpolated as is; a null value would show as the text
                // "null".
                Text(
                    text = "${follower.followTimeFormat} 关注了你",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // remember has no key, so the value is read from follower.isFollow only when the row
            // enters composition. A row scrolled away and back rereads the bean, which is why the
            // follow callback also updates follower.isFollow.
            var isFollowed by remember {
                mutableStateOf(follower.isFollow == 1)
            }
            // Animates between the two button looks each time isFollowed flips.
            Crossfade(
                targetState = isFollowed,
                label = "FollowButtonCrossfade"
            ) { followed ->
                val buttonColors = if (followed) {
                    ButtonDefaults.buttonColors(
                        containerColor = colorFFF2F4F7,
                        contentColor = colorFF222222
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFE53935),
                        contentColor = Color.White
                    )
                }

                // Sends 2 when the row is currently followed and 1 otherwise, together with the
                // userId. The trailing lambda is handed to viewModel.follow as its callback.
                Button(onClick = {
                    val followf = if (followed) 2 else 1
                    viewModel.follow(followf, follower.userId.toString()){
                        // This reads isFollow before the next line overwrites it, so the order
                        // matters. Example: isFollow 1 and followed true gives isFollowed false,
                        // then isFollow becomes 0. Any isFollow other than 1 makes isFollowed
                        // true.
                        isFollowed = follower.isFollow != 1
                        follower.isFollow = if (!followed) 1 else 0
                    }
                }, modifier = Modifier
                    .width(72.dp)
                    .height(28.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = buttonColors,
                    contentPadding = PaddingValues(0.dp)) {
                    // The label comes from this Crossfade frame's followed value, not directly
                    // from isFollowed.
                    Text(if (followed) "已关注" else "关注", fontSize = 12.sp)
                }
            }

            Spacer(modifier = Modifier.width(8.dp))
            // A decorative arrow drawn from the com.telriro library's resources.
            Image(painter = painterResource(id = com.telriro.R.mipmap.ic_arrow_order), contentDescription = "Right Arrow")

        }
    }


    @Composable
    fun NewFollowersScreen() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, then
        // resumes with the flow's current value.
        val uiState by viewModel.messageFollowFlow.collectAsStateWithLifecycle()


        var isRefreshing by remember { mutableStateOf(false) }
        val pullToRefreshState = rememberPullToRefreshState()

        // 追踪是否正在加载更多数据
        var isLoadMoreLoading by remember { mutableStateOf(false) }

        // 追踪是否还有更多数据可以加载，默认为 true
        var canLoadMore by remember {
            mutableStateOf(true)
        }



        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        // A Unit key runs this once when the screen first enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.getMessageFollow()
        }


        // 定义加载更多数据的实现
        val loadMoreData = {
            // 防止重复加载
            if (!isLoadMoreLoading && !isRefreshing && canLoadMore) {
                // The flag is set before the coroutine is launched, so another call that arrives
                // before it runs fails the guard above. The launched block only clears the flag
                // again.
                isLoadMoreLoading = true
                scope.launch {
                    isLoadMoreLoading = false
                }
            }
        }
        val shouldLoadMore by remember {
            // derivedStateOf recomputes on every layout change but notifies readers only when the
            // boolean flips. Example: 20 items with last visible index 17 gives 17 >= 17, so true.
            // An empty list gives 0 >= -3, which is also true.
            derivedStateOf {
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                val totalItems = listState.layoutInfo.totalItemsCount
                (last?.index ?: 0) >= totalItems - 3
            }
        }

        // 使用 LaunchedEffect 处理分页加载逻辑
        LaunchedEffect(shouldLoadMore) {
            if (shouldLoadMore && !isLoadMoreLoading && canLoadMore) {
                loadMoreData()
            }
        }

        // ContentScreen provides the titled bar and back action; its paddingValues are applied to
        // the refresh box so content starts below the bar.
        ContentScreen(
            titleName = "新关注我的",
            content = { paddingValues ->
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = {
                        viewModel.getMessageFollow()
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The branches follow UiState subtypes. On retry the flow is set to
                        // Loading first, so the spinner replaces the error view before the new
                        // request is made.
                        when(uiState) {
                            is UiState.Error -> ComposePageErrorStatus {
                                viewModel.messageFollowFlow.value = UiState.Loading
                                viewModel.getMessageFollow()
                            }
                            is UiState.Loading -> ComposeLoading(
                                iconRes = com.telriro.R.mipmap.icon_home_refresh,
                                size = 22.dp
                            )
                            is UiState.Success -> ComposetList(
                                (uiState as UiState.Success<List<LifeMessageFollowBean>>).data,
                                listState
                            )

                            is UiState.Empty -> ComposePageStatus(iconRes = com.sydedex.livecommon.R.mipmap.icon_empty_logo, tipText = "暂无数据")
                        }
                    }
                }
            },
            onBack = { finish() },
        )
    }

    /**
     * The light scheme's primary red is the same 0xFFE53935 used for the unfollowed button. The
     * preview renders NewFollowersScreen, which reads viewModel.
     */
    @Preview(showBackground = true)
    @Composable
    fun NewFollowersScreenPreview() {
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = Color(0xFFE53935),
                surface = Color.White,
                onSurface = Color(0xFF333333),
                onSurfaceVariant = Color(0xFF666666)
            )
        ) {
            Surface {
                NewFollowersScreen()
            }
        }
    }


    /**
     * Status-bar styling is applied before the content is set, and readFollow is called only after
     * the screen is installed.
     */
    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        viewBinding.composeView.setContent {
            NewFollowersScreen()
        }
        viewModel.readFollow()
    }
}

/*
 * Builds a vertical swipe feed in which each page plays either an on-demand video through
 * ExoPlayer or a live stream through IJKPlayer, chosen by whether the item carries a
 * mediaLiveResponse. VideoFeedPagerWithLoadMore decides which pages are rendered (the current page
 * and its neighbours), which page auto-plays, and when to ask for more items after scrolling stops
 * on the last page. Each player composable creates its player keyed on context and URL. It starts
 * or pauses that player from page selection, fragment visibility and tab visibility, saves a
 * position report when it pauses or leaves composition, and then releases the player after a delay
 * on playerReleaseScope. A per-page videoReady flag ties the ExoPlayer, its overlay UI and the
 * page content together, and mute state comes from the view model's isMuted flow.
 */
package com.sydedex.livelib.video

import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.telriro.animator.SvgaPlayer
import com.telriro.compose.colorFF000000
import com.telriro.compose.colorFFFF0000
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.etx.toTimeFormatted
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.LiveSDK
import com.sydedex.livelib.R
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.compose.CONTENT_SCALES
import com.sydedex.livelib.player.AspectRatioTextureView
import com.sydedex.livelib.player.IJKPlayer
import com.sydedex.livelib.player.IJKPlayerState
import com.sydedex.livelib.player.VideoCacheManager
import com.sydedex.livelib.utils.VideoReportStorage
import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.vm.LifeBaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared scope for delayed player releases. It is not tied to any composition, so a release
 * launched from onDispose still runs after the page has left the screen. SupervisorJob keeps a
 * failing release from cancelling the others.
 */
internal val playerReleaseScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

/**
 * Hosts a TextureView bound to the IJK player and draws the state overlays, the streamer info and
 * the button that opens the live room. It is called only from VideoIjkPlayer, which owns the
 * player and its release.
 */
@Composable
fun IJKPlayerView(
    ijkPlayer: IJKPlayer,
    videoUrl: String,
    name: String?,
    info: String?,
    liveItem: MediaLiveResponse
) {
    // Each new player state recomposes this view, driving both the button-visibility effect and
    // the overlay below.
    val playerState by ijkPlayer.playerState.collectAsState()
    val context = LocalContext.current
    // Controls the join-live-room button. Loading states and surface size changes hide it;
    // rendered frames and non-loading states show it again.
    var showInJoinBut by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFF000000)
    ) {
        // --- 视频播放器 ---
        AndroidView(
            factory = { ctx -> AspectRatioTextureView(ctx) },
            modifier = Modifier.fillMaxSize(),
            update = { surfaceView ->
                // 情况 A: Surface 已经存在且有效
                if (surfaceView.isAvailable && ijkPlayer.mMediaPlayer?.dataSource == null) {
                    // The update block runs on every recomposition. Loading here only when the
                    // texture is ready and the media player has no data source (or there is no
                    // media player) keeps recomposition from reloading a stream that is already
                    // set.
                    LogUtils.d("VideoIjkPlayer", "Update: Surface is valid, loading now. URL: $videoUrl")
                    ijkPlayer.load(videoUrl, surfaceView)
                    return@AndroidView
                }
                // 未加载：等待 Surface 可用后再加载
                surfaceView.setSurfaceTextureListener(object :
                    TextureView.SurfaceTextureListener {
                    // The texture was not ready when update ran, so loading is deferred to this
                    // callback. Every update that does not return early installs a fresh listener
                    // and replaces the previous one.
                    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                        LogUtils.d("VideoIjkPlayer", "Late Surface Binding: Triggering load...")
                        showInJoinBut = false
                        ijkPlayer.load(videoUrl, surfaceView)
                    }

                    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                        // 尺寸变化时也要刷新一下
                        showInJoinBut = false
                        // Passes the new texture size to the player so it can adapt to the resized
                        // surface.
                        ijkPlayer.updateVideoSize(width, height)
                    }

                    // Returning true tells the TextureView to release the SurfaceTexture itself
                    // after destruction.
                    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true
                    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                        // Fires once per rendered frame, so the button reappears as soon as video
                        // frames are arriving.
                        showInJoinBut = true
                    }
                })
            }
        )
        // 状态监听
        LaunchedEffect(playerState) {
            // Keys on playerState: Preparing, Buffering and Reconnecting hide the button, and
            // every other state (including Error) shows it.
            when (playerState) {
                is IJKPlayerState.Preparing,
                is IJKPlayerState.Buffering,
                is IJKPlayerState.Reconnecting -> {
                    showInJoinBut = false
                }
                else -> {
                    showInJoinBut = true
                }
            }
        }
        // Draws a spinner for the three loading states and a message with a retry button for
        // Error. Other states draw no overlay.
        when (playerState) {
            is IJKPlayerState.Preparing,
            is IJKPlayerState.Buffering,
            is IJKPlayerState.Reconnecting -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = colorFFFF0000
                )
            }
            is IJKPlayerState.Error -> {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "播放失败，请重试",
                        color = Color.White
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .background(colorFFFF2020, RoundedCornerShape(12.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .clickableSingle {
                                // Retry goes through the player's reconnect rather than a new
                                // load, so the surface binding above is left untouched.
                                ijkPlayer.reconnect()
                            },
                        text = "重试",
                        color = colorFFFFFFFF
                    )
                }
            }
            else -> {}
        }
        // --- 底部左下角信息 ---
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 直播中推牌
            Text(
                text = "直播中",
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier
                    .background(Color.Red, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A null name still renders the "@" prefix on its own.
            Text(
                text = "@${name ?: ""}",
                color = colorFFFFFFFF,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = info ?: "",
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 14.sp
            )
        }
        // 跳转直播间按钮
        if (showInJoinBut) {
            // Placed 135 dp above the bottom edge so it sits over the video rather than the info
            // column in the bottom-left corner.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 135.dp)
                    .border(1.dp, colorFFFFFFFF, RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .clickableSingle {
                        // Requests the live detail with the stored token (an empty string when
                        // none is stored), then opens the live room activity with this item's
                        // MediaLiveResponse.
                        LiveSDK.getAppLiveDetail(AppLiveSettings.token ?: "", "", null)
                        HxLiveActivity.startActivity(context, liveItem)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                SvgaPlayer(
                    modifier = Modifier.size(18.dp),
                    resName = "life_live_playing.svga",
                    autoPlay = true,
                    loops = 0
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "立即进入直播间",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Hosts the swipeable feed. It renders only the current page and its neighbours, picks which page
 * plays, routes each item to the ExoPlayer or IJK player path, and calls onLoadMore when scrolling
 * settles on the last item.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoFeedPagerWithLoadMore(
    feedState: VideoFeedState,
    isLoadMore: Boolean,
    isVisible: Boolean,
    selectIndex: Int = 0,
    isMyLifeVideos: Boolean = false,
    onDelete: () -> Unit = {},
    viewModel: LifeBaseViewModel,
    pageChange: () -> Unit = {},
    onLoadMore: suspend () -> Unit
) {
    val videoList = feedState.videos
    val pagerState = feedState.pagerState
    // The pager is composed only while the list size matches the pager's pageCount. In a frame
    // where they differ, nothing is drawn, so page indices never run past the list.
    if (videoList.size == pagerState.pageCount) {
        /** 获取当前屏幕可见页面，用于优化播放器加载 */
        val visiblePages by remember {
            // Trace for a 5-item list: current page 0 gives {0, 1, 0} = {0, 1}, page 2 gives {1,
            // 2, 3}, and page 4 gives {3, 4}. An empty list gives an empty set. Pages outside this
            // set skip their player composable entirely.
            derivedStateOf {
                val size = videoList.size - 1
                if (size < 0) {
                    emptySet<Int>()
                } else {
                    val current = pagerState.currentPage
                    val nextPage = (current + 1).coerceIn(0, size)
                    val prevPage = (current - 1).coerceIn(0, size)
                    setOf(current, nextPage, prevPage)
                }
            }
        }

        // Runs once on first composition. It jumps to selectIndex only for the user's own videos
        // and only when the index is below pageCount.
        LaunchedEffect(Unit) {
            if (selectIndex < pagerState.pageCount) {
                if (isMyLifeVideos) {
                    pagerState.scrollToPage(selectIndex)
                }
            }
        }

        /** 监听页面滑动，到最后一页时加载更多 */
        LaunchedEffect(pagerState, isVisible, isLoadMore) {
            // Restarts whenever the pager, isVisible or isLoadMore changes. snapshotFlow emits the
            // current value first, so a feed already resting on its last page triggers a load at
            // once. distinctUntilChanged means only the moment scrolling stops is handled. Because
            // onLoadMore is suspend, collection waits for it before handling the next change.
            snapshotFlow { pagerState.isScrollInProgress }
                .distinctUntilChanged()
                .collect { isScrolling ->
                    if (!isScrolling) {
                        if (videoList.isNotEmpty()) {
                            // Clamps currentPage in case deletions have shortened the list. With
                            // 10 items, settling on page 9 calls onLoadMore only while the tab is
                            // visible and isLoadMore is true.
                            val current = pagerState.currentPage.coerceIn(0, videoList.size - 1)
                            if (isVisible && isLoadMore && current == videoList.lastIndex) {
                                onLoadMore()
                            }
                        }
                    }
                }
        }

        /** 垂直轮播控件 */
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { index -> videoList[index].id }
        ) { page ->
            val videoItem = videoList[page]
            // Both the player and the page content share this Box. Only one of the two player
            // paths is composed per page, depending on the item type.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // This is per page and starts true only for the current page so a selected page
                // plays. It is shared by the player and the page content through onReadyChange.
                var videoReady by remember { mutableStateOf(pagerState.currentPage == page) }
                // The play icon, the page content and the ExoPlayer's play/pause effect all read
                // this flag, and any of them may change it through this callback.
                val onReadyChange: (Boolean) -> Unit = { ready -> videoReady = ready }
                // An item without a mediaLiveResponse is an on-demand video played with ExoPlayer.
                // Otherwise it is a live stream played by VideoIjkPlayer with no page-content
                // overlay.
                if (videoItem.mediaLiveResponse == null) {
                    // A null url becomes an empty string, so the player is still created and keyed
                    // on that empty URL.
                    val videoUrl = videoItem.url ?: ""
                    VideoPlayer(
                        itemBean = videoItem,
                        videoUrl = videoUrl,
                        autoPlay = pagerState.currentPage == page,
                        isRendered = visiblePages.contains(page),
                        isTabVisible = isVisible,
                        videoIndex = 1,
                        viewModel = viewModel,
                        exoPlayPlayState = videoReady,
                        onPlayStateChange = onReadyChange,
                        useAuthToken = page == 0
                    )
                    VideoFeedPageContent(
                        canEdit = isMyLifeVideos,
                        item = videoItem,
                        videoList = videoList,
                        index = page,
                        viewModel = viewModel,
                        isPlaying = videoReady,
                        onPlayStateChange = onReadyChange,
                        onDelete = {
                            viewModel.deleteVideo(videoItem.id) { success ->
                                if (success) {
                                    // After the server confirms the delete, every entry with that
                                    // id is removed from the shared list. When the list becomes
                                    // empty, the caller's onDelete runs. A failed delete leaves
                                    // the list as it is and shows a toast.
                                    feedState.videos.removeAll { video -> video.id == videoItem.id }
                                    if (feedState.videos.isEmpty()) {
                                        onDelete()
                                    }
                                } else {
                                    ToastUtils.showShort("删除视频失败")
                                }
                            }
                        }
                    )
                } else {
                    // This branch is reached only when mediaLiveResponse was non-null at the check
                    // above. It supplies both the stream URL and the item passed on to the live
                    // room button.
                    VideoIjkPlayer(
                        itemBean = videoItem,
                        videoUrl = videoItem.mediaLiveResponse!!.liveUrl,
                        name = videoItem.name,
                        info = videoItem.info,
                        response = videoItem.mediaLiveResponse!!,
                        autoPlay = pagerState.currentPage == page,
                        isRendered = visiblePages.contains(page),
                        isTabVisible = isVisible,
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}


/**
 * Owns one IJKPlayer per page and live URL. It starts it only when the page is selected and both
 * the fragment and tab are visible, pauses and reports the position otherwise, and releases it 800
 * ms after leaving composition.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoIjkPlayer(
    itemBean: LifeVideoItemBean,
    videoUrl: String,
    name: String?,
    info: String?,
    response: MediaLiveResponse,
    autoPlay: Boolean,
    isRendered: Boolean,
    isTabVisible: Boolean,
    viewModel: LifeBaseViewModel
) {
    // Returning before remember means an unrendered page creates no player. A page that drops out
    // of visiblePages leaves composition, which triggers the dispose path below.
    if (!isRendered) return

    val context = LocalContext.current
    val isMuted by viewModel.isMuted.collectAsState()
    val isFragmentVisible by viewModel.isFragmentVisible.collectAsState()
    // Starts at -1 so the first save of a real position goes through. After that, a save is
    // skipped when the position matches the last one saved.
    var lastReportedPos by remember { mutableStateOf(-1L) }
    // Keyed on context and URL: a new stream URL creates a new IJKPlayer, and the old one's
    // DisposableEffect saves its position and schedules its release.
    val ijkPlayer = remember(context, videoUrl) {
        LogUtils.e("VideoIjkPlayer: CREATED for: $videoUrl")
        IJKPlayer()
    }
    val playerState by ijkPlayer.playerState.collectAsState()
    // 自动播放控制逻辑
    LaunchedEffect(autoPlay, isFragmentVisible, isTabVisible) {
        // Reads the media player once, so both branches act on the same instance.
        val mp = ijkPlayer.mMediaPlayer
        // 防御性空检
        if (ijkPlayer.playerState.value is IJKPlayerState.Idle && mp == null) {
            // An Idle state with no media player is treated as a released player, and the effect
            // stops here.
            LogUtils.w("VideoIjkPlayer", "Attempted to operate on a released player. Aborting. $videoUrl")
            return@LaunchedEffect
        }

        // 情况 1: 应该播放的状态（选中 + 生命周期活跃 + Tab 可见）
        if (autoPlay && isFragmentVisible && isTabVisible) {
            // A null media player (stream not loaded yet) skips the start. The effect then waits
            // for its next key change, while loading is driven by the surface callbacks in
            // IJKPlayerView.
            if (mp != null && !mp.isPlaying) {
                mp.start()
                // Mute is reapplied right after start.
                if (isMuted) {
                    ijkPlayer.mute()
                }
                LogUtils.d("VideoIjkPlayer", "Requesting player START and Sync for $videoUrl")
            }
        }
        // 情况 2: 不应该播放 -> 暂停并上报
        else {
            // The position is read before pausing. Example: pausing twice at 12000 ms saves once,
            // because the second pause finds lastReportedPos already at 12000.
            if (mp != null && mp.isPlaying) {
                val pos = mp.currentPosition
                // Saving happens only when the position differs from the last saved one.
                mp.pause()
                if (pos != lastReportedPos) {

                    // Falls back to an empty id when the item has no mediaLiveResponse.
                    viewModel.saveLiveReport(itemBean.mediaLiveResponse?.id ?: "", pos, itemBean.userId)
                    lastReportedPos = pos
                    LogUtils.d("VideoIjkPlayer", "Paused and saved live at $pos")
                }
            }
        }
    }

    // Re-runs on every change of the shared mute flag, so all live pages follow the same mute
    // setting.
    LaunchedEffect(isMuted) {
        if (isMuted) ijkPlayer.mute() else ijkPlayer.unmute()
    }

    // Runs once, 400 ms after the player enters composition, and mutes again if muting is on. This
    // repeats a mute that may have been applied before the stream finished loading.
    LaunchedEffect(Unit) {
        delay(400)
        if (isMuted) ijkPlayer.mute()
    }
    // On dispose, a position that differs from the last report is saved before release. The
    // release itself waits 800 ms on playerReleaseScope, after this composable is already gone.
    DisposableEffect(ijkPlayer) {
        onDispose {
            LogUtils.e("VideoIjkPlayer: DISPOSING: $videoUrl")
            // 释放前保存直播进度
            val mp = ijkPlayer.mMediaPlayer
            if (mp != null) {
                val pos = mp.currentPosition
                if (pos != lastReportedPos) {
                    viewModel.saveLiveReport(itemBean.mediaLiveResponse?.id ?: "", pos, itemBean.userId)
                    lastReportedPos = pos
                }
            }
            // 延迟释放播放器
            playerReleaseScope.launch {
                delay(800)
                ijkPlayer.release()
            }
        }
    }
    // SurfaceView。使用 AndroidView 嵌入到 Compose 中
    if (autoPlay && isFragmentVisible) IJKPlayerView(ijkPlayer, videoUrl, name, info, response)
    // IJKPlayerView, just above, is composed only when the page is selected and the fragment is
    // visible, so neighbouring pages hold a player but no surface. On each recomposition in a
    // state other than loading or Error, mute is reapplied when isMuted is true.
    when (playerState) {
        is IJKPlayerState.Preparing,
        is IJKPlayerState.Buffering,
        is IJKPlayerState.Reconnecting -> {
        }
        is IJKPlayerState.Error -> {
        }
        else -> {
            if (isMuted) {
                ijkPlayer.mute()
            }
        }
    }
}

/**
 * Plays one on-demand video through ExoPlayer with a cache-backed progressive source. It resumes
 * from a stored position, loops, reports progress on pause, loop and dispose, and wires taps and
 * the shared ready flag to playback.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoPlayer(
    itemBean: LifeVideoItemBean,
    videoUrl: String,
    autoPlay: Boolean,
    isRendered: Boolean,
    isTabVisible: Boolean,
    videoIndex: Int,
    viewModel: LifeBaseViewModel,
    exoPlayPlayState: Boolean,
    onPlayStateChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    useAuthToken: Boolean = false
) {
    // As with the live player, skipping composition here means no ExoPlayer is built for pages
    // outside the visible set.
    if (!isRendered) return
    val context = LocalContext.current
    val isMuted by viewModel.isMuted.collectAsState()
    var lastReportedPos by remember { mutableStateOf(-1L) }

    // 1. 创建并记住 Player
    val exoPlayer = remember(context, videoUrl) {
        // Keyed on context and URL, so a different URL builds a fresh player, and the old one is
        // released through its DisposableEffect.
        LogUtils.e("VideoPlayer: CREATED for: $videoUrl")
        // Media is read through the cache data source from VideoCacheManager, wrapped in a
        // progressive source for a single file URL.
        val cacheDataSourceFactory = VideoCacheManager.getCacheDataSourceFactory(context)
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))
        ExoPlayer.Builder(context).build().apply {
            setMediaSource(mediaSource)
            // Duration is scaled by 1000 to compare with the millisecond position. Example:
            // duration 60 gives 60000 ms, so the limit is 57000. A saved 30000 seeks there, while
            // 58000 or 0 starts from the beginning. A duration of 0 disables resuming.
            val lastPos = VideoReportStorage.getLastPosition(itemBean.id)
            val totalDuration = itemBean.duration * 1000L
            val lastPosLong = lastPos.toLong()
            // 只有在进度明显且未播完（进度小于总时长95%）时才 seek
            if (lastPosLong > 0 && lastPosLong < (totalDuration * 0.95)) {
                seekTo(lastPosLong)
                LogUtils.d("VideoPlayer", "Resumed at $lastPosLong for ${itemBean.id}")
            }
            // Prepares right after the optional seek, so loading starts at the resumed position.
            prepare()
            // Looping the single item makes each completed pass an AUTO_TRANSITION discontinuity,
            // which the listener below reports.
            repeatMode = Player.REPEAT_MODE_ONE

            // Seeks snap to the nearest sync frame, which can land slightly away from the
            // requested position.
            setSeekParameters(SeekParameters.CLOSEST_SYNC)
            // Initial volume is set from the mute flag at creation. Later changes are handled by
            // the isMuted effect.
            volume = if (isMuted) 0f else 1f
            addListener(object : Player.Listener {
                // 当播放位置发生不连续跳变时回调
                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int
                ) {
                    // On each loop, the full duration is reported as both position and duration.
                    // An unknown duration (C.TIME_UNSET is negative) coerces to 0 and is not
                    // reported.
                    if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                        val durationLong = duration.coerceAtLeast(0L)
                        if (durationLong > 0) {
                            LogUtils.d("VideoPlayer", "Loop detected, saving full-duration report for ${itemBean.id}")
                            viewModel.saveVideoReport(
                                itemBean.id,
                                durationLong,
                                durationLong,
                                itemBean.userId
                            )
                        }
                    }
                }
            })
        }
    }

    // Volume follows the shared mute flag: 0 when muted, 1 otherwise.
    LaunchedEffect(isMuted) {
        exoPlayer.volume = if (isMuted) 0f else 1f
    }

    // Follows the page's videoReady flag. true sets playWhenReady so playback starts once
    // buffered, and false pauses.
    LaunchedEffect(exoPlayPlayState) {
        if (exoPlayPlayState){
            exoPlayer.playWhenReady = true
        }else{
            exoPlayer.pause()
        }
    }
    // Fragment visibility is shared through the view model, so all pages pause together when the
    // fragment is hidden.
    val isFragmentVisible by viewModel.isFragmentVisible.collectAsState()
    // 2. 核心控制：页面选中状态与生命周期
    LaunchedEffect(autoPlay, isFragmentVisible, isTabVisible) {
        // playWhenReady is flipped only when it is false, and the page's ready flag is raised.
        // That re-runs the exoPlayPlayState effect, which sets the same value again.
        if (autoPlay && isFragmentVisible && isTabVisible) {
            if (!exoPlayer.playWhenReady) {
                    exoPlayer.playWhenReady = true
                onPlayStateChange(true)
                LogUtils.d("VideoPlayer", "Requesting player START for $videoUrl")
            }
        } else {
            // 停止播放 -> 保存上报
            if (exoPlayer.playWhenReady) {
                // The position is captured before pausing and saved with the duration coerced to
                // at least 0. As on the live path, it is skipped when equal to lastReportedPos.
                val pos = exoPlayer.currentPosition
                exoPlayer.pause()
                onPlayStateChange(false)
                // 停止播放时也要上报一次，防止数据丢失
                if(pos != lastReportedPos){
                    viewModel.saveVideoReport(itemBean.id, pos, exoPlayer.duration.coerceAtLeast(0L), itemBean.userId)
                    lastReportedPos = pos
                    LogUtils.d("VideoPlayer", "Paused and saved at $pos")
                }
            }
        }
    }

    // Saves a changed position immediately on dispose. The release follows 500 ms later, launched
    // from the shared release scope.
    DisposableEffect(exoPlayer) {
        onDispose {
            LogUtils.e("VideoPlayer: DISPOSING: $videoUrl")
            // 释放前保存播放进度
            val pos = exoPlayer.currentPosition
            if (pos != lastReportedPos) {
                viewModel.saveVideoReport(itemBean.id, pos, exoPlayer.duration.coerceAtLeast(0L), itemBean.userId)
                lastReportedPos = pos
            }
            // 延迟释放播放器，ExoPlayer 需在主线程释放
            playerReleaseScope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    exoPlayer.release()
                }
            }
        }
    }

    // 3. UI 渲染及控制
    VideoPlayerUI(modifier, exoPlayer, exoPlayPlayState){
        // Cases are checked in order. An ended video restarts from 0. A playing video pauses.
        // Anything else (paused, buffering or not started) sets playWhenReady. The view model's
        // player state is updated for pause and play but not for the restart.
        when{
            exoPlayer.playbackState == Player.STATE_ENDED -> {
                // 1. 播放结束后，点击重新播放
                exoPlayer.seekTo(0)
                exoPlayer.playWhenReady = true
            }
            exoPlayer.isPlaying -> {
                // 2. 正在播放，点击暂停
                exoPlayer.pause()
                // Only the view model is told here; the page's videoReady flag is not changed by
                // this tap.
                viewModel.setPlayerState(false)
            }
            else -> {
                // 3. 已暂停或刚进入，点击开始
                exoPlayer.playWhenReady = true
                viewModel.setPlayerState(true)
            }
        }

    }
}

/**
 * Draws the video surface, a draggable progress bar and a play icon. It polls playback progress
 * and keeps the bar from jumping while the user drags or while a seek is completing.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoPlayerUI(
    modifier: Modifier = Modifier,
    exoPlayer: ExoPlayer,
    exoPlayPlayState: Boolean,
    onTouch: () -> Unit
) {
    // isDragging is true while the thumb is moving. isSeeking is true from seek request until the
    // player reports READY, and it blocks polling so an old position does not overwrite the bar.
    var isDragging by remember { mutableStateOf(false) }
    var isSeeking by remember { mutableStateOf(false) }
    // dragProgress is the thumb fraction from 0 to 1. currentPlayProgress is the last polled or
    // calibrated playback fraction.
    var dragProgress by remember { mutableFloatStateOf(0f) }
    var currentPlayProgress by remember { mutableFloatStateOf(0f) }

// 进度更新：轮询拿到实时进度
    LaunchedEffect(exoPlayer, exoPlayPlayState) {
        // Polls every 200 ms only while the page is marked ready. The loop is cancelled and
        // restarted when that flag or the player changes. The divisor is at least 1: position
        // 30000 of 120000 ms gives 0.25.
        if (!exoPlayPlayState) return@LaunchedEffect
        while (true) {
            if (!isDragging && !isSeeking && exoPlayer.isPlaying) {
                val durationLong = exoPlayer.duration.coerceAtLeast(1L)
                val posLong = exoPlayer.currentPosition
                currentPlayProgress = (posLong.toFloat() / durationLong).coerceIn(0f, 1f)
            }
            kotlinx.coroutines.delay(200)
        }
    }

// Seek 完成后重置状态并校准进度
    DisposableEffect(exoPlayer) {
        // When a seek settles at READY, isSeeking is cleared and progress is recalibrated from the
        // real position, correcting the optimistic value set on release.
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY && isSeeking) {
                    isSeeking = false
                    val durationLong = exoPlayer.duration.coerceAtLeast(1L)
                    currentPlayProgress = (exoPlayer.currentPosition.toFloat() / durationLong).coerceIn(0f, 1f)
                }
            }
        }
        exoPlayer.addListener(listener)
        // Removing the listener on dispose or on a player change keeps an old listener from
        // writing into this UI's state.
        onDispose { exoPlayer.removeListener(listener) }
    }

// 最终显示的进度：拖动中显示 dragProgress，松手后显示 currentPlayProgress
    val viewProgressToShow = if (isDragging) dragProgress else currentPlayProgress

    // Index into CONTENT_SCALES; the pair's second element is the ContentScale applied to the
    // surface.
    var scaleIndex by remember { mutableIntStateOf(0) }

    val zoomScale = CONTENT_SCALES[scaleIndex].second

    // 使用官方提供的 Compose 组件来对齐画面。
    val playerVideoSurfaceState = rememberPresentationState(exoPlayer)

    // Sizes the surface from the presented video size, so the chosen content scale works on real
    // video dimensions.
    val viewModifier = Modifier.resizeWithContentScale(
        contentScale =  zoomScale,
        sourceSizeDp = playerVideoSurfaceState.videoSizeDp,
    )
    // The surface stays fully transparent until a video size with positive width is known, so
    // nothing is shown before the first frame's dimensions arrive.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 底层：视频纹理
        PlayerSurface(
            player = exoPlayer,
            modifier = viewModifier
                .alpha(
                    if (playerVideoSurfaceState.videoSizeDp != null &&
                        playerVideoSurfaceState.videoSizeDp!!.width > 0f
                    ) 1f else 0f
                ),
            surfaceType = SURFACE_TYPE_TEXTURE_VIEW
        )

        // 播放控制 UI
        val dur = remember(exoPlayer.duration) { exoPlayer.duration.coerceAtLeast(0L) }
        // The time label is derived from dragProgress. For a 120000 ms video with the thumb at
        // 0.5, it formats 60000 ms.
        val currentMs = (dur * dragProgress).toLong()
        val timeText = currentMs.toTimeFormatted()
        val totalText = dur.toTimeFormatted()

        CustomVideoProgressBarWithThumb(
            progress = viewProgressToShow,
            currentTimeFormatted = timeText,
            totalTimeFormatted = totalText,
            // 开始拖动 => 只接收视觉 progress，不触发真实 seek
            onValueChange = {
                isDragging = true
                dragProgress = it
            },
            onValueChangeFinished = {
                if (exoPlayer.duration != C.TIME_UNSET && exoPlayer.duration > 0) {
                    // Target is dragProgress times duration, clamped to at most 500 ms before the
                    // end, then at least 0. Example: 120000 ms at 1.0 gives 119500. A 300 ms clip
                    // gives -200, clamped to 0.
                    val durationLong = exoPlayer.duration
                    val targetLong = (dragProgress * durationLong)
                        .toLong()
                        .coerceAtMost(durationLong - 500)
                        .coerceAtLeast(0L)

                    LogUtils.e("VideoUI: 执行 Seek -> $targetLong")
                    // Set before the seek so the polling loop stops updating until the READY
                    // listener clears it.
                    isSeeking = true
                    // Whether playback was requested is recorded first, so the pause-then-seek
                    // sequence can resume play afterwards.
                    val wasPlaying = exoPlayer.playWhenReady
                    exoPlayer.pause()
                    exoPlayer.seekTo(targetLong)
                    if (wasPlaying) exoPlayer.play()

                    // 自定义校准：预判校准（乐观更新）
                    currentPlayProgress = (targetLong.toFloat() / durationLong).coerceIn(0f, 1f)
                    // The bar is set to the target fraction at once, so it does not snap back to
                    // the old position while the seek completes.
                    isDragging = false
                } else {
                    // With an unknown or zero duration, no seek is made; the bar returns to the
                    // last polled progress.
                    isDragging = false
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 14.dp, vertical = 8.dp),
            onDragStateChange = { }
        )

        // The play icon is shown while the page's ready flag is false, and it mirrors the same
        // flag that drives the polling loop.
        if (!exoPlayPlayState){
            Image(
                painter = painterResource(id = R.mipmap.icon_video_play),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center)
            )
        }
    }
}

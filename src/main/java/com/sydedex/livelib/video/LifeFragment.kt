/*
 * Builds a video screen inside a fragment. A horizontal pager holds one page per entry in the view
 * model's lifeTabs, and each page shows a vertical video feed with a collapsible strip of users
 * who are live. The fragment keeps only UI flags. Loading, playback and live-list data are handled
 * by LifeFragmentViewModel, which the fragment calls from lifecycle callbacks, event bus messages
 * and Compose effects. MQTT live start and end messages arrive over the event bus; they refresh
 * the live list and reset the first-show flags so the strip opens again. The header also holds a
 * start-live button, which checks the expert entry info and the user's tag before offering gallery
 * upload or streaming.
 */
package com.sydedex.livelib.video

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.telriro.compose.ComposeLoading
import com.telriro.compose.ComposePageErrorStatus
import com.telriro.compose.ComposePageStatus
import com.telriro.compose.colorFF000000
import com.telriro.compose.colorFFFFFFFF
import com.telriro.dialog.BottomListDialog
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.SelectMimeType
import com.sydedex.livecommon.base.BaseFragment
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.helper.MediaSelectHelper
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livecommon.service.ILiveService
import com.sydedex.livecommon.service.ServiceFactory
import com.sydedex.livecommon.utils.PermissionUtils
import com.sydedex.livelib.R
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livelib.bean.video.LifeUserLiveItemBean
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.databinding.HxLiveFragmentComposeBinding
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum
import com.sydedex.livelib.mqtt.message.MqttReciveMessage
import com.sydedex.livelib.push.activity.HxRotationActivity
import com.sydedex.livelib.utils.VideoReportStorage
import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.state.VideoFeedStateType
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.sydedex.livelib.video.vm.LifeBaseViewModel
import com.sydedex.livelib.video.vm.LifeFragmentViewModel
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Its content is set into the binding's compose view in initialize, and playback pauses and
 * resumes together with the fragment's own onPause and onResume.
 */
class LifeFragment : BaseFragment<HxLiveFragmentComposeBinding, LifeFragmentViewModel>() {

    /**
     * Fragment-level flag for tab 0. While true, the live strip opens by itself when the feed is
     * on verticalCurrentPage1. It is set false 200 ms after the strip first shows and set back to
     * true by resetFirstState. It is a field rather than a remember, so it outlives the tab's
     * composition.
     */
    private val isFirst = mutableStateOf(true)
    /**
     * Tab 1 counterpart of isFirst, paired with verticalCurrentPage2.
     */
    private val isRecommonFist = mutableStateOf(true)
    /**
     * Vertical feed page at which the tab 0 live strip was last opened by a tap. It starts at 0,
     * so the automatic first display happens only on the feed's first video.
     */
    private val verticalCurrentPage1 = mutableStateOf(0)
    /**
     * Tab 1 counterpart of verticalCurrentPage1.
     */
    private val verticalCurrentPage2 = mutableStateOf(0)

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        // The whole UI is Compose; the binding only supplies the host view.
        viewBinding.composeView.setContent {
            ComposeContent()
        }

        // 监听事件总线消息
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            // Each check below is independent, so one event can match several branches; a
            // logout_push message with code 0 runs logoutPush and both fetches.
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                super.handleBasicEvent(event)
                if (event.message == "logout_push") {
                    viewModel.logoutPush()
                }

                // Code 0 refetches both the expert entry info and the anchor info that the
                // start-live button reads.
                if (event.code == 0) {
                    viewModel.getExpertEnterInfoBean()
                    viewModel.getAnchorInfo()
                }

                if (event.message == "open_video_voice") {
                    // 如果当前是静音状态，则调用 setMute(false)，从而改变 isMuted 为 false
                    if (viewModel.isMuted.value) {

                        viewModel.setMute(false)

                        LogUtils.d("LifeFragment", "接收到 Activity 转发的音量键：恢复声音")

                    }
                }

            }

            // HandleEventBus payloads go straight to the view model. Any other data event is used
            // only when tagged mqtt_msg_receive, and its data's toString is parsed as JSON.
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
                if (event.data is LifeBaseViewModel.HandleEventBus){
                    viewModel.handleEventBus(event.data as LifeBaseViewModel.HandleEventBus)
                }else if (event.tag == "mqtt_msg_receive") {
                    val msgStr = event.data.toString()
                    try {
                        val message = GsonUtils.fromJson(msgStr, MqttReciveMessage::class.java)
                        // Only the global:live topic is handled; other topics and any other
                        // message types are ignored.
                        if (message.topic == "global:live") {// 接受全局推送的livetopic
                            when {
                                // 结束直播
                                message.msgType == LiveMqttMessageTypeEnum.LIVE_END.code -> {
                                    // The room is ended for the current tab before it is removed
                                    // from the room list. The strip flags are reset in between, so
                                    // the updated live list is shown open again.
                                    viewModel.handleEndUserLive(viewModel.currentTab, message.data.roomId)
                                    resetFirstState()
                                    viewModel.handleRemoveLiveRoom(message.data.roomId)
                                }

                                // 开始直播
                                message.msgType == LiveMqttMessageTypeEnum.LIVE_START.code -> {
                                    // A new live refetches the live list only for the tab being
                                    // viewed.
                                    viewModel.getUserLive(viewModel.currentTab)
                                    resetFirstState()
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // A payload that fails to parse is printed and dropped, and the message
                        // has no effect.
                        e.printStackTrace()
                    }
                }

            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused first and the stored video reports are flushed after, on every pause
        // of the fragment.
        viewModel.pausePlayback()
        // 满足条件的上报数据
        VideoReportStorage.flush()
        LogUtils.w("LifeFragment", "Fragment onPause, pausing and reporting if needed.")
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumePlayback()
        LogUtils.w("LifeFragment", "Fragment onResume, resuming video playback.")
        // The dark status bar font is applied 500 ms later through the root view, so it runs after
        // this resume has returned.
        viewBinding.root.postDelayed({
            statusBarDarkFont(true)
        }, 500)

        // Expert info is refetched on every resume, while anchor info is fetched only when none is
        // held yet.
        viewModel.getExpertEnterInfoBean()
        if (viewModel.liveUserInfo.value == null){
            viewModel.getAnchorInfo()
        }
    }

    /**
     * Turns both first-show flags back on. On each tab the live strip then opens again when the
     * feed is at the page stored in verticalCurrentPage1 or verticalCurrentPage2.
     */
    private fun resetFirstState() {
        isFirst.value = true
        isRecommonFist.value = true
    }

    /**
     * 状态栏黑色字体
     */
    private fun statusBarDarkFont(isFirstClick: Boolean) {
        // The argument is passed straight through as the dark-font flag, so true gives dark status
        // bar text.
        ImmersionBar.with(this).statusBarDarkFont(isFirstClick).init()
    }

    /**
     * Compose内容
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun ComposeContent() {

        // Black full-screen root. The column stacks the header row above the pager, both of which
        // TabLayoutWithViewPager emits.
        Box(
            Modifier
                .fillMaxSize()
                .background(colorFF000000)
            , contentAlignment = Alignment.TopStart
        ) {

            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TabLayoutWithViewPager()
            }

        }

    }

    /**
     * 预览
     */
    @Preview(showBackground = true)
    @Composable
    fun PreViewCompose() {
    }

    /**
     * Builds the tab header and the horizontal pager, and ties the pager's current page to the
     * view model. Three effects keyed on currentPage rerun on every tab change: one stores the tab
     * in viewModel.currentTab, one calls updateTabFeed with the index of the 推荐 tab, and one
     * refetches that tab's live list.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun TabLayoutWithViewPager() {

        // Shows the bottom sheet of the start-live button. The button sets it true, and every
        // choice or dismissal sets it false.
        val isShowEncoper = remember {
            mutableStateOf(false)
        }

        val liveUserInfo = viewModel.liveUserInfo.collectAsStateWithLifecycle(lifecycleOwner = this)
        // Starts on page 1, the second tab. The page count is read from lifeTabs.size.
        val pagerState = rememberPagerState(1) { viewModel.lifeTabs.size }
        val videoFeedStates = viewModel.videoFeedStates

        val recommendState = viewModel.recommendState.collectAsState()

        // 主线程动画作用域
        val coroutineScope = rememberCoroutineScope()

        // currentTab is written only when it differs from the shown page.
        LaunchedEffect(pagerState.currentPage) {
            // 每次切换 Tab 时同步到 VM
            if (viewModel.currentTab != pagerState.currentPage) {
                viewModel.currentTab = pagerState.currentPage
            }
        }

        LaunchedEffect(pagerState.currentPage) {
            // indexOf gives -1 when no tab has the title 推荐.
            updateTabFeed(pagerState, this@LifeFragment, viewModel.lifeTabs.indexOf("推荐"), videoFeedStates, coroutineScope)
        }

        LaunchedEffect(pagerState.currentPage) {
            viewModel.getUserLive(pagerState.currentPage)
        }

        // Reading the value here reruns the effect below each time recommendState holds a
        // different value.
        val result = recommendState.value

        LaunchedEffect(result) {
            updateFeedFromRecommendState(videoFeedStates, this@LifeFragment, recommendState)
        }

        if (isShowEncoper.value) {
            // These two titles are also what onSelect compares against, so changing a title means
            // changing the matching check.
            val menuItems = listOf("从相册选择", "直播")
            BottomListDialog(
                items = menuItems,
                onDismiss = { isShowEncoper.value = false },
                onSelect = { item ->
                    if (item == "从相册选择") {
                        isShowEncoper.value = false
                        // Only videos can be picked, up to 500L * 1024 * 1024 = 524,288,000 bytes.
                        // Of the returned list of paths, only the first is used.
                        MediaSelectHelper.openGallery(
                            fragment = this,
                            mimeType = SelectMimeType.TYPE_VIDEO,
                            maxFileSize = 500L * 1024 * 1024
                        ) { result ->
                            if (result.isNotEmpty()) {
                                val videoPath = result[0]
                                // 预览页跳转
                                val liveService: ILiveService? =
                                    ServiceFactory.getLiveService()
                                // When getLiveService returns null, the call is skipped and no
                                // preview opens.
                                liveService?.toVideoPreviewActivity(
                                    requireActivity(),
                                    videoPath
                                )
                            }
                        }
                    } else if (item == "直播") {
                        isShowEncoper.value = false
                        // Streaming starts only inside the permission callback. Loading is shown
                        // before startLive and hidden on both outcomes.
                        PermissionUtils.requireStreamerPermission(requireActivity()) {

                            showLoading()
                            viewModel.startLive { info, message ->
                                if (info != null) {
                                    hideLoading()
                                    // A non-null info opens the streaming screen; otherwise the
                                    // message from startLive is shown as a toast.
                                    HxRotationActivity.start(
                                        requireActivity(),
                                        info
                                    )
                                } else {
                                    hideLoading()
                                    ToastUtils.showShort(message)
                                }
                            }

                        }
                    }
                }
            )
        }

        // Header row 36 dp below the top. The inner Box overlaps the tab row and the two icons,
        // with the icons pinned to its end.
        Row (
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 36.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){

            Box (Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){

                // The 120 dp side padding keeps the tabs clear of the icons drawn at the end of
                // the same Box.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.padding(horizontal = 120.dp),
                    containerColor = colorFF000000,
                    indicator = { tabPositions ->
                        Box (
                            modifier = with(TabRowDefaults) {
                                // The indicator image is centred on the current tab's position, so
                                // tabPositions must have an entry for currentPage.
                                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            },
                            contentAlignment = Alignment.Center
                        ){
                            Image(
                                painterResource(R.mipmap.icon_life_tab_indicator)
                                ,null
                            )
                        }
                    },
                    divider = {}
                ) {
                    // A tab click animates the pager to that page in the remembered scope. The
                    // current tab is drawn at 17 sp bold and the others at 16 sp normal.
                    viewModel.lifeTabs.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                            modifier = Modifier.requiredSizeIn(minWidth = 80.dp),
                            text = {
                                Text(
                                    text = title,
                                    color = colorFFFFFFFF,
                                    fontSize = if (pagerState.currentPage == index) 17.sp else 16.sp,
                                    fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
                                )
                            }
                        )
                    }
                }

                // 开播入口
                Image(
                    painterResource(R.mipmap.icon_life_gotolive_logo)
                    ,null
                    , Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 36.dp)
                        .clickableSingle {

                            // Without expert entry info the button only shows a toast and stops,
                            // whatever the user's tag.
                            if (viewModel.expertEnterInfoBean.value == null) {
                                ToastUtils.showShort("暂未获取到认证信息，请稍后再试")
                                return@clickableSingle
                            }

                            // A tag of 1 opens the gallery or live sheet. Any other tag, or no
                            // user info yet, opens the verify screen with the expert info as JSON.
                            if (liveUserInfo.value?.tag == 1){
                                isShowEncoper.value = true
                            }else{
                                val liveService: ILiveService? =
                                    ServiceFactory.getLiveService()
                                liveService?.toVerifyActivity(
                                    requireActivity(),
                                    GsonUtils.toJson(viewModel.expertEnterInfoBean.value)
                                )
                            }


                        }
                )

                Spacer(modifier = Modifier.width(12.dp))

                // 跳转用户信息
                Image(
                    painterResource(R.mipmap.icon_life_my_logo)
                    ,null
                    , Modifier
                        .align(Alignment.CenterEnd)
                        .clickableSingle {
                            // A null user id is passed on as an empty string.
                            val userId = AppLiveSettings.userId
                            LifeUserCenterActivity.start(
                                requireActivity(),
                                userId ?: "",
                                "video"
                            )
                        }
                )

            }

        }

        // Pages are keyed by tab title, so titles in lifeTabs must be unique. Every page gets a
        // Box, but only the current page composes FeedContent; the others stay blank.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(colorFF000000),
            key = { viewModel.lifeTabs[it] }
        ) { page ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // 没有对应的列表状态时不渲染
                val videoFeedState = videoFeedStates.getOrNull(page) ?: return@HorizontalPager
                // Uses currentPage rather than page. The two match wherever the value is used,
                // since the feed is drawn only on the current page. A missing entry counts as
                // false.
                val isRecommendLoadMore = viewModel.isRecommendLoadMore.getOrNull(pagerState.currentPage)?.value ?: false
                // True only for the page being shown; it keys the effect below, which therefore
                // reruns when this page gains or loses focus.
                val isRecommonListShow = pagerState.currentPage == page
                // Both live lists are collected on every page, and FeedContent chooses between
                // them by tab index.
                val liveUserList = viewModel.userLiveList.collectAsStateWithLifecycle()
                val attentionUserLiveList = viewModel.attentionUserLiveList.collectAsStateWithLifecycle()

                // Runs on first composition and again each time this page becomes or stops being
                // the current one. It loads this tab's feed while it is empty, and refreshes the
                // live list for the current tab.
                LaunchedEffect(isRecommonListShow) {
                    updateCurrentTabFeed(this@LifeFragment, pagerState, isRecommonListShow, videoFeedState)
                    viewModel.getUserLive(pagerState.currentPage)
                }

                // 只渲染当前页
                if (pagerState.currentPage == page) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // onRefresh, used by the error state's retry, reloads the feed and the
                        // live list together. A live item click opens the live room with the
                        // item's channel id, live id, live URL (empty when null) and room type.
                        // The other fields get fixed values: status 1, likesCount "0", visits
                        // "20", and null for the rest.
                        FeedContent(
                            pagerState.currentPage,
                            videoFeedState,
                            currentPage = isRecommendLoadMore,
                            isCurrentPage = isRecommonListShow,
                            viewModel = viewModel,
                            onRefresh = {
                                viewModel.handleEvent()
                                viewModel.getUserLive(pagerState.currentPage)
                            },
                            onLoadMore = { viewModel.handleLoadMordEvent() },
                            attentionUserLiveList = liveUserList.value,
                            liveUserList = attentionUserLiveList.value,
                            onLiveClick = { liveItem ->// 跳转到直播间
                                HxLiveActivity.startActivity(
                                    requireActivity(),
                                    MediaLiveResponse(
                                        duration = null,
                                        channelId = liveItem.channelId,
                                        endTime = null,
                                        hotCount = null,
                                        id = liveItem.liveId,
                                        likesCount = "0",
                                        liveNo = null,
                                        liveRoomId = null,
                                        liveUrl = liveItem.liveUrl ?: "",
                                        onlineCount = null,
                                        startTime = null,
                                        status = 1,
                                        visits = "20",
                                        roomType = liveItem.roomType
                                    )
                                )
                            }
                        )

                    }
                }
            }

        }

    }

    /**
     * 显示列表内容
     */
    @Composable
    fun BoxScope.FeedContent(
        currentShowIndex: Int,
        feedState: VideoFeedState,
        currentPage: Boolean,
        isCurrentPage: Boolean,
        viewModel: LifeFragmentViewModel,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
        attentionUserLiveList: List<LifeUserLiveItemBean>?,
        liveUserList: List<LifeUserLiveItemBean>?,
        onLiveClick : (it : LifeUserLiveItemBean) -> Unit
    ) {

        // Held open for tab 0 at the stored page while true. FeedContent is composed only for the
        // current tab, so switching tabs drops this back to false, while the fragment's isFirst
        // survives.
        val isExplantFeedFirst = remember {
            mutableStateOf(false)
        }
        // Tab 1 counterpart of isExplantFeedFirst, paired with isRecommonFist and
        // verticalCurrentPage2.
        val isRecommendFirst = remember {
            mutableStateOf(false)
        }

        /**
         * 状态处理
         */
        when (feedState.videoFeedStateType.value) {
            // Draws content by the feed's current state type, and only Success draws the video
            // pager. The live UI below is drawn on top in every state.
            VideoFeedStateType.Loading -> {
                ComposeLoading(Modifier.fillMaxSize(), com.telriro.R.mipmap.icon_home_refresh, 22.dp)
            }

            VideoFeedStateType.Success -> {
                VideoFeedPagerWithLoadMore(
                    feedState,
                    currentPage,
                    isCurrentPage,
                    viewModel = viewModel,
                    onLoadMore = onLoadMore
                )
            }

            VideoFeedStateType.Error -> {
                // Retry runs the onRefresh passed in, which reloads both the feed and the live
                // list.
                ComposePageErrorStatus(Modifier.fillMaxSize(), onRetry = {
                    onRefresh()
                })
            }

            VideoFeedStateType.Empty -> {
                ComposePageStatus(
                    Modifier.fillMaxSize(),
                    iconRes = R.mipmap.icon_life_empty_statue
                )
            }
        }

        // Tab index 0 uses the liveUserList argument, and every other index uses
        // attentionUserLiveList. A null or empty list draws no live UI at all.
        val liveUserList = when (currentShowIndex) {
            0 -> liveUserList
            else -> attentionUserLiveList
        }

        // 处理直播列表
        if (!liveUserList.isNullOrEmpty()) {

            // Trace for tab 0. On first display isFirst is true and verticalCurrentPage1 is 0, so
            // at feed page 0 the strip shows. After 200 ms isExplantFeedFirst turns true and
            // isFirst false, which keeps it open. Swiping to page 3 resets isExplantFeedFirst, so
            // the pill shows instead. Tapping the pill stores 3 and reopens the strip until the
            // next swipe.
            if (currentShowIndex == 0) {
                LaunchedEffect(feedState.pagerState.currentPage) {// 监听视频切换到哪里，然后控制直播列表显示隐藏。
                    isExplantFeedFirst.value = false
                }
                if ((feedState.pagerState.currentPage == verticalCurrentPage1.value && isFirst.value) ||
                    (!isFirst.value && isExplantFeedFirst.value && verticalCurrentPage1.value == feedState.pagerState.currentPage)
                ) {
                    LifeLiveHorizontal(list = liveUserList, onClick = { onLiveClick(it) })
                    // Starts each time the strip enters composition. After 200 ms it moves control
                    // from the one-time isFirst condition to the isExplantFeedFirst condition, so
                    // the strip stays open on this page.
                    LaunchedEffect(Unit) {
                        delay(200)
                        isExplantFeedFirst.value = true
                        isFirst.value = false
                    }
                } else {
                    // The collapsed pill shows how many users are live. Its tap stores the current
                    // feed page, so the strip reopens right there.
                    CloseLiveUser(
                        count = liveUserList.size
                    ) {
                        verticalCurrentPage1.value = feedState.pagerState.currentPage
                        isExplantFeedFirst.value = true
                    }
                }
            }

            // Same logic for tab 1, using isRecommonFist, verticalCurrentPage2 and
            // isRecommendFirst in place of the tab 0 flags.
            if (currentShowIndex == 1) {
                LaunchedEffect(feedState.pagerState.currentPage) {// 监听视频切换到哪里，然后控制直播列表显示隐藏。
                    isRecommendFirst.value = false
                }
                if ((feedState.pagerState.currentPage == verticalCurrentPage2.value && isRecommonFist.value) ||
                    (!isRecommonFist.value && isRecommendFirst.value && verticalCurrentPage2.value == feedState.pagerState.currentPage)
                ) {
                    LifeLiveHorizontal(list = liveUserList, onClick = { onLiveClick(it) })
                    LaunchedEffect(Unit) {
                        delay(200)
                        isRecommendFirst.value = true
                        isRecommonFist.value = false
                    }
                } else {
                    CloseLiveUser(
                        count = liveUserList.size
                    ) {
                        verticalCurrentPage2.value = feedState.pagerState.currentPage
                        isRecommendFirst.value = true
                    }
                }
            }
        }

    }

    @Composable
    private fun ExplantLiveUser() {
    }

    /**
     * 闭合直播显示浮窗
     */
    @Composable
    private fun BoxScope.CloseLiveUser(count: Int, function: () -> Unit) {

        // Collapsed live indicator: a translucent black pill 20 dp below the top centre of the
        // enclosing Box. Tapping anywhere on it calls function through clickableSingle.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter)
                .background(
                    colorFF000000.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(20.dp),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .clickableSingle {
                    function()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The label is the count followed by 个直播; a count of 3 gives 3个直播.
            Text(
                text = count.toString() + "个直播",
                color = colorFFFFFFFF,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painterResource(R.mipmap.icon_hx_arrow_down), null
            )
        }

    }

}

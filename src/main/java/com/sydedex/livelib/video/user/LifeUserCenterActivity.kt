/*
 * Shows a user's profile page with a collapsing header, a tab row, one video grid per tab and a
 * full-screen video dialog. initialize copies the userId and sourceType extras into the view
 * model, then hosts the Compose tree. The screen reads view-model state and flows, and sends
 * refresh, retry and load-more requests back as MyLifeVideos events. Local flags tie the parts
 * together: isRefreshing drives pull-to-refresh, showMyUserBox hides the profile and opens the
 * dialog, and currentIndex picks the dialog's starting video. Lifecycle callbacks and event-bus
 * messages also trigger reloads and pause or resume playback.
 */
package com.sydedex.livelib.video.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.config.SelectMimeType
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFFFFFFF
import com.telriro.compose.ComposePageErrorStatus
import com.telriro.dialog.BottomListDialog
import com.telriro.refreshlayout.SwipeRefreshLayout
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.helper.MediaSelectHelper
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livecommon.service.ILiveService
import com.sydedex.livecommon.service.ServiceFactory
import com.sydedex.livecommon.utils.PermissionUtils
import com.sydedex.livelib.R
import com.sydedex.livelib.databinding.HxLiveActivityComposeBinding
import com.sydedex.livelib.push.activity.HxRotationActivity
import com.sydedex.livelib.video.CoordinatorLayout
import com.sydedex.livelib.video.audit.VideoAuditRecordActivity
import com.sydedex.livelib.video.msg.MsgActivity
import com.sydedex.livelib.video.rememberCoordinatorState
import com.sydedex.livelib.video.state.VideoFeedStateType
import com.sydedex.livelib.video.user.compose.HorizontalPagerList
import com.sydedex.livelib.video.user.compose.LifeUserCenterActionButtons
import com.sydedex.livelib.video.user.compose.LifeUserCenterHeader
import com.sydedex.livelib.video.user.compose.LifeUserCenterHeaderRedPoint
import com.sydedex.livelib.video.user.compose.LifeUserCenterInteract
import com.sydedex.livelib.video.user.compose.PageState
import com.sydedex.livelib.video.vm.LifeBaseViewModel
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import kotlinx.coroutines.launch

/**
 * Activity that hosts the profile screen; it keeps no state of its own and holds every flag in the
 * view model or in remembered Compose state.
 */
class LifeUserCenterActivity :
    BaseActivity<HxLiveActivityComposeBinding, LifeUserCenterViewModel>() {
    /**
     * The extras are copied before setContent, so the ids are already set when the first
     * composition launches its effects. A missing userId becomes an empty string, while sourceType
     * stays nullable.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        viewModel.userId = intent.getStringExtra("userId") ?: ""
        viewModel.sourceType = intent.getStringExtra("sourceType")
        viewBinding.composeView.apply {
            setContent {
                ComposeViewContent()
            }
        }
        // 监听事件总线消息
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            // Only basic-event code 0 does extra work here: it reloads the expert-entry info and
            // the anchor info. Every other code gets just the superclass handling.
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                super.handleBasicEvent(event)
                when (event.code) {
                    0 -> {
                        viewModel.getExpertEnterInfoBean()
                        viewModel.getAnchorInfo()
                    }
                }
            }

            // Only DataEvent payloads of type LifeBaseViewModel.HandleEventBus are forwarded to
            // the view model; payloads of any other type are ignored.
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
                val data = event.data
                if (data is LifeBaseViewModel.HandleEventBus) {
                    viewModel.handleEventBus(data)
                }
            }
        })
    }

    companion object {

        /**
         * Builds the explicit Intent with the same extra keys that initialize reads. When
         * sourceType is left at its default, a null extra is stored, which initialize reads back
         * as null.
         */
        fun start(context: Context, userId: String, sourceType: String? = null) {
            val intent = Intent(context, LifeUserCenterActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("sourceType", sourceType)
            context.startActivity(intent)
        }
    }

    /**
     * Pauses playback each time the activity leaves the foreground, whether or not the video
     * dialog is open.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pausePlayback()
        LogUtils.w("LifeFragment", "Fragment onPause, pausing all videos.") // ✅ 输出日志
    }

    /**
     * Resumes playback and then reloads the unread count and the expert info, so values changed on
     * other screens, such as the message screen, show when this one returns. The showMyUserBox
     * effect does not rerun here, because its key does not change on resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resumePlayback()
        LogUtils.w("LifeFragment", "Fragment onResume, resuming video playback.") // ✅ 输出日志
        viewModel.getUnReaderMessageCount()
        viewModel.getExpertEnterInfoBean()
    }

    /**
     * Builds the whole screen. It assumes viewModel.tabs already holds a list, since each
     * tabs.value!! throws on null. The pager page count and the grid-state list both come from
     * that list's size.
     */
    @Composable
    fun ComposeViewContent() {
        val context = LocalContext.current
        // 创建 PagerState
        val pagerState = rememberPagerState(pageCount = { viewModel.tabs.value!!.size })
        // 用来记录 每个 Tab 的滚动位置
        val scrollStateList: List<LazyGridState> = remember(viewModel.tabs.value!!.size) {
            // Creates one LazyGridState per tab, so each page keeps its own scroll position as the
            // pager swaps pages. The list is remembered outside the pager and the fading content,
            // so positions survive the dialog; it is rebuilt, losing them, only when the tab count
            // changes.
            List(viewModel.tabs.value!!.size) { LazyGridState() }
        }
        val scope = rememberCoroutineScope()
        // Feed states are indexed by tab or page number. A page or currentTab with no entry
        // renders nothing.
        val videoFeedStates = viewModel.videoFeedStates
        // The Unit key loads the anchor info once, when this composable first enters composition,
        // not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.getAnchorInfo()
        }

        //初始化下拉刷新
        val isRefreshing = remember { mutableStateOf(false) }
        // This effect restarts on every change of isRefreshing, but only the switch to true sends
        // the three requests. The flag goes back to false in loadMyLifeVideos once the next video
        // emission arrives.
        LaunchedEffect(isRefreshing.value) {
            if (isRefreshing.value) {
                viewModel.handleEvent(LifeBaseViewModel.RequestType.MyLifeVideos)
                viewModel.getAnchorInfo()
                viewModel.getUnReaderMessageCount()
            }
        }

        val myLifeVideosState = viewModel.myLifeVideosState.collectAsStateWithLifecycle()
        val myLifeVideos = myLifeVideosState.value
        // Holds the index of the tapped video within the current tab, handed to the dialog as its
        // starting position.
        val currentIndex = remember { mutableStateOf(0) }
        LaunchedEffect(myLifeVideos) {
            // Each emission fills the current tab's feed and sets its state; it also ends the
            // pull-to-refresh spinner, whether it is Success or not.
            loadMyLifeVideos(videoFeedStates, this@LifeUserCenterActivity, isRefreshing, myLifeVideosState)
        }

        // True while the video dialog is shown. It also fades out the profile content and, through
        // the effect below, controls playback.
        val showMyUserBox = remember { mutableStateOf(false) }
        // Back first closes an open video dialog; only when the dialog is already closed does it
        // finish the activity.
        BackHandler(enabled = true) {
            if (showMyUserBox.value) {
                showMyUserBox.value = false
            } else {
                finish()
            }
        }

        //配置关闭manage
        val isClose = viewModel.closeMyUserBox.collectAsStateWithLifecycle(initialValue = null).value
        // The dialog closes whenever closeMyUserBox yields a new value. The effect also runs once
        // at start with the null initial value, which only sets false again. An equal value
        // emitted twice does not change the State, so it does not retrigger.
        LaunchedEffect(isClose) {
            showMyUserBox.value = false
        }

        //根据视频是否在显示状态，控制视频的播放或暂停
        LaunchedEffect(showMyUserBox.value) {
            // Opening the dialog resumes playback and closing it pauses. The effect also runs once
            // at start with false, so playback is paused on entry.
            if (showMyUserBox.value) {
                viewModel.resumePlayback()
            } else {
                viewModel.pausePlayback()
            }
            // On the logged-in user's own profile, handleMyVideoFeedState runs each time the
            // dialog closes, and also once at first composition.
            if (!showMyUserBox.value && viewModel.userId == AppLiveSettings.userId) {
                viewModel.handleMyVideoFeedState()
            }
        }


        // Passed to CoordinatorLayout as a lambda, so it reads the same remembered state on every
        // call.
        val listState = rememberLazyListState()
        //折叠状态
        val coordinatorState = rememberCoordinatorState()
        //需要将 collapsedHeight转换为 0~1 之间的值来控制透明度。
        val collapsedRatio: State<Float> = remember {
            // Maps the collapse progress to a 0..1 value; for example, a collapsed height of 60
            // with a maximum of 120 gives 0.5. Values out of range are clamped, and derivedStateOf
            // recomposes readers only when the result changes.
            derivedStateOf {
                val ratio =
                    (coordinatorState.collapsedHeight / coordinatorState.maxCollapsableHeight).coerceIn(
                        0f,
                        1f
                    )
                ratio
            }
        }

        // 标题栏显隐时切换状态栏文字颜色
        val isLightStatusBar = remember { mutableStateOf(false) }
        LaunchedEffect(collapsedRatio.value) {
            // The status bar switches to the light appearance (dark icons) once the white title
            // bar is more than half shown. For example, 0.4 gives false and 0.6 gives true.
            val light = collapsedRatio.value > 0.5f
            // Comparing with the last value calls the insets controller only when the side of 0.5
            // flips, not on every scroll step.
            if (light != isLightStatusBar.value) {
                isLightStatusBar.value = light
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
            }
        }

        //用户信息
        val userInfo = viewModel.liveUserInfo.collectAsStateWithLifecycle()
        // Controls the bottom sheet that offers adding a video from the gallery or starting a live
        // stream.
        val showAddMlDialog= remember { mutableStateOf(false) }
        if (showAddMlDialog.value){
            // These labels are matched by exact text in onSelect, so any label change must also
            // change the matching when branch.
            val options = listOf("从相册选择", "直播")
            BottomListDialog(items = options,
                onDismiss = { showAddMlDialog.value = false },
                onSelect = { selectedItem ->
                    when (selectedItem) {
                        "从相册选择" -> {
                            // The sheet closes before the gallery opens. Only videos up to 500 *
                            // 1024 * 1024 = 524,288,000 bytes are allowed, and only the first
                            // selected path goes to the preview. An empty result, or no live
                            // service, does nothing.
                            showAddMlDialog.value = false
                            // 打开相册
                            MediaSelectHelper.openGallery(
                                activity = this@LifeUserCenterActivity,
                                mimeType = SelectMimeType.TYPE_VIDEO,
                                maxFileSize = 500 * 1024 * 1024L, // 500MB
                            ) { resultList ->
                                // resultList 是所选文件路径列表
                                if (resultList.isNotEmpty()) {
                                    val liveService: ILiveService? =
                                        ServiceFactory.getLiveService()
                                    liveService?.toVideoPreviewActivity(this@LifeUserCenterActivity, resultList[0])
                                }
                            }
                        }
                        "直播" -> {
                            // The sheet closes first, and the live start runs only after the
                            // streamer permission check passes.
                            showAddMlDialog.value = false
                            // 跳转
                            PermissionUtils.requireStreamerPermission(this@LifeUserCenterActivity) {
                                // 权限通过，处理事件
                                showLoading()
                                // Each callback branch calls hideLoading to match the showLoading
                                // above. A non-null bean opens the rotation activity; otherwise
                                // errMessage is shown as a toast.
                                viewModel.startLive { bean, errMessage ->
                                    if (bean != null) {
                                        hideLoading()
                                        HxRotationActivity.start(this@LifeUserCenterActivity, bean)
                                    } else {
                                        hideLoading()
                                        ToastUtils.showShort(errMessage)
                                    }
                                }
                            }

                        }
                    }
                }
            )
        }


        // The title bar is drawn after CoordinatorLayout in the same Box, so it lies on top of the
        // header while the header scrolls under it.
        Box(modifier = Modifier.fillMaxSize()) {
            // onRefresh only sets the flag; the requests are sent by the isRefreshing effect.
            SwipeRefreshLayout(isRefreshing = isRefreshing.value, onRefresh = {
                isRefreshing.value = true
            }, content = {
                Box(
                    modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
                ) {
                    // The profile content fades out while the dialog is open and leaves
                    // composition after the exit animation. Pager and grid states are remembered
                    // above this block, so the tab and scroll positions return when it reappears.
                    AnimatedVisibility(
                        visible = !showMyUserBox.value, enter = fadeIn(), exit = fadeOut()
                    ) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            CoordinatorLayout(
                                { listState },
                                {
                                    // 头部区域，折叠时逐渐透明
                                    Box(modifier = Modifier.graphicsLayer(alpha = 1 - collapsedRatio.value)) {
                                        // The background is a 244 dp tall image stretched with
                                        // FillBounds to the full width, behind the header column.
                                        Image(
                                            painter = painterResource(id = R.mipmap.icon_life_user_head_bg),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(244.dp),
                                            contentScale = ContentScale.FillBounds
                                        )
                                        Column {
                                            // The header's back action finishes the activity, and
                                            // its message action opens MsgActivity.
                                            LifeUserCenterHeader(
                                                viewModel,
                                                { finish() },
                                                { MsgActivity.start(this@LifeUserCenterActivity) }
                                            )
                                            LifeUserCenterInteract(viewModel) {
                                                // Nothing happens until the expert info has loaded.
                                                // With tag 1 the add-content dialog opens; otherwise
                                                // the verify screen opens with the JSON of that info.
                                                if (viewModel.expertEnterInfoBean.value == null) {
                                                    ToastUtils.showShort("暂未获取到认证信息，请稍后再试")
                                                } else if (userInfo.value?.tag == 1) {
                                                    showAddMlDialog.value = true
                                                } else {
                                                    val liveService: ILiveService? =
                                                        ServiceFactory.getLiveService()
                                                    // The expert info is passed to the verify screen as
                                                    // a JSON string made by GsonUtils.
                                                    liveService?.toVerifyActivity(
                                                        this@LifeUserCenterActivity,
                                                        GsonUtils.toJson(viewModel.expertEnterInfoBean.value)
                                                    )
                                                }
                                            }
                                            // Action buttons show only on the user's own profile
                                            // when the loaded info has tag 1. The first opens live
                                            // commerce, the second opens audit records, and the
                                            // last two do nothing.
                                            if (viewModel.userId == AppLiveSettings.userId && userInfo.value?.tag == 1) {
                                                LifeUserCenterActionButtons(
                                                    {
                                                        val liveService: ILiveService? =
                                                            ServiceFactory.getLiveService()
                                                        liveService?.toLiveCommerce(this@LifeUserCenterActivity)
                                                    },
                                                    { VideoAuditRecordActivity.start(context) },
                                                    {},
                                                    {}
                                                )
                                            }
                                        }
                                    }
                                },
                                Modifier.fillMaxSize(),
                                coordinatorState,
                                20
                            ) {
                                // The sticky part below the header holds a spacer that grows to 80
                                // dp at full collapse, so the tabs clear the title bar.
                                Column(modifier = Modifier.background(colorFFFFFFFF)) {
                                    // 随折叠进度为标题栏让出空间
                                    Box(modifier = Modifier.height(80.dp * collapsedRatio.value))
                                    // The indicator position and each tab's color and weight
                                    // follow pagerState.currentPage, so they track swipes as well
                                    // as taps.
                                    TabRow(
                                        selectedTabIndex = 0,
                                        containerColor = colorFFFFFFFF,
                                        indicator = { tabPositions ->
                                            TabRowDefaults.SecondaryIndicator(
                                                modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                                                color = colorFF222222
                                            )
                                        },
                                        divider = {}
                                    ) {
                                        viewModel.tabs.value!!.forEachIndexed { index, title ->
                                            Tab(
                                                selected = pagerState.currentPage == index,
                                                onClick = {
                                                    scope.launch {
                                                        // A tap only animates the pager; currentTab is then
                                                        // updated by the page effect below.
                                                        pagerState.animateScrollToPage(index)
                                                    }
                                                },
                                                text = {
                                                    Text(
                                                        text = title,
                                                        color = if (pagerState.currentPage == index) colorFF222222 else colorFF7C8087,
                                                        fontSize = 16.sp,
                                                        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                                                    )
                                                }
                                            )
                                        }
                                    }
                                    HorizontalPager(
                                        state = pagerState,
                                        modifier = Modifier.fillMaxSize()
                                    ) { page ->
                                        val feedState = videoFeedStates.getOrNull(page) ?: return@HorizontalPager
                                        // Assumes scrollStateList has one entry per tab, which
                                        // holds because both are sized from the same tabs list.
                                        val gridState = scrollStateList[page]
                                        val isCurrentPage = pagerState.currentPage == page
                                        // Every composed page, including the neighbours the pager
                                        // keeps, runs this effect. They all write the same
                                        // currentPage value, which the dialog later uses to pick
                                        // its feed.
                                        LaunchedEffect(pagerState.currentPage) {
                                            viewModel.currentTab = pagerState.currentPage
                                        }
                                        LaunchedEffect(isCurrentPage) {
                                            // Tabs load lazily: the request is sent only when a
                                            // page becomes current while its feed is still
                                            // Loading. Tabs that are already loaded are not
                                            // fetched again on revisit.
                                            if (isCurrentPage && feedState.videoFeedStateType.value == VideoFeedStateType.Loading) {
                                                viewModel.handleEvent(LifeBaseViewModel.RequestType.MyLifeVideos)
                                            }
                                        }
                                        // Shows a spinner, an empty-state text, an error view with
                                        // retry, or the video grid, chosen by the page's current
                                        // feed state type.
                                        when (feedState.videoFeedStateType.value) {
                                            VideoFeedStateType.Loading -> PageState {
                                                CircularProgressIndicator()
                                            }
                                            VideoFeedStateType.Empty -> PageState {
                                                Text(text = "暂无视频", color = colorFF7C8087, fontSize = 14.sp)
                                            }
                                            VideoFeedStateType.Error -> PageState {
                                                ComposePageErrorStatus {
                                                    // Retry sends the same MyLifeVideos request as the
                                                    // first load.
                                                    viewModel.handleEvent(LifeBaseViewModel.RequestType.MyLifeVideos)
                                                }
                                            }
                                            // In the success state, tapping a video stores its
                                            // index and opens the dialog, which resumes playback
                                            // through the showMyUserBox effect. The last lambda
                                            // requests the next page of the feed.
                                            VideoFeedStateType.Success -> HorizontalPagerList(
                                                viewModel,
                                                gridState,
                                                feedState.videos,
                                                isCurrentPage,
                                                { index ->
                                                    scope.launch {
                                                        currentIndex.value = index
                                                        showMyUserBox.value = true
                                                    }
                                                },
                                                {
                                                    viewModel.handleLoadMordEvent(LifeBaseViewModel.RequestType.MyLifeVideos)
                                                }
                                            )
                                        }
                                    }
                                }
                            }

                            // 标题栏，折叠时逐渐显示
                            Box(
                                modifier = Modifier
                                    .height(80.dp)
                                    .fillMaxWidth()
                                    .background(colorFFFFFFFF.copy(alpha = collapsedRatio.value))
                                    .padding(horizontal = 12.dp)
                                    .padding(top = 32.dp)
                                    .graphicsLayer(alpha = collapsedRatio.value)
                            ) {
                                // The title bar uses collapsedRatio for both its background alpha
                                // and its layer alpha, so it is fully transparent when expanded
                                // and opaque when collapsed.
                                Image(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .clickableSingle {
                                            finish()
                                        },
                                    painter = painterResource(id = R.mipmap.icon_back_black),
                                    contentDescription = null
                                )

                                // The nickname is read directly from liveUserInfo, and an empty
                                // title is shown until the user info has loaded.
                                Text(
                                    text = viewModel.liveUserInfo.value?.nickName ?: "",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = colorFF222222,
                                    fontSize = 18.sp
                                )

                                // The message icon shows only when the loaded info's userId equals
                                // the logged-in id. The action buttons above compare
                                // viewModel.userId instead.
                                if (userInfo.value?.userId == AppLiveSettings.userId) {
                                    LifeUserCenterHeaderRedPoint(
                                        viewModel = viewModel,
                                        modifier = Modifier.align(Alignment.CenterEnd),
                                        drawableRes = R.mipmap.icon_life_user_title_msg,
                                        onClick = {
                                            MsgActivity.start(this@LifeUserCenterActivity)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }

        //视频弹框部分
        if (showMyUserBox.value) {
            // The feed is chosen by viewModel.currentTab, as set by the page effect. If that index
            // has no entry, nothing is drawn, even though the profile content is still hidden.
            val videoUiState = videoFeedStates.getOrNull(viewModel.currentTab)
            videoUiState?.let {
                // Dismiss clears showMyUserBox, which pauses playback and, on the user's own
                // profile, runs handleMyVideoFeedState. Load-more sends the same request as the
                // grid.
                LifeUserCenterVideoDialog(
                    viewModel = viewModel,
                    feedState = videoUiState,
                    index = currentIndex.value,
                    onDismiss = {
                        showMyUserBox.value = false
                    },
                    onLoadMore = {
                        viewModel.handleLoadMordEvent(LifeBaseViewModel.RequestType.MyLifeVideos)
                    }
                )
            }
        }
    }

}

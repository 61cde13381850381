/*
 * Runs one audience-side live room page. While its page is selected and its view exists, it joins
 * the room, loads the stream into the surface and subscribes to the room's MQTT topic, and it
 * undoes these steps on unselect or view destruction. Two flags, isPageSelected from the pager and
 * ready from view creation, must both be true to enter, so pager calls and the view lifecycle may
 * arrive in either order. A Compose tree renders the view model's LiveData along with four
 * dialogs, each shown while its remembered flag is true.
 */
package com.sydedex.livelib.fragment

import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.galnelix.app.ui.liveowner.dialog.DialogGift
import com.galnelix.app.ui.liveowner.dialog.DialogLivePerson
import com.galnelix.app.ui.liveowner.dialog.DialogLiveRoomMore
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.utils.ToastUtils2
import com.sydedex.livecommon.base.BaseFragment
import com.sydedex.livecommon.service.ServiceFactory
import com.sydedex.livelib.BottomArea
import com.sydedex.livelib.ChatMessagesList
import com.sydedex.livelib.LiveSDK
import com.sydedex.livelib.R
import com.sydedex.livelib.TopArea
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.compose.ComposeLoading
import com.sydedex.livelib.compose.LiveOfflineView
import com.sydedex.livelib.databinding.HxLiveActivityLiveComposeBinding
import com.sydedex.livelib.dialog.ReportDialog
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum
import com.sydedex.livelib.player.ComposeSurfaceView
import com.sydedex.livelib.player.IJKPlayer
import com.sydedex.livelib.push.CommonAnimationWithQueue
import com.sydedex.livelib.push.SvgaAnimationWithQueue
import com.sydedex.livelib.utils.StoreDataFormatUtils
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.sydedex.livelib.vm.LivePullViewModel
import com.sydedex.livelib.vm.LiveViewModel

/**
 * One live room of the vertical pager in HxLiveActivity (audience side): it plays the room's
 * stream and shows the room's chat, viewers, gifts, lotteries and the pop-up product. Only the
 * selected page plays, joins the room and listens to its MQTT topic.
 */
class HXLiveFragment : BaseFragment<HxLiveActivityLiveComposeBinding, LivePullViewModel>() {

    companion object {
        /**
         * Stores the room under the "data" key that the lazy data property reads back. A fragment
         * created any other way has null data, an empty liveId and no stream URL.
         */
        fun newInstance(data: MediaLiveResponse): HXLiveFragment {
            val fragment = HXLiveFragment()
            fragment.arguments = Bundle().apply { putParcelable("data", data) }
            return fragment
        }
    }

    /** The activity's view model: it holds the gift list that gift messages are looked up in. */
    private val liveViewModel: LiveViewModel by activityViewModels()

    private val data: MediaLiveResponse? by lazy { arguments?.getParcelable("data") }

    /** The room's id; coupon and lottery requests use it. */
    val channelId: String? get() = data?.channelId

    /**
     * Empty when data is missing, and the join, topic, exit and request calls below then use that
     * empty id.
     */
    private val liveId: String get() = data?.id ?: ""

    /**
     * Set only by onPageSelected and onPageUnselected. onDestroyView leaves it unchanged, so a
     * recreated view enters the room again in initialize.
     */
    var isPageSelected = false
        private set

    /**
     * One player serves the fragment for its whole life: enterRoom loads it, leaveRoom releases it
     * and onDestroyView destroys it.
     */
    private val ijkPlayer = IJKPlayer()
    /**
     * Set by the ComposeSurfaceView callback once the surface view exists. Until then, enterRoom
     * cannot load the stream.
     */
    private var surfaceView: SurfaceView? = null
    /**
     * True from the end of initialize until onDestroyView. It guards any work that needs the
     * binding and the composed content.
     */
    private var ready = false

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        viewModel.id = liveId
        viewModel.roomId = liveId
        // Events arrive through a subscriber bound to this fragment's lifecycle. Only the selected
        // page forwards mqtt_msg_receive events, so unselected pages ignore room messages.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
                if (event.tag == "mqtt_msg_receive" && isPageSelected) onMessageReceived(event.data.toString())
            }
        })
        viewBinding.composeView.setContent { LiveRoomContent() }
        ready = true
        // The page may have been selected before its view existed.
        if (isPageSelected) enterRoom()
    }

    fun onPageSelected() {
        if (isPageSelected) return
        isPageSelected = true
        if (ready) enterRoom()
    }

    fun onPageUnselected() {
        if (!isPageSelected) return
        isPageSelected = false
        // If the view never became ready, enterRoom never ran, so there is nothing to leave.
        if (ready) leaveRoom()
    }

    /** Hands one MQTT message of this room to the view model. */
    fun onMessageReceived(message: String) {
        // This method is public and only the event-bus path checks isPageSelected, so this guard
        // also covers direct calls.
        if (!ready) return
        // Each kind of message goes to its own callback. A live-off message sets liveEnd, which
        // the LaunchedEffect keyed on liveEnd reacts to. Like messages are ignored, lottery
        // messages go to handleLottery, and gift handling receives the activity's liveViewModel.
        viewModel.handleMqttMessage(
            message,
            handleProduct = {
                when (it.msgType) {
                    // Product messages are routed by msgType, and other codes are left unhandled
                    // here.
                    LiveMqttMessageTypeEnum.UP_LINK_PRODUCT.code -> viewModel.handleUpLinkProduct(it.data.info)
                    LiveMqttMessageTypeEnum.UN_LINK_PRODUCT.code -> viewModel.handleUnlinkProduct(it.data.info)
                    LiveMqttMessageTypeEnum.PRODUCT_STOCK.code -> viewModel.handleUpdatePopProductStock(it.data.info)
                }
            },
            onLike = {},
            liveOff = { viewModel.liveEnd.value = true },
            waring = { ToastUtils2.showImageToast(requireActivity(), R.mipmap.icon_live_room_erro_tips) },
            onLottery = { type, bean -> viewModel.handleLottery(type, bean) },
            giftViewModel = liveViewModel
        )
    }

    private fun enterRoom() {
        // The follow-up loads run only after the join succeeds. If the join fails, audiences,
        // history, entrances and the pop product are not fetched.
        viewModel.joinLive(liveId, onSuccess = {
            viewModel.getAudiences(liveId)
            viewModel.getHistoryMessages(liveId)
            viewModel.getEntrance(channelId)
            viewModel.getPopProductInfo(liveId)
        })
        // Subscribing does not wait for the join result, so room messages can arrive before those
        // loads finish.
        MqttConnectionManager.subscribeToTopic("live:$liveId", true)
        // With no surface yet, this step loads nothing, and the ComposeSurfaceView callback loads
        // the stream instead once the view arrives and the page is still selected.
        surfaceView?.let { ijkPlayer.load(data?.liveUrl, it) }
    }

    private fun leaveRoom() {
        ijkPlayer.release()
        MqttConnectionManager.unsubscribeTopic("live:$liveId")
        viewModel.exitLive(liveId)
    }

    override fun onDestroyView() {
        if (isPageSelected && ready) leaveRoom()
        ready = false
        // Drops the surface reference so the destroyed view is not kept, and a new view must
        // supply a fresh surface before the stream can load.
        surfaceView = null
        ijkPlayer.onDestroy()
        super.onDestroyView()
    }

    @Composable
    private fun LiveRoomContent() {
        // Starts at 0, which shows the spinner. The player-state collector and the live-end check
        // change it, and the value 3 shows the offline view. Any other value shows neither.
        val loadState = remember { mutableIntStateOf(0) }
        val liveEnd = viewModel.liveEnd.observeAsState()
        val liveUser = viewModel.liveUser.observeAsState()
        val userSelf = viewModel.userSelf.observeAsState()
        val follow = viewModel.follow.observeAsState()
        val audiences = viewModel.audiences.observeAsState()
        val totalPeople = viewModel.totalPeople.observeAsState()
        val likeCount = viewModel.likeCount.observeAsState()
        val productCount = viewModel.productListCount.observeAsState()
        val showShop = viewModel.showShop.observeAsState()
        val banned = viewModel.userBanned.observeAsState()
        val entrances = viewModel.entranceLiveData.observeAsState()
        val popProduct = viewModel.popProductInfo.observeAsState()
        val bullet = viewModel.bullet.observeAsState()
        val bulletText = remember { mutableStateOf("") }
        val inputVisible = remember { mutableStateOf(false) }
        val personDialog = remember { mutableStateOf(false) }
        val giftDialog = remember { mutableStateOf(false) }
        val moreDialog = remember { mutableStateOf(false) }
        val reportDialog = remember { mutableStateOf(false) }

        // The key is a val, so the collection starts once when the content enters composition and
        // stops when it leaves.
        LaunchedEffect(ijkPlayer) { ijkPlayer.playerState.collect(PlayerStateCollector<Unit>(loadState, this@HXLiveFragment)) }
        LaunchedEffect(liveEnd.value) { loadStateOnLiveEnd(loadState, liveEnd) }
        // A lottery that asks for a chat line opens the input with that line filled in.
        LaunchedEffect(bullet.value) {
            bulletText.value = bullet.value ?: ""
            bulletVisibilityCheck(bulletText, inputVisible)
        }

        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            // This is the second way the stream gets loaded, used when the surface appears after
            // the page was already selected.
            ComposeSurfaceView { view ->
                surfaceView = view
                if (isPageSelected) ijkPlayer.load(data?.liveUrl, view)
            }
            when (loadState.intValue) {
                0 -> Box(Modifier.align(Alignment.Center)) { ComposeLoading() }
                // When the offline countdown ends, the SDK's message callback is told, if one is
                // set.
                3 -> LiveOfflineView { LiveSDK.getMessageCallback()?.onCountdownFinished(liveId) }
            }
            Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                    // The view model takes its follow arguments as (type, userId), the reverse of
                    // the order TopArea's callback gives them.
                    TopArea(
                        isFollowed = follow.value,
                        user = liveUser.value,
                        audiences = audiences.value,
                        eyeCount = totalPeople.value ?: "",
                        onClickHead = { personDialog.value = true },
                        onClickLiveHead = {
                            liveUser.value?.let { LifeUserCenterActivity.start(requireContext(), it.userId, "live") }
                        },
                        onFinish = { requireActivity().finish() },
                        onFollow = { userId, type -> viewModel.follow(type, userId) }
                    )
                }
                val list = entrances.value.orEmpty()
                LazyColumn(modifier = Modifier.padding(start = 12.dp)) {
                    items(list.size) { index -> ItemsContent(list, this@HXLiveFragment)(this, index) }
                }
                Spacer(modifier = Modifier.weight(1f))
                popProduct.value?.let { product ->
                    val service = ServiceFactory.getCommodityService()
                    // Without a commodity service, no product view is drawn. If the service
                    // returns no view, an empty View takes its place, so AndroidView still has
                    // something to host.
                    if (service != null) {
                        AndroidView(
                            factory = { service.createCommodityPopupView(it) ?: View(it) },
                            update = { view -> service.updatePopupViewData(view, product) },
                            modifier = Modifier.padding(start = 12.dp)
                        )
                    }
                }
                // Each gesture over the chat area first runs disallowInterceptOnFirstDown with
                // this fragment.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 60.dp)
                        .pointerInput(Unit) { awaitEachGesture { disallowInterceptOnFirstDown(this@HXLiveFragment) } }
                ) {
                    ChatMessagesList(viewModel.chatMessages) { }
                }
                // Commenting is disabled only when banned is exactly true, and the shop cart shows
                // only when showShop is true. Null counts are shown as empty text, and each sent
                // chat carries the pending bullet text.
                BottomArea(
                    isCommentDisabled = banned.value == true,
                    likeCount = likeCount.value ?: "",
                    count = productCount.value ?: "",
                    showShopCar = showShop.value == true,
                    visibilityInputText = bullet.value,
                    isInputVisible = inputVisible.value,
                    onVisibilityChange = { inputVisible.value = it },
                    onMore = { moreDialog.value = true },
                    onSend = { viewModel.sendChat(liveId, it, bullet.value) },
                    onGift = { giftDialog.value = true },
                    onLike = { viewModel.sendPerfer(liveId) },
                    onShopCar = { LiveSDK.getMessageCallback()?.showShopWindow(liveId) }
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            SvgaAnimationWithQueue(Modifier.fillMaxSize(), svgaQueueManager = viewModel.svgaQueueManager)
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                CommonAnimationWithQueue(viewModel.imageQueueManager)
            }
        }

        // The dialogs are composed outside the Box and appear while their remembered flag is true.
        // Each dialog closes by resetting its flag.
        if (personDialog.value) {
            DialogLivePerson(audiences.value, userSelf.value, { personDialog.value = false }) {
                LifeUserCenterActivity.start(requireContext(), it.userId, "live")
            }
        }
        if (giftDialog.value) {
            // A null gift list shows an empty dialog, and the gift count is sent as text.
            DialogGift(liveViewModel.giftLiveData.orEmpty(), { giftDialog.value = false }) { gift ->
                viewModel.sendGifts(liveId, gift.code, gift.giftCount.toString())
                giftDialog.value = false
            }
        }
        if (moreDialog.value) {
            DialogLiveRoomMore(loadState.intValue != 3, follow.value == true, { moreDialog.value = false }) { id ->
                moreDialog.value = false
                when (id) {
                    // Option 1 toggles follow: it passes 2 when already following and 1 otherwise,
                    // and it does nothing until the anchor is known.
                    1 -> liveUser.value?.let { viewModel.follow(if (follow.value == true) 2 else 1, it.userId) }
                    2 -> reportDialog.value = true
                }
            }
        }
        if (reportDialog.value) {
            // The report options fall back to an empty list. On success, the view model's callback
            // shows a short toast and closes the dialog.
            ReportDialog(
                anchorCode = liveUser.value?.userId,
                roomId = liveId,
                liveType = data?.roomType,
                options = StoreDataFormatUtils.getReportData().orEmpty(),
                viewModel = viewModel,
                onDismiss = { reportDialog.value = false }
            ) { plievt, desc, plicontent, plireason, plipicUrl, anchorCode, roomId, liveType ->
                viewModel.putReportInitiate(plievt, desc, plicontent, plireason, plipicUrl, anchorCode, null, roomId, liveType) {
                    ToastUtils.showShort("举报成功")
                    reportDialog.value = false
                }
            }
        }
    }
}

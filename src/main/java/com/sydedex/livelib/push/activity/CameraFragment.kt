/*
 * Runs a camera live-push screen: a GenericStream captures camera and microphone, previews onto
 * the binding's surface view and pushes to an RTMP address built from the room configuration
 * bundle. A Compose overlay shows a preview panel until streaming starts, then a streaming panel,
 * and routes camera switch, mute, stop and back handling through the private helpers. The fragment
 * is also the stream's ConnectChecker, turning connection callbacks into RtmpState updates on the
 * view model and passing bitrate reports to a BitrateAdapter. Event-bus data goes to the view
 * model with UI callbacks for likes, warnings and remote close, and the room topic is subscribed
 * in startLive and unsubscribed in onDestroy.
 */
package com.sydedex.livelib.push.activity

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.telriro.dialog.CommonDialog
import com.sydedex.livecommon.base.BaseFragment
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.live.module.core.utils.ToastUtils2
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.ChatMessage
import com.sydedex.livelib.bean.live.LiveUser
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import com.sydedex.livelib.databinding.HxLivePushFragmentBinding
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.sydedex.livelib.push.MyStreamerContentView
import com.sydedex.livelib.push.PreviewLiveView
import com.sydedex.livelib.push.vm.PushViewModel
import com.sydedex.livelib.push.vm.RtmpState
import com.galnelix.app.ui.liveowner.dialog.DialogLiveRoomPushMore
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.pedro.common.ConnectChecker
import com.pedro.encoder.input.sources.audio.MicrophoneSource
import com.pedro.encoder.input.sources.video.Camera1Source
import com.pedro.encoder.input.sources.video.Camera2Source
import com.pedro.extrasources.CameraXSource
import com.pedro.library.generic.GenericStream
import com.pedro.library.util.BitrateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CameraFragment : BaseFragment<HxLivePushFragmentBinding, PushViewModel>(),
    ConnectChecker {

    companion object {
        /**
         * Stores the optional room bean under "roomConfig", which openLiveBean reads lazily; with
         * a null bean, initConfig leaves width 1920, height 1080, bitrate 5,000,000, fps 30 and a
         * null URL.
         */
        fun getInstance(bean: LifeOpenLiveBean?): CameraFragment {
            val chatRankDialog = CameraFragment()
            val bundle = Bundle()
            bundle.putParcelable("roomConfig", bean)
            chatRankDialog.arguments = bundle
            return chatRankDialog
        }
    }

    /**
     * startLive refuses to stream while this is null or empty.
     */
    private var rtmpUrl: String? = "" //rtmp链接

    var width = 1920
    var height = 1080
    var vBitrate = 2500 * 1000 //video 码率
    private val sampleRate = 44100 //audio-采样率
    private val isStereo = true //audio-是否为立体声
    private var aBitrate = 128 * 1000 //audio 码率
    /**
     * Passed to prepareVideo; setOrientationMode sets 90 for landscape and 0 otherwise, and both
     * onCreate and initialize call it with true.
     */
    private var rotation = 0 //是否旋转 0 or 90
    private var fps = 30


    val openLiveBean: LifeOpenLiveBean? by lazy {
        arguments?.getParcelable("roomConfig")
    }

    /**
     * First touched in onCreate through prepare, so requireContext() succeeds there; this fragment
     * receives all connection callbacks.
     */
    val genericStream: GenericStream by lazy {
        //带OpenGL ES 渲染的推流Stream
        GenericStream(requireContext(), this).apply {
            //启用自动触发方向
            glInterface.setAutoHandleOrientation(true)
        }
    }

    /**
     * Each adapted value is applied to the live encoder. The ceiling is computed once at
     * construction from the defaults, 2,500,000 + 128,000 = 2,628,000, and does not follow later
     * changes to vBitrate in initConfig.
     */
    private val bitrateAdapter: BitrateAdapter =
        BitrateAdapter { bitrate: Int ->
            genericStream.setVideoBitrateOnFly(bitrate)
        }.apply {
            setMaxBitrate(vBitrate + aBitrate)
        }

    @Composable
    private fun ComposeViewContent() {

        viewModel.rtmpConnectState.collectAsState()

        val totalPeople = viewModel.totalPeople.observeAsState()
        // Rebuilt on every recomposition from stored settings; a missing name or id becomes an
        // empty string.
        val currentUser = LiveUser("", AppLiveSettings.userName ?: "", AppLiveSettings.userId ?: "")
        val topUsers = viewModel.audiences.observeAsState()
        //点赞数
        val likeCount = viewModel.likeCount.observeAsState()

        //关播弹窗
        val stopDialog = remember { mutableStateOf(false) }
        //更多弹窗
        val moreDialog = remember { mutableStateOf(false) }
        //麦克风声音
        val voiceOnOff = remember { mutableStateOf(true) }
        //是否开始直播
        val isLive = remember { mutableStateOf(false) }

        //拦截返回手势
        BackHandler {
            // The back gesture never leaves directly; it opens the stop confirmation, so leaving
            // goes through stopLive.
            stopDialog.value = true
        }
        if (stopDialog.value) {
            // Confirm hides the dialog before stopLive, which finishes the activity only once
            // liveOffline calls back.
            CommonDialog(
                "关播提示", "确认结束直播？",
                onCancel = {
                    stopDialog.value = false
                },
                onConfirm = {
                    stopDialog.value = false
                    stopLive()
                }
            )
        }

        if (moreDialog.value) {

            DialogLiveRoomPushMore(
                voiceOnOff.value,
                { moreDialog.value = false },
                { it ->
                    when (it) {
                        0 -> {//切换摄像头
                            switchCamera()
                        }

                        1 -> {//麦克风关闭和开启
                            // The flag is flipped before switchVoice so it receives the new value,
                            // e.g. true becomes false and the microphone is muted.
                            voiceOnOff.value = !voiceOnOff.value
                            switchVoice(voiceOnOff.value)
                        }
                    }
                }
            )
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            if (isLive.value) {
                // The loading shown by onStartLive is dismissed whenever the streaming panel
                // composes.
                dismissLoadingDialog()
                MyStreamerContentView(
                    showActions = true,
                    viewModel.chatMessages,
                    user = currentUser,
                    audiences = topUsers.value,
                    name = totalPeople.value,
                    count = likeCount.value,
                    svgaQueueManager = viewModel.svgaQueueManager,
                    imageQueueManager = viewModel.imageQueueManager,
                    onFinish = { stopDialog.value = true },
                    onMoreClick = { moreDialog.value = true },
                    onLikeClick = {
                        viewModel.sendPerfer(viewModel.roomId)
                    }
                )
            } else {
                // onStartLive flips to the streaming panel only if the stream reports streaming
                // right after startLive returns; if startLive bailed out on a missing URL or a
                // banned room, loading is dismissed and the preview stays.
                PreviewLiveView(
                    voiceOnOff.value,
                    onStartLive = {
                        showLoading()
                        startLive()
                        if (genericStream.isStreaming) isLive.value = true else dismissLoadingDialog()
                    },
                    onVoiceClick = {
                        voiceOnOff.value = !voiceOnOff.value
                        switchVoice(voiceOnOff.value)
                    },
                    onReverseClick = {
                        switchCamera()
                    },
                    onClose = {
                        requireActivity().finish()
                    })
            }
        }
    }


    /**
     * Copies the room settings into the stream fields and the view model; a null codeRate gives
     * 5,000,000 rather than the 2,500,000 field default. The prompt text is seeded into chat as a
     * type 3 message.
     */
    private fun initConfig() {
        viewModel.roomId = openLiveBean?.liveId
        width = openLiveBean?.width?.toInt() ?: 1920
        height = openLiveBean?.height?.toInt() ?: 1080
        vBitrate = openLiveBean?.codeRate ?: 5000 * 1000
        fps = openLiveBean?.frameRate?.toInt() ?: 30
        rtmpUrl = openLiveBean?.url
        viewModel.id = openLiveBean?.liveId
        viewModel.chatMessages.add(
            ChatMessage(
                AppLiveSettings.userId ?: "-1", "",
                openLiveBean?.promptMsg ?: "", "", type = 3
            )
        )


    }

    private fun prepare() {
        // && short-circuits, so audio is prepared only after video succeeds; an
        // IllegalArgumentException from either counts as failure.
        val prepared = try {
            genericStream.prepareVideo(
                width, height, vBitrate,
                fps, rotation = rotation
            )
                    && genericStream.prepareAudio(sampleRate, isStereo, aBitrate)
        } catch (e: IllegalArgumentException) {
            false
        }
        // No retry: a failed configuration finishes the hosting activity.
        if (!prepared) {
            ToastUtils.showShort("Audio or Video configuration failed")
            activity?.finish()
        }
    }


    private fun startLive() {
        // Skipped while already streaming, so repeated taps do not restart the push; the URL is
        // checked before the banned flag.
        if (!genericStream.isStreaming) {
            if (rtmpUrl.isNullOrEmpty()) {
                ToastUtils.showShort("直播链接不存在")
                return
            }
            if (openLiveBean?.banned == true) {
                ToastUtils.showShort("未满足开播要求，请尽快处理！")
                return
            }
            rtmpUrl?.let {
                genericStream.startStream(it)
                //禁止屏幕息屏
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            // Audience fetch and topic subscription run after startStream is issued, whether or
            // not the connection later succeeds.
            viewModel.getAudiences(viewModel.roomId)
            subscribeToTopic()
        }
    }

    private fun stopLive() {
        // Stop and release run on IO; the window flag and liveOffline switch back to Main, and the
        // activity finishes only inside liveOffline's callback.
        lifecycleScope.launch(Dispatchers.IO) {
            if (genericStream.isStreaming) {
                genericStream.stopStream()
                genericStream.release()
            }
            withContext(Dispatchers.Main) {
                // 恢复屏幕息屏
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            withContext(Dispatchers.Main) {
                viewModel.liveOffline(viewModel.roomId) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun switchCamera() {
        // Only the three camera source types are switched; any other video source is ignored.
        val source = genericStream.videoSource
        when (source) {
            is Camera1Source -> {
                source.switchCamera()
            }

            is Camera2Source -> {
                source.switchCamera()
            }

            is CameraXSource -> {
                source.switchCamera()
            }
        }
    }

    private fun switchVoice(voiceOnOff: Boolean) {
        // Only a MicrophoneSource is muted or unmuted; other audio sources ignore the flag.
        val source = genericStream.audioSource
        when (source) {
            is MicrophoneSource -> {
                if (voiceOnOff) {
                    source.unMute()
                } else {
                    source.mute()
                }
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        // initConfig must run before setOrientationMode so its release-and-prepare uses the room's
        // width, height, bitrate and fps.
        initConfig()
        setOrientationMode(true)

        viewBinding.apply {
            // The preview follows the surface: it starts on creation unless already running, its
            // resolution tracks the surface size, and it stops on destruction.
            surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    //实时预览
                    if (!genericStream.isOnPreview)
                        genericStream.startPreview(surfaceView)
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                    //宽|高
                    genericStream.glInterface.setPreviewResolution(width, height)
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    if (genericStream.isOnPreview)
                        genericStream.stopPreview()
                }
            })

            composeView.setContent {
                ComposeViewContent()
            }
        }
        // Called once at setup, so the preview begins on the camera opposite the source's starting
        // one.
        switchCamera()

        viewModel.getGifts()

        // Bound to the fragment lifecycle; each data event's payload is turned into a string and
        // handed to handleMqttMessage with the UI callbacks.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)

                viewModel.handleMqttMessage(
                    event.data.toString(),
                    onLike = { viewBinding.likeBt.addLike(1) },
                    waring = {
                        ToastUtils2.showImageToast(
                            requireActivity(),
                            R.mipmap.icon_live_room_erro_tips,
                            Gravity.CENTER,
                            1
                        )
                    },
                    liveOff = {
                        ToastUtils2.showImageToast(
                            requireActivity(),
                            R.mipmap.icon_live_room_live_off_tips,
                            Gravity.CENTER,
                            1
                        )
                        lifecycleScope.launch {
                            // Waits 2000 ms so the shutdown tip is visible before finishing;
                            // lifecycleScope cancels this if the fragment is destroyed first.
                            delay(2000)
                            requireActivity().finish()
                        }
                    },
                    giftViewModel = viewModel
                )

            }
        })
    }


    override fun onAuthError() {
        // An auth failure stops the stream and reports STOPPED, leaving the panel state untouched.
        genericStream.stopStream()
        ToastUtils.showShort("开播失败，服务异常")
        viewModel.updateState(RtmpState.STOPPED)
        LogUtils.d("Auth error")
    }

    override fun onAuthSuccess() {

    }

    override fun onConnectionFailed(reason: String) {
        // reTry schedules another attempt after 5000 ms while attempts from setReTries(10) remain;
        // in both branches FAILED is posted, so the state reads FAILED even during a retry.
        if (genericStream.streamClient
                .reTry(5000, reason, null)
        ) {
            LogUtils.d("Retry")
        } else {
            genericStream.stopStream()
            LogUtils.d("Failed: $reason")
        }
        viewModel.updateState(RtmpState.FAILED)
    }

    override fun onConnectionStarted(url: String) {
        viewModel.updateState(RtmpState.CONNECTING)
    }

    override fun onConnectionSuccess() {
        LogUtils.d("Connected")
        viewModel.updateState(RtmpState.CONNECTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prepare runs here before any surface exists, and setOrientationMode then releases and
        // prepares again with rotation 90.
        rtmpUrl = arguments?.getString("pushUrl")
        prepare()
        genericStream.streamClient.setReTries(10)
        setOrientationMode(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The topic is dropped first, then streaming and preview are stopped only if active, and
        // the stream is released last.
        unsubscribeTopic()
        if (genericStream.isStreaming) genericStream.stopStream()
        if (genericStream.isOnPreview) genericStream.stopPreview()
        genericStream.release()
    }

    override fun onDisconnect() {
        viewModel.updateState(RtmpState.STOPPED)
    }

    override fun onNewBitrate(bitrate: Long) {
        // The congestion flag lets the adapter lower the rate, which reaches the encoder through
        // the callback on the bitrateAdapter field.
        bitrateAdapter.adaptBitrate(bitrate, genericStream.streamClient.hasCongestion())
    }

    fun setOrientationMode(landscape: Boolean) {
        val wasOnPreview: Boolean = genericStream.isOnPreview
        // Releasing drops the prepared encoders, so prepare must run again; the preview restarts
        // with the new rotation only if it was running before.
        genericStream.release()
        rotation = if (landscape) 90 else 0
        prepare()
        if (wasOnPreview) {
            genericStream.startPreview(viewBinding.surfaceView)
        }
    }

    /**
     * 订阅主题
     */
    fun subscribeToTopic() {
        // E.g. roomId "1001" gives "live:1001"; a null roomId gives "live:null".
        val topic = "live:${viewModel.roomId}"
        MqttConnectionManager.subscribeToTopic(topic, true)
    }

    /**
     * 取消订阅
     */
    fun unsubscribeTopic() {
        MqttConnectionManager.unsubscribeTopic()
    }
}

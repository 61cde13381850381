/*
 * Extends LiveRoomViewModel with streaming-side state and requests. Gifts, heartbeat and going
 * offline each run through launchRequest without a loading indicator. The RTMP connection state
 * and the last error are kept in private MutableStateFlows and exposed read-only. Only setError
 * and updateState write those flows.
 */
package com.sydedex.livelib.push.vm

import com.sydedex.livelib.bean.GiftBean
import com.sydedex.livelib.vm.LiveRoomViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PushViewModel : LiveRoomViewModel() {
    // 礼物列表
    var giftLiveData: List<GiftBean>? = null

    // 推流连接状态
    private val _rtmpConnectState =MutableStateFlow(RtmpState.IDLE)
    val rtmpConnectState: StateFlow<RtmpState> = _rtmpConnectState

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    // 获取礼物信息
    fun getGifts() {
        launchRequest(
            showLoading = false,
            request = {
                repository.getGifts()
            },
            onSuccess = {
                if (it.data.records != null) {
                    // A null records list leaves the previously loaded gifts in place rather than
                    // clearing them.
                    giftLiveData = it.data.records
                }
            }
        )
    }


    // 发送心跳请求
    fun heartbeat(liveId: String?) {
        launchRequest(
            showLoading = false,
            request = {
                repository.heartbeat(liveId)
            },
            onSuccess = {
                // 无需处理
            }
        )
    }

    // 结束直播
    fun liveOffline(liveId: String?, onFinishCall: () -> Unit) {
        // onFinishCall runs on both success and failure, so callers can close the broadcast
        // whatever the server answers.
        launchRequest(
            showLoading = false,
            request = {
                repository.liveOffline(liveId)
            },
            onSuccess = {
                onFinishCall()
            },
            onFailed = {
                onFinishCall()
            }
        )
    }


    fun setError(error:String?) {
        // The message stays until the next setError, because updateState never clears it.
        _errorMessage.value = error
        _rtmpConnectState.value = RtmpState.FAILED // 更新状态为 FAILED
    }


    fun updateState(state: RtmpState) {
        _rtmpConnectState.value = state
    }

    override fun start() {
        super.start()
    }
}

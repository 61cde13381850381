/*
 * Loads the message-center summary and the follow and system message lists from VideoRepository
 * and publishes them in state flows for a UI to collect. Every call goes through launchRequest
 * with false as its first argument. The two list flows start as Loading and then become Empty,
 * Success or Error. The center flow stays null until a request succeeds. follow hands the server's
 * boolean to the caller and then posts an event-bus notification.
 */
package com.sydedex.livelib.video.msg.vm

import com.telriro.state.UiState
import com.sydedex.livecommon.base.BaseViewModel
import com.sydedex.livelib.bean.video.LifeMessageCenterBean
import com.sydedex.livelib.bean.video.LifeMessageFollowBean
import com.sydedex.livelib.bean.video.LifeMessageSystemBean
import com.sydedex.livelib.repository.VideoRepository
import com.sydedex.livelib.video.vm.LifeBaseViewModel
import com.live.module.core.event.EventBusUtils
import kotlinx.coroutines.flow.MutableStateFlow

class MsgViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by every request in this ViewModel.
     */
    private val lifeRepository: VideoRepository by lazy { VideoRepository() }

    val liveMessageCenterFlow = MutableStateFlow<LifeMessageCenterBean?>(null)
    val messageSystemFlow = MutableStateFlow<UiState<List<LifeMessageSystemBean>>>(UiState.Loading)
    var messageFollowFlow = MutableStateFlow<UiState<List<LifeMessageFollowBean>>>(UiState.Loading)

    /**
     * Failures are ignored, so the flow keeps its last value, or null if no request has succeeded
     * yet.
     */
    fun getMessageCenter() {
        launchRequest(false, request = {
            lifeRepository.getMessageCenter()
        }, onSuccess = {
            liveMessageCenterFlow.value = it.data
        }, onFailed = {
        })
    }

    fun getMessageFollow() {
        launchRequest(false, request = {
            lifeRepository.getMessageFollow()
        }, onSuccess = {
            if (it.data.records.isNullOrEmpty()) {
                // Null and empty records both map to Empty, so Success always carries a non-empty
                // list.
                messageFollowFlow.value = UiState.Empty
            } else {
                messageFollowFlow.value = UiState.Success(it.data.records.orEmpty())
            }
        }, onFailed = {
            messageFollowFlow.value = UiState.Error(it)
        })
    }

    /**
     * Follows the same Empty/Success/Error mapping as getMessageFollow.
     */
    fun getMessageSystem() {
        launchRequest(false, request = {
            lifeRepository.getMessageSystem()
        }, onSuccess = {
            if (it.data.records.isNullOrEmpty()) {
                messageSystemFlow.value = UiState.Empty
            } else {
                messageSystemFlow.value = UiState.Success(it.data.records.orEmpty())
            }
        }, onFailed = {
            messageSystemFlow.value = UiState.Error(it)
        })
    }

    /**
     * The results of readSystem and readFollow are discarded, and no flow changes.
     */
    fun readSystem() {
        launchRequest(false, request = {
            lifeRepository.readSystem()
        }, onSuccess = {
        }, onFailed = {
        })
    }

    fun readFollow() {
        launchRequest(false, request = {
            lifeRepository.readFollow()
        }, onSuccess = {
        }, onFailed = {
        })
    }

    /**
     * @param callBack 返回成功状态
     */
    fun follow(type: Int, userId: String, callBack: (Boolean) -> Unit) {
        // After callBack runs, the event carries userId, the constant 1, and whether type equals
        // 1; for example, type 1 gives true and type 2 gives false.
        launchRequest(false, request = {
            lifeRepository.follow(type, userId)
        }, onSuccess = {
            callBack(it.data)
            EventBusUtils.postData(
                LifeBaseViewModel.HandleEventBus(
                    userId,
                    1,
                    type == 1
                )
            )
        }, onFailed = {
        })
    }

    /**
     * Nothing happens at start.
     */
    override fun start() {
    }
}

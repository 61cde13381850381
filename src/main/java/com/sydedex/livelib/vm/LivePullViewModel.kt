/*
 * Viewer-side live room state: each server call goes through launchRequest, and its result is
 * written into MutableLiveData that the screen observes. The lottery entrance list is loaded once
 * by getEntrance and then changed in place by MQTT lottery messages, countdown ends and
 * dismissals, always by replacing the whole list. The popped-up product is set by
 * getPopProductInfo or an uplink message, then cleared or restocked by later product messages. A
 * bullet-chat lottery is a two-step flow: joinLottery stores the expected text and activity id,
 * and a matching sendChat then calls participation, which clears both.
 */
package com.sydedex.livelib.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.bean.HxLiveProductDetail
import com.sydedex.livecommon.bean.HxProductItemBean
import com.sydedex.livelib.bean.EntranceBean
import com.sydedex.livelib.bean.live.LiveAddJoinLiveBean
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum
import com.sydedex.livelib.repository.CommodityRepository
import com.sydedex.livelib.repository.VideoRepository
import com.sydedex.livelib.upload.MediaUploader
import com.sydedex.livelib.upload.UploadResult
import com.sydedex.livelib.video.vm.LifeBaseViewModel.HandleEventBus
import com.live.module.core.event.EventBusUtils
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.launch

/**
 * @description: 观众
 */
class LivePullViewModel : LiveRoomViewModel() {
    //发起举报弹框是否显示
    var reportDialogShow = false

    /**
     * Both repositories are created lazily on first use, so a viewer that never follows anyone or
     * opens a lottery builds neither.
     */
    private val commodityRepository by lazy { CommodityRepository() }
    private val lifeRepository by lazy { VideoRepository() }

    /**
     * Holds the raw joinLive response; joinLive also copies its parts into the inherited LiveData
     * fields.
     */
    val joinLiveLiveData = MutableLiveData<LiveAddJoinLiveBean?>()

    //当前要弹出的商品信息
    val popProductInfo = MutableLiveData<HxProductItemBean?>()

    /**
     * Filled only by getPopProductInfo, and only when that response carries data.
     */
    val signupUrl = MutableLiveData<String?>()

    //直播间奖券实体信息
    val entranceLiveData = MutableLiveData<List<EntranceBean>?>()

    /**
     * 存储正在等待参与结果的互动
     *
     * 当 bullet = 弹幕内容 时，视为正在等待参与状态
     */
    var bullet: MutableLiveData<String?> = MutableLiveData()
    /**
     * Paired with bullet: both are set together in joinLottery for type 2 and cleared together by
     * a new joinLottery call or by a successful participation.
     */
    var activityId: String? = null

    /**
     * First is the activity id sent to participation; second is only ever set to true, on success.
     */
    val participationLiveData = MutableLiveData<Pair<String?, Boolean>>()

    /**
     * Fire-and-forget: the success callback is empty and no state changes here.
     */
    fun exitLive(liveId: String?) {
        launchRequest(showLoading = false, request = {
            repository.exitLive(liveId)
        }, onSuccess = {
        })
    }

    //关注/取关
    fun follow(type: Int, userId: String, sourceType: String? = "live") {
        // type 1 means follow, and any other value means unfollow, as the type == 1 checks below
        // show.
        launchRequest(showLoading = false, request = {
            lifeRepository.follow(type, userId, sourceType)
        }, onSuccess = {
            //拉流
            if (it.data == true) {
                // The local follow state changes only when the server returns data == true, but
                // the event below is posted on every success.
                follow.value = type == 1
            }
            //改变生命周期直播间列表关注状态
            EventBusUtils.postData(
                HandleEventBus(
                    userId,
                    1,
                    type == 1
                )
            )
        }, onFailed = {

        })
    }

    /**
     * Global error handling is turned off, so a failed lottery fetch shows nothing to the user.
     */
    fun getEntrance(roomId: String?) {
        // The filter drops only lotteries whose lotteryType is 0 and whose countDown is not above
        // 0; every other type, including null, is kept. For example, type 0 with countDown null
        // becomes 0 and is dropped, type 0 with countDown 30 is kept, and type 1 is always kept.
        launchRequest(showLoading = false, handleGlobalError = false, request = {
            commodityRepository.getEntrance(roomId)
        }, onSuccess = { bean ->
            //true 保留
            entranceLiveData.value = bean?.data?.filter { bean ->
                bean.lotteryType.takeIf { it == 0 }?.let {
                    (bean.countDown ?: 0) > 0

                } ?: true
            }
        })
    }

    /**
     * Unknown message types are ignored. Apart from the enable branch, each branch matches the
     * list by id and does nothing while the list is still null.
     */
    fun handleLottery(type: String, data: EntranceBean) {
        // A newly enabled lottery is appended with no id check, so a repeated enable message adds
        // a second entry with the same id.
        if (type == LiveMqttMessageTypeEnum.LOTTERY_ENABLE.code) {
            entranceLiveData.let { liveDate ->
                entranceLiveData.value = (entranceLiveData.value ?: emptyList()) + (data)
            }
        } else if (type == LiveMqttMessageTypeEnum.LOTTERY_COUNT_DOWN.code || type == LiveMqttMessageTypeEnum.LOTTERY_COUNT_DOWN_CHECK.code) {

            // A countdown or countdown-check message restarts the item: it takes the new
            // countDown, resets drawStatus to 0 and marks the item not ended.
            entranceLiveData.value = entranceLiveData.value?.map {
                if (it.id == data.id) it.copy(countDown = data.countDown, drawStatus = 0, isEnd = false)
                else it
            }

        } else if (type == LiveMqttMessageTypeEnum.LOTTERY_RESULT.code) {
            // Result messages mark the item ended and winners opened, and copy the winners list
            // from the message.
            entranceLiveData.value = entranceLiveData.value?.map {
                if (it.id == data.id) it.copy(openWinner = true, winners = data.winners, isEnd = true)
                else it
            }
        } else if (type == LiveMqttMessageTypeEnum.LOTTERY_PARTICIPANT_NUMBER.code) {

            // Only the participant count is taken from the message; every other field keeps its
            // stored value.
            entranceLiveData.value = entranceLiveData.value?.map {
                if (it.id == data.id) it.copy(count = data.count)
                else it
            }

        }
    }

    /**
     * Clears the popped product only when its id is in the unlinked list; an empty list or no
     * current product leaves it unchanged.
     */
    fun handleUnlinkProduct(list: List<HxProductItemBean>?) {
        val value = popProductInfo.value
        if (list.isNullOrEmpty() || value == null) return

        val shouldClear = list.any { it.id == value.id }
        if (shouldClear) popProductInfo.value = null
    }

    /**
     * The first product of a non-empty uplink list replaces any product already shown.
     */
    fun handleUpLinkProduct(list: List<HxProductItemBean>?) {
        if (!list.isNullOrEmpty()) {
            popProductInfo.value = list[0]
        }
    }


    //更新弹出商品信息的库存
    fun handleUpdatePopProductStock(list: MutableList<HxProductItemBean>?) {
        // If several entries share the shown product's id, lastOrNull makes the last one win.
        val value = popProductInfo.value
        if (list.isNullOrEmpty() || value == null) return

        //查找并更新目标商品的库存
        list.lastOrNull { it.id == value.id }?.let { updatedBean ->
            // 使用 copy 创建新对象而不是修改原对象
            val newValue = value.copy(stock = updatedBean.stock)
            // The copy is assigned as a new object, so observers get a fresh value and the earlier
            // reference is not changed.
            popProductInfo.value = newValue
        }
    }


    // 加入直播
    fun joinLive(liveId: String?, onSuccess: () -> Unit, onFailed: () -> Unit = {}) {
        // onSuccess runs even when the response data is null; in that case only joinLiveLiveData
        // is set (to null) and the inherited fields keep their old values.
        launchRequest(showLoading = false, request = {
            repository.joinLive(liveId)
        }, onSuccess = { bean ->
            //处理数据
            joinLiveLiveData.value = bean.data
            bean.data?.let {
                // A missing like count is shown as "0" rather than null.
                likeCount.value = bean.data?.likeCount ?: "0"
                userSelf.value = bean.data?.self
                liveUser.value = bean.data?.user
                totalPeople.value = bean.data?.total
                follow.value = bean.data?.isAttention
                userBanned.value = bean.data?.banned
                userBannedContent.value = bean.data?.bannedTime
                showShop.value = bean.data?.showShop
            }
            onSuccess.invoke()

        }, onFailed = {
            onFailed.invoke()
        })
    }


    /**
     * type 0 and 1 join at once; type 2 waits until the user sends the bullet text; any other
     * type, including null, only clears the pending state.
     */
    fun joinLottery(
        type: Int?,
        roomId: String?,
        activityId: String?,
        bulletText: String?,
        onDismiss: () -> Unit = {}
    ) {
        // Any earlier pending bullet lottery is dropped before the new one is handled, so only one
        // can wait at a time.
        bullet.value = null
        this.activityId = null
        onDismiss.invoke()
        when (type) {
            0, 1 -> {
                participation(roomId, activityId)
            }

            2 -> {
                bullet.value = bulletText
                this.activityId = activityId
            }
        }
    }

    /**
     * Does nothing while the list is null; otherwise the matching item is set to countDown 0 and
     * ended.
     */
    fun onCountdownFinished(itemId: String) {
        val updatedList: List<EntranceBean> = entranceLiveData.value?.map { item ->
            if (item.id == itemId) {
                // 倒计时结束且是目标奖项时，设置状态为结束
                item.copy(countDown = 0, isEnd = true)
            } else {
                // 其他项保持不变
                item
            }
        } ?: return
        entranceLiveData.value = updatedList
    }

    /**
     * 弹框点击触发移除
     */
    fun onDismiss(item: EntranceBean) {
        // Removes every entry with that id, including duplicates left by repeated enable messages.
        entranceLiveData.value = entranceLiveData.value?.filter { it.id != item.id }
    }

    /**
     * On failure nothing is posted and any pending bullet and activityId stay set, so a later
     * matching chat can try again.
     */
    fun participation(roomId: String?, activityId: String?) {
        launchRequest(showLoading = false, request = {
            commodityRepository.participation(roomId, activityId)
        }, onSuccess = {
            participationLiveData.value = Pair(activityId, true)
            if (!bullet.value.isNullOrEmpty()) bullet.value =
                null
            this.activityId = null
            ToastUtils.showShort("参与抽奖成功")
        })
    }

    /**
     * Passes every argument through unchanged; onResult runs only on success.
     */
    fun putReportInitiate(
        reportDetail: String?,
        code: String?,
        reportInfo: String?,
        reportReason: String?,
        reportUrl: String?,
        target: String?,
        content: String?,
        liveId: String?,
        type: Int?,
        onResult: () -> Unit,
    ) {
        launchRequest(showLoading = false, request = {
            repository.putReportInitiate(
                reportDetail,
                code,
                reportInfo,
                reportReason,
                reportUrl,
                target,
                content,
                liveId,
                type
            )
        }, onSuccess = {
            onResult.invoke()
        })
    }


    //发送弹幕
    fun sendChat(liveId: String?, msg: String, bullet: String? = null) {
        // The check uses the bullet parameter, not the bullet LiveData field, and uses the
        // activityId field. With the default null, a non-null msg never matches, so no
        // participation starts.
        launchRequest(showLoading = false, request = {
            repository.postLiveInteraction(
                liveId, LiveMqttMessageTypeEnum.CHAT.code, msg, null
            )
        }, onSuccess = {
            if (msg == bullet) participation(liveId, activityId)// 如果正在等待，则发起参与
        })
    }

    //礼物
    fun sendGifts(liveId: String?, giftId: String, num: String) {
        // The gift id and count are sent in the same message and number slots that sendChat uses
        // for its text and null.
        launchRequest(showLoading = false, request = {
            repository.postLiveInteraction(
                liveId, LiveMqttMessageTypeEnum.GIFT.code, giftId, num
            )
        }, onSuccess = {})
    }

    /**
     * 手动触发抽奖时
     */
    fun updateEntranceOpenWinner(itemId: String?) {
        // A null itemId or a null list returns early without writing, so observers are not
        // notified.
        val updatedList = itemId?.let {
            entranceLiveData.value?.map { item ->
                if (item.id == it) {
                    item.copy(openWinner = true)
                } else {
                    // 其他项保持不变
                    item
                }
            }
        } ?: return
        entranceLiveData.value = updatedList
    }

    /**
     * The callback always runs once the upload returns: with the first URL on success, or with
     * null after a toast on failure.
     */
    fun uploadImage(
        context: Any,
        onSuccess: (String?) -> Unit
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels a pending pick or upload.
        viewModelScope.launch {
            // 创建 MediaUploader 实例
            val uploader = MediaUploader()
            // 选择并上传文件，最多选择 1 张图片
            val result = uploader.selectAndUpload(
                context = context,
                maxCount = 1,
                mimeType = (SelectMimeType.ofImage())
            )
            // 处理上传结果
            when (result) {
                is UploadResult.Success -> {
                    LogUtils.d("Success URLs: ${result.urls}")
                    onSuccess.invoke(result.urls[0])
                }

                is UploadResult.Failure -> {
                    ToastUtils.showShort("上传失败!")
                    LogUtils.e("Upload failed: ${result.errorMsg}")
                    onSuccess.invoke(null)
                    // 处理错误
                }
            }
        }

    }


    //直播短视频点击弹出商品列表
    fun getPopProductInfo(liveId: String, successCall: (HxLiveProductDetail?) -> Unit = {}) {
        // successCall gets the data before popProductInfo is set, and it runs even when the data
        // is null.
        launchRequest(showLoading = false, request = {
            commodityRepository.getPopProductInfo(liveId)
        }, onSuccess = { bean ->
            successCall.invoke(bean?.data)
            popProductInfo.value = bean?.data?.product
            if (bean?.data != null) {
                // The count is shown as "99+" above 99 and as the raw string otherwise. For
                // example, "150" becomes "99+" and "7" stays "7".
                val string = bean?.data?.entries
                val data = bean?.data
                val parseInt =  if (data != null) {
                    data.entries?.toInt() ?: 0
                } else {
                    0
                }
                val s = if (parseInt > 99) "99+" else string
                // This field is updated with postValue, while the other fields here are set
                // directly.
                s.also { productListCount.postValue(it) }
                signupUrl.value = bean?.data?.signupUrl
            }
        })
    }

    /**
     * Lists the states the lottery dialog can show: waiting to join, waiting for the draw, won,
     * lost, and the winner list.
     */
    sealed class DialogLotteryType {
        /**
         * 待参与
         */
        data object ToBeJoined : DialogLotteryType()

        /**
         * 待开奖
         */
        data object PendingDraw : DialogLotteryType()

        /**
         * 中奖
         */
        data object Won : DialogLotteryType()

        /**
         * 未中奖
         */
        data object Lost : DialogLotteryType()

        /**
         * 中奖名单
         */
        data object WinnerList : DialogLotteryType()
    }
}

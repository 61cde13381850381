/*
 * Holds the state of one live room screen and keeps it current from two sources: repository
 * requests run through launchRequest, and raw MQTT JSON strings handed to handleMqttMessage. Each
 * incoming message is parsed, kept only if it is global or belongs to this room, and then routed
 * by its type into the chat list, the LiveData fields, the two gift animation queues, or callbacks
 * the caller passes in. The chat list and the audience list are written by both paths, so a later
 * history or audience request replaces what live messages added before it. All updates from
 * messages happen on the main thread.
 */
package com.sydedex.livelib.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.base.BaseViewModel
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.AnimatorQueueManager
import com.sydedex.livelib.bean.ChatMessage
import com.sydedex.livelib.bean.EntranceBean
import com.sydedex.livelib.bean.live.Audience
import com.sydedex.livelib.bean.live.LiveUser
import com.sydedex.livelib.mqtt.message.LiveMqttMessageTypeEnum
import com.sydedex.livelib.mqtt.message.MqttReciveMessage
import com.sydedex.livelib.push.vm.PushViewModel
import com.sydedex.livelib.repository.LiveRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class LiveRoomViewModel : BaseViewModel() {
    val repository by lazy { LiveRepository() }

    /**
     * A message passes the room check in handleMqttMessage when its data.roomId equals either this
     * or roomId, so both may be set at once.
     */
    var id: String? = null
    var roomId: String? = null

    private var started: Boolean = false

    // 创建一个 SnapshotStateList
    val chatMessages = mutableStateListOf<ChatMessage>()

    /**
     * Set to the LIKE message's num exactly as received, a string, and never counted up locally.
     */
    var likeCount = MutableLiveData<String>()
    var follow = MutableLiveData<Boolean>()

    var productListCount = MutableLiveData<String>()

    override fun start() {
    }

    val liveUser: MutableLiveData<LiveUser> = MutableLiveData()

    /**
     * Replaced with the num carried by each join or leave message, so it shows the server's count
     * rather than the size of audiences.
     */
    val totalPeople = MutableLiveData<String>()

    /**
     * Changes only for ban or unban messages that name the current user from AppLiveSettings; bans
     * of other users leave it alone.
     */
    val userBanned = MutableLiveData<Boolean>()

    val userBannedContent = MutableLiveData<String>()

    val userSelf = MutableLiveData<LiveUser>()

    /**
     * Set only by end messages that are not on the global topic, so a global broadcast cannot end
     * this room.
     */
    val liveEnd = MutableLiveData<Boolean>()

    val showShop = MutableLiveData<Boolean>()

    /**
     * On success the fetched history replaces the whole chat list; the clear runs first, so chat
     * lines already added from live messages are dropped rather than merged.
     */
    fun getHistoryMessages(id: String?) {
        launchRequest(
            showLoading = false,
            request = { repository.getHistoryMessages(id) },
            onSuccess = {
                chatMessages.clear()
                chatMessages.addAll(it.data)
            }
        )
    }

    /**
     * Callers supply handlers for message types whose effect lies outside this class; onLike and
     * giftViewModel have no defaults. giftViewModel is only read to find gift definitions, and
     * must be a LiveViewModel or PushViewModel for any gift to show.
     */
    fun handleMqttMessage(
        msg: String,
        handleProduct: (MqttReciveMessage) -> Unit = {},
        onLike: () -> Unit,
        liveOff: () -> Unit = {},
        waring: () -> Unit = {},
        onLottery: (String, EntranceBean) -> Unit = { _, _ -> },
        giftViewModel: ViewModel
    ) {
        viewModelScope.launch {
            // LiveData value setters and the snapshot list must be changed on the main thread, so
            // the parse and the whole dispatch run there.
            withContext(Dispatchers.Main) {
                try {
                    // A malformed string throws here and is caught at the end of this block, so
                    // the message is printed and skipped.
                    val mqttReciveMessage = GsonUtils.fromJson(msg, MqttReciveMessage::class.java)
                    LogUtils.d(
                        "MqttService",
                        "mqttRoomId:" + mqttReciveMessage.data.roomId + "      fragid:" + id
                    )
                    // Messages on the global topic pass for every room; all others must carry this
                    // room's id in data.roomId.
                    if (mqttReciveMessage.topic == "global:live" || mqttReciveMessage.data.roomId == id || mqttReciveMessage.data.roomId == roomId) {
                        LogUtils.e("mqttReciveMessage")
                        if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.UP_LINK_PRODUCT.code
                            || mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.UN_LINK_PRODUCT.code
                            || mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.PRODUCT_STOCK.code
                        ) {
                            //商品上下架、库存变化
                            handleProduct.invoke(mqttReciveMessage)
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.CHAT.code) {
                            //聊天消息
                            chatMessages.add(
                                ChatMessage(
                                    mqttReciveMessage.data.userId,
                                    mqttReciveMessage.data.avatar,
                                    mqttReciveMessage.data.userName ?: "",
                                    mqttReciveMessage.data.content
                                )
                            )

                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LIKE.code) {
                            //点赞消息
                            likeCount.value = mqttReciveMessage.data.num
                            // Called for every like message, whatever its num.
                            onLike.invoke()
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.GIFT.code) {
                            //礼物消息
                            if (mqttReciveMessage.data.giftId != null) {
                                // The gift is looked up by matching its code to the message
                                // content and copied, so each message queues its own item; the
                                // sender, absent from the gift list (Gson leaves it null), is set
                                // below. Any other view model type yields null, and the gift is
                                // not shown.
                                val gift = when (giftViewModel) {
                                    is LiveViewModel -> {
                                        giftViewModel.giftLiveData?.firstOrNull {
                                            it.code == mqttReciveMessage.data.content
                                        }
                                    }

                                    is PushViewModel -> {
                                        giftViewModel.giftLiveData?.firstOrNull {
                                            it.code == mqttReciveMessage.data.content
                                        }
                                    }

                                    else -> {
                                        null
                                    }
                                }?.copy(sendUserName = "")
                                if (gift != null) {
                                    // The file suffix picks the queue: a gift whose file is
                                    // rose.svga goes to svgaQueueManager, any other name to
                                    // imageQueueManager. A num of "3" gives a count of 3, a null
                                    // num gives 0, and a non-numeric num throws and is caught
                                    // below, so that gift is not queued.
                                    if (gift.gift.endsWith(".svga")) {
                                        // The copy carries this message's count and sender; the
                                        // list entry and gifts already queued keep theirs.
                                        gift.giftCount =
                                            mqttReciveMessage.data.num?.toInt() ?: 0
                                        gift.sendUserName = mqttReciveMessage.data.userName
                                        svgaQueueManager.addToQueue(gift)
                                    } else {
                                        gift.giftCount =
                                            mqttReciveMessage.data.num?.toInt() ?: 0
                                        gift.sendUserName = mqttReciveMessage.data.userName
                                        imageQueueManager.addToQueue(gift)
                                    }
                                }
                            }
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.USER_JOIN.code) {
                            //用户加入
                            chatMessages.add(
                                ChatMessage(
                                    mqttReciveMessage.data.userId,
                                    mqttReciveMessage.data.avatar,
                                    mqttReciveMessage.data.userName ?: "",
                                    " " + mqttReciveMessage.data.content,
                                    3
                                )
                            )
                            // The joining user becomes an audience entry with all flags false;
                            // only the id, name and avatar come from the message.
                            val user = Audience(
                                anchor = false,
                                attention = false,
                                headPortrait = mqttReciveMessage.data.avatar,
                                mute = false,
                                nickName = mqttReciveMessage.data.userName,
                                userId = mqttReciveMessage.data.userId
                            )
                            //过滤后加入用户列表
                            if (!audiences.value.isNullOrEmpty()) {
                                // A user already listed is not added twice, yet reassigning the
                                // same list still notifies observers. New users go to the front,
                                // so with [A, B] a join by C gives [C, A, B], while another join
                                // by A leaves [A, B].
                                if (audiences.value?.any { it.userId == user.userId } == true) {
                                    // 已经存在重复数据
                                    audiences.value = audiences.value
                                } else {
                                    // 不存在重复数据
                                    audiences.value = listOf(user) + (audiences.value!!)
                                }
                            } else {
                                // A null or empty list starts over with just this user.
                                audiences.value = arrayListOf(user)
                            }
                            totalPeople.value = mqttReciveMessage.data.num
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.USER_LEAVE.code) {
                            //用户离开
                            //从用户列表移除
                            val map = audiences.value?.filter {
                                // Removes every entry with the leaving user's id; if the list was
                                // never loaded, map is null and audiences stays null.
                                it.userId != mqttReciveMessage.data.userId
                            }
                            audiences.value = map
                            totalPeople.value =
                                mqttReciveMessage.data.num
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.ATTENTION.code) {
                            //用户关注
                            chatMessages.add(
                                ChatMessage(
                                    mqttReciveMessage.data.userId,
                                    mqttReciveMessage.data.avatar,
                                    (mqttReciveMessage.data.userName ?: "") + mqttReciveMessage.data.content,
                                    "",
                                    2
                                )
                            )
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.USER_BANNED.code) {
                            //用户被禁言
                            if (AppLiveSettings.userId == mqttReciveMessage.data.userId) {
                                userBanned.value = true
                                // The ban text is kept for display and set back to empty on unban.
                                userBannedContent.value = mqttReciveMessage.data.content
                            }
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.USER_UNBANNED.code) {
                            if (AppLiveSettings.userId == mqttReciveMessage.data.userId) {
                                userBanned.value = false
                                userBannedContent.value = ""
                            }
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LIVE_END.code) {
                            //直播结束
                            if (mqttReciveMessage.topic != "global:live") {
                                liveEnd.value = true
                            }
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LIVE_OFF.code) {
                            // Room-off and warning handling is left wholly to the caller's
                            // callbacks, which default to doing nothing.
                            liveOff.invoke()
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LIVE_WARNING.code) {
                            waring.invoke()
                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LEAVE.code) {
                            // The toast is skipped when the message's user is the current user, so
                            // that user does not see it.
                            if (mqttReciveMessage.data != null && AppLiveSettings.userId != mqttReciveMessage.data.userId) {
                                ToastUtils.showShort("主播暂时离开")
                            }

                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LOTTERY_ENABLE.code
                            || mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LOTTERY_COUNT_DOWN.code
                            || mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LOTTERY_COUNT_DOWN_CHECK.code
                            || mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LOTTERY_RESULT.code
                            || mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LOTTERY_PARTICIPANT_NUMBER.code
                        ) {
                            // Lottery messages are forwarded with their raw msgType so the caller
                            // can tell the five kinds apart; ones whose user is the current user,
                            // or that carry no lottery data, are dropped.
                            if (mqttReciveMessage.data != null && AppLiveSettings.userId != mqttReciveMessage.data.userId) {
                                val entrance = mqttReciveMessage.data.lottery
                                if (entrance != null) {
                                    onLottery.invoke(mqttReciveMessage.msgType, entrance)
                                }
                            }

                        } else if (mqttReciveMessage.msgType == LiveMqttMessageTypeEnum.LIVE_SHOW_SHOP.code) {
                            //商城显示开关
                            showShop.value = mqttReciveMessage.data.showShop == true
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in parsing or in a branch, including one thrown by a caller's
                    // callback, stops only this message; the launched coroutine ends normally.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Separate instances keep svga gifts and other gifts in their own queues; each is created on
     * first use.
     */
    val imageQueueManager by lazy { AnimatorQueueManager() }
    val svgaQueueManager by lazy { AnimatorQueueManager() }

    /**
     * Changed only by assigning a whole list, from join, leave and getAudiences, and never edited
     * in place.
     */
    val audiences = MutableLiveData<List<Audience>>()
    /**
     * The response is not used; onSuccess does nothing.
     */
    fun sendPerfer(id: String?) {
        launchRequest(
            showLoading = false,
            request = {
                repository.sendPerfer(id)
            },
            onSuccess = {
            }
        )
    }

    /**
     * On success the server list replaces the current one, including any users added by join
     * messages before it arrived.
     */
    fun getAudiences(id: String?) {
        launchRequest(
            showLoading = false,
            request = { repository.getAudiences(id) },
            onSuccess = {
                audiences.value = it.data
            }
        )
    }

}

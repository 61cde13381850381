/*
 * Holds the shared state behind the video and live feed screens and sends user actions to
 * VideoRepository, writing results into StateFlows or the Compose list videoFeedStates. Most
 * requests pass a fetch lambda and a success lambda to launchRequest. The like, collect, comment
 * and delete results all go through handleEventBus, which edits the matching items in every feed.
 * Each playback report is added to VideoReportStorage, and each save then launches a background
 * batch check for the signed-in user.
 */
package com.sydedex.livelib.video.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.base.BaseViewModel
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.bean.ExpertEnterInfoBean
import com.sydedex.livelib.bean.video.CommentItem
import com.sydedex.livelib.bean.video.LifeCommentBean
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import com.sydedex.livelib.bean.video.LifeUserCenterInfo
import com.sydedex.livelib.bean.video.LifeUserLiveItemBean
import com.sydedex.livelib.bean.video.VideoReportItem
import com.sydedex.livelib.repository.VideoRepository
import com.sydedex.livelib.utils.VideoReportStorage
import com.sydedex.livelib.video.state.VideoFeedState
import com.sydedex.livelib.video.state.VideoFeedStateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Declared open so screens can subclass it; pausePlayback is open for them to extend.
 */
open class LifeBaseViewModel : BaseViewModel() {
    /**
     * Built on first use, one repository per view model instance.
     */
    val lifeRepository by lazy { VideoRepository() }
    /**
     * Passed unchanged, possibly null, to getAnchorInfo and follow.
     */
    var sourceType: String? = null
    var currentTab: Int = 0

    override fun start() {

    }

    /**
     * Starts false; pausePlayback sets it false and resumePlayback sets it true.
     */
    val _isFragmentVisible = MutableStateFlow(false)
    val isFragmentVisible: StateFlow<Boolean> = _isFragmentVisible.asStateFlow()
    /**
     * When non-empty, getAnchorInfo asks for this id instead of the signed-in user's id.
     */
    var userId: String = "";
    /**
     * When false (the default), pausing only changes visibility and launches no report.
     */
    var shouldReportBatchOnPause: Boolean = false

    /**
     * Runs on Dispatchers.IO inside viewModelScope, so the work is off the main thread and is
     * cancelled when the view model is cleared.
     */
    private fun checkAndTriggerBatchReport(userId: String) {
        viewModelScope.launch(Dispatchers.IO) { BatchReportChecker(userId).invoke() }
    }
    /**
     * Stores nothing when no user is signed in or the video length is zero or below; for example,
     * a 3000 ms play of a 0 ms video is dropped. A null userName becomes an empty creatorId.
     */
    fun saveVideoReport(videoId: String, playDurationMs: Long, videoDurationMs: Long, userName: String?) {
        val currentUserId = AppLiveSettings.userId
        if (currentUserId == null || videoDurationMs <= 0) return
        val finalUserName = userName ?: ""
        val item = VideoReportItem(
            creatorId = finalUserName, videoId = videoId,
            playDuration = playDurationMs, videoDuration = videoDurationMs, type = "video"
        )
        VideoReportStorage.addItem(item)
        LogUtils.d("VideoReport", "[存入视频] videoId=${item.videoId}, duration=${item.playDuration}/${item.videoDuration}, type=${item.type}")
        checkAndTriggerBatchReport(currentUserId)
    }

    /**
     * Only a signed-in user is required here; a live item has no length check, and its
     * videoDuration is fixed at 0.
     */
    fun saveLiveReport(liveId: String, playDurationMs: Long, userName: String?) {
        val currentUserId = AppLiveSettings.userId ?: return
        val finalUserName = userName ?: ""
        val item = VideoReportItem(creatorId = finalUserName, videoId = liveId, playDuration = playDurationMs, videoDuration = 0L, type = "live")
        VideoReportStorage.addItem(item)
        LogUtils.d("VideoReport", "[存入直播] liveId=${item.videoId}, playDuration=${item.playDuration}, type=${item.type}")
        checkAndTriggerBatchReport(currentUserId)
    }

    /**
     * Starts as true and is changed only by setMute and toggleMute.
     */
    private val _isMuted = MutableStateFlow(true)
    val isMuted: StateFlow<Boolean> = _isMuted
    /**
     * For type 1, videoId carries a user id; a non-null count replaces the item's shown count
     * string.
     */
    data class HandleEventBus(
        val videoId: String,
        val type: Int,//1.按用户(videoId 为用户 id) 2.点赞 3.收藏 4.移除 5.评论
        val isCancel: Boolean,
        val count:String?=null
    )

    //监听播放器状态
    private val _player = MutableStateFlow(true)
    /**
     * Starts true; setPlayerState writes it.
     */
    val player = _player.asStateFlow()

    /**
     * A Compose snapshot list, so composables that read it recompose when it changes;
     * handleEventBus treats the feed at index 0 differently from the others.
     */
    val videoFeedStates = mutableStateListOf<VideoFeedState>()
    /**
     * Stays null until getUserLive(1) answers; a null answer becomes an empty list, which the UI
     * can tell apart from "not loaded".
     */
    val userLiveList = MutableStateFlow<List<LifeUserLiveItemBean>?>(null)
    /**
     * Filled by getUserLive(0), with the same rules for null data.
     */
    val attentionUserLiveList = MutableStateFlow<List<LifeUserLiveItemBean>?>(null)
    val liveUserInfo = MutableStateFlow<LifeUserCenterInfo?>(null)
    val lifeVideoComment = MutableStateFlow<LifeCommentBean?>(null)
    /**
     * Kept so the next getComment call can cancel a request whose result hasn't arrived yet.
     */
    private var commentJob: Job? = null
    /**
     * Starts as ""; getComment replaces it only while it is non-empty and differs from the
     * requested id.
     */
    var currentVideoId: String? = ""
    val unReadCount = MutableStateFlow("")
    val expertEnterInfoBean = MutableStateFlow<ExpertEnterInfoBean?>(null)
    /**
     * Each call writes a fresh timestamp, so collectors see a new value even on repeated calls,
     * since a StateFlow drops a value equal to the current one.
     */
    val closeMyUserBox = MutableStateFlow<Long?>(System.currentTimeMillis())

    fun closeMyUserBox() {
        closeMyUserBox.value = System.currentTimeMillis()
    }



    val lifeVideoCommentItem = MutableStateFlow<CommentItem?>(null)

    /**
     * When not logged in, no request is made and the previous bean stays in place.
     */
    fun getExpertEnterInfoBean() {
        if (!AppLiveSettings.isLogin) {
            return
        }
        launchRequest(
            false,
            false,
            { lifeRepository.getExpertEnterInfoBean() },
            {
                expertEnterInfoBean.value = it.data
            }
        )
    }

    fun getUnReaderMessageCount() {
        launchRequest(
            false,
            false,
            { lifeRepository.getUnReaderMessageCount() },
            {
                // A null answer shows as "".
                unReadCount.value = it.data ?: ""//消息未读数量
            }
        )
    }

    /**
     * cursorId, videoId and rootId are passed to the repository unchanged.
     */
    fun getComment(cursorId: String? = null, videoId: String?, rootId: String? = null) {
        commentJob?.cancel()
        // Clearing first keeps the old video's comments from showing while the new video's request
        // loads.
        if (currentVideoId != videoId) {
            lifeVideoComment.value = null
        }
        commentJob = launchRequest(false, false, {
            lifeRepository.getComment(
                cursorId = cursorId,
                videoId = videoId,
                rootId = rootId
            )
        }, {
            // When a different video is recorded, the answer is taken as is. Otherwise it replaces
            // the shown comments only if it has items or a total other than "0". An empty answer
            // is kept only when nothing is shown yet; for example, a total of "0" with an empty
            // list leaves 12 shown comments in place.
            if (currentVideoId != "" && currentVideoId != videoId) {
                currentVideoId = videoId
                lifeVideoComment.value = it.data
            } else {
                if ((it.data!!.list?.isNotEmpty() == true)
                    || (it.data!!.total != null && it.data!!.total != "0")
                ) {
                    lifeVideoComment.value = it.data
                } else {
                    if (lifeVideoComment.value == null) {
                        lifeVideoComment.value = it.data
                    }
                }
            }

        })
    }


    /**
     * Only types 0 and 1 store their answer; any other type makes the request and drops the
     * result.
     */
    fun getUserLive(type: Int) {
        launchRequest(
            false,
            false,
            { lifeRepository.getUserLive(type) },
            {
                when (type) {
                    0 -> {
                        attentionUserLiveList.value = it.data ?: emptyList()
                    }

                    1 -> {
                        userLiveList.value = it.data ?: emptyList()
                    }
                }
            }
        )
    }

    /**
     * Removes every item whose liveId equals roomId from the list chosen by type. A list that is
     * still null stays null, and other types change nothing.
     */
    fun handleEndUserLive(type: Int, roomId: String) {
        LogUtils.e("handleEndUserLive：$roomId")
        when (type) {
            0 -> {
                attentionUserLiveList.value = attentionUserLiveList.value?.filter { it.liveId != roomId }
            }

            1 -> {
                userLiveList.value = userLiveList.value?.filter { it.liveId != roomId }
            }
        }
    }

    /**
     * Returns without a request when neither the screen's userId nor the signed-in id is
     * available.
     */
    fun getAnchorInfo() {
        val kUId = if (userId.isNotEmpty()) {
            userId
        } else {
            AppLiveSettings.userId ?: ""
        }
        if (kUId == "")
            return
        launchRequest(
            false,
            false,
            { lifeRepository.getAnchorInfo(kUId, sourceType) },
            {
                liveUserInfo.value = it.data ?: null
            }
        )
    }
    fun setMute(mute: Boolean) {
        _isMuted.value = mute
    }

    /**
     * Visibility is set false before the reporter is launched; viewModelScope runs it on the main
     * dispatcher.
     */
    open fun pausePlayback() {
        _isFragmentVisible.value = false
        if (shouldReportBatchOnPause) {
            viewModelScope.launch {
                PausePlaybackReporter().invoke()
            }
        }
    }

    fun resumePlayback() {
        _isFragmentVisible.value = true
    }



    /**
     * In each feed, removes only the first item whose live response id matches; feeds without a
     * match are skipped.
     */
    fun handleRemoveLiveRoom(videoId: String) {
        videoFeedStates.forEachIndexed { index, feedState ->
            val videos = feedState.videos
            val position = videos.indexOfFirst { it.mediaLiveResponse?.id == videoId }
            if (position == -1) return@forEachIndexed
            videos.removeAt(position)
        }
    }

    /**
     * No argument sets true, and an explicit null flips the current value; for example, true
     * becomes false.
     */
    fun setPlayerState(b: Boolean? = true) {
        _player.value = b ?: !player.value
    }

    /**
     * For types other than 1, only the first item with that id in each feed changes: 2 sets like
     * state and count, 3 sets collect state and count, 4 removes the item, 5 sets the comment
     * count, and other types write the item back unchanged. For type 1, the item's userId is
     * matched instead.
     */
    fun handleEventBus(eventData: HandleEventBus) {
        LogUtils.e("handleEventBus：$eventData")
        // On this cancel, feed 0 is emptied completely, not just of this user's items, before the
        // loop runs.
        if (eventData.type == 1 && eventData.isCancel) {
            videoFeedStates.getOrNull(0)?.videos?.clear()
        }
        videoFeedStates.forEachIndexed { fetId, it ->
            val videos = it.videos
            when {
                eventData.type != 1 -> {
                    val position = videos.indexOfFirst { it.id == eventData.videoId }
                    if (position == -1) return@forEachIndexed
                    // The edited copy is written back at the same index, so the list entry is
                    // replaced rather than the old object being changed.
                    val updateData = when (eventData.type) {
                        2 -> {
                            // isLike takes the isCancel flag. A count of "15" shows 15, while a
                            // null count keeps the old string.
                            videos[position].copy(
                                isLike = eventData.isCancel,
                                likeCountString = eventData.count ?: videos[position].likeCountString
                            )
                        }

                        3 -> {
                            videos[position].copy(
                                isCollect = eventData.isCancel,
                                collectCountString = eventData.count
                                    ?: videos[position].collectCountString
                            )
                        }

                        // null here signals the removal below.
                        4 -> {
                            null
                        }

                        5 -> {
                            videos[position].copy(
                                commentCountString = eventData.count
                                    ?: videos[position].commentCountString
                            )
                        }

                        else -> videos[position]
                    }
                    if (updateData != null) {
                        videos[position] = updateData!!
                    } else {
                        videos.removeAt(position)
                    }
                }

                else -> {
                    for (indexs in videos.indices) {
                        if (videos[indexs].userId == eventData.videoId) {
                            // Feed 0 items keep their attention value; in that feed a cancel
                            // removes items instead.
                            if (fetId != 0) {
                                videos[indexs] =
                                    videos[indexs].copy(attention = eventData.isCancel)
                            }

                        }

                    }

                    if (eventData.isCancel && fetId == 0) {
                        videos.removeAll { videoItem -> videoItem.userId == eventData.videoId }
                    }
                }
            }
        }
        // Only feed 0 is ever switched to Empty here, and only after all edits are done.
        if (videoFeedStates.getOrNull(0)?.videos?.isEmpty() == true)
            videoFeedStates.getOrNull(0)?.videoFeedStateType?.value =
                VideoFeedStateType.Empty

    }

    fun toggleMute() {
        _isMuted.value = !_isMuted.value
    }

    /**
     * Both the success and the failure paths report to the same callBack through their handler
     * objects.
     */
    fun startLive(callBack: ((LifeOpenLiveBean?, String) -> Unit)) {
        launchRequest(false, false, {
            lifeRepository.startLive()
        }, StartLiveResultHandler(callBack)::invoke, onFailed = StartLiveFailureHandler(callBack)::invoke)
    }

    /**
     * The answer's data becomes the new like count, and callBack receives the answer's message or
     * "".
     */
    fun upvote(videoId: String, isLike: Boolean, callBack: (String) -> Unit) {
        launchRequest(
            false,
            false,
            { lifeRepository.upvote(videoId, isLike) },
            {
                handleEventBus(
                    HandleEventBus(videoId, 2, isCancel = isLike == true, count = it.data)
                )
                callBack(it.message ?: "")
            }
        )
    }

    /**
     * Changes no state; callBack gets the answer's data or "".
     */
    fun upDateBrowse(videoId: String, callBack: (String) -> Unit) {
        launchRequest(false, false, { lifeRepository.upDateBrowse(videoId) }, {
            callBack(it.data ?: "")
        })
    }

    /**
     * isCollect goes both to the repository and into isCancel, and the answer's data becomes the
     * new collect count.
     */
    fun collect(videoId: String, isCollect: Boolean, callBack: (String) -> Unit) {
        launchRequest(
            false,
            false,
            { lifeRepository.cancelCollect(videoId, isCollect) },
            {
                handleEventBus(
                    HandleEventBus(videoId, 3, isCancel = isCollect == true, count = it.data)
                )
                callBack(it.message ?: "")
            }
        )
    }

    /**
     * Only type 2 changes feed items here. callBack is called with true from the success lambda
     * for every type and is never called with false in this method.
     */
    fun follow(type: Int, userId: String, callBack: (Boolean) -> Unit) {
        launchRequest(false, false, { lifeRepository.follow(type, userId, sourceType) }, {
            // For type 2, the status of every item by this author flips between 1 and 0 in every
            // feed. The change is made in place on each item.
            if (type == 2) {
                videoFeedStates.forEachIndexed { index, feedState ->
                    feedState.videos.forEachIndexed { feedId, video ->
                        if (video.userId == userId) {
                            video.attention = !video.attention
                        }
                    }
                }
            }
            callBack(true)
        })
    }

    /**
     * Event type 4 removes the first item with this id from each feed; isCancel plays no part for
     * that type.
     */
    fun deleteVideo(videoId: String, callBack: (Boolean) -> Unit) {
        launchRequest(false, false, { lifeRepository.deleteVideo(videoId) }, {

            handleEventBus(
                HandleEventBus(videoId, 4, isCancel = false)
            )
            callBack(true)
        })
    }

    /**
     * A null or empty videoId returns before any request.
     */
    fun addComment(videoId: String?, comment: String?, refId: String?, refUserId: String?, rootId: String?) {
        if (videoId.isNullOrEmpty()) return
        launchRequest(false, false, {
            lifeRepository.addComment(videoId, comment, refId, refUserId, rootId)
        }, {
            // A top-level comment goes first in the open comment sheet's list, with the new total.
            AddCommentHandler(videoId, rootId, this@LifeBaseViewModel)(it)
            // No count is passed, so the comment count strings stay as they were.
            handleEventBus(
                HandleEventBus(videoId, 5, isCancel = false)
            )
            // A top-level comment is stored as returned, while a reply takes the author of the
            // first shown comment that has one.
            if (rootId.isNullOrEmpty()) {
                lifeVideoCommentItem.value = it.data
            } else {
                lifeVideoCommentItem.value = it.data?.copy(
                    author = lifeVideoComment.value?.list?.find { com ->
                        com.author != null
                    }?.author
                )
            }
        }
        )
    }

    /**
     * Request outcomes that the UI can tell apart; Error carries only a message.
     */
    sealed class LifeUiState<out T> {
        /** Each Empty is its own result (no equals), so an empty answer after another is delivered too. */
        class Empty : LifeUiState<Nothing>()

        data class Error(val message: String) : LifeUiState<Nothing>()

        object Loading : LifeUiState<Nothing>()

        /**
         * The default eventId is the creation time, so two successes with equal data usually
         * compare unequal and are both delivered.
         */
        data class Success<T>(val data: T, val eventId: Long = System.currentTimeMillis()) : LifeUiState<T>()
    }

    enum class RequestType {
        MyLifeVideos,
        RecommendLifeVideos
    }
}

/*
 * Gives message screens one place to start message-center requests. Each public method hands a
 * single repository call to the inherited launchRequest with the same false first argument. On
 * success it posts the response's data field to a success LiveData. On a business error it wraps
 * the code and message in FailedData and posts that to a paired failure LiveData. The methods
 * share only the repository, so they can be called in any order, and a screen learns each outcome
 * by observing the matching pair.
 */
package com.galnelix.app.ui.message.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.kt.message.MessageListItemData
import com.galnelix.app.data.bean.kt.message.MessageTopItemData
import com.galnelix.app.data.repository.kt.MessageRepository
import com.galnelix.app.tmgbase.data.BaseCommodityBean
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseListDataBean

/**
 * Open so that a screen-specific ViewModel can extend it and inherit all of these LiveData pairs
 * and request methods.
 */
open class MessageViewModel : BaseMvvmViewModel() {

    /**
     * Built on first access by any request method, then reused by every later request from this
     * instance.
     */
    val msgMessageRepository by lazy { MessageRepository() }
    var numberService: MutableLiveData<String> = MutableLiveData()
    var readAllMessage: MutableLiveData<Boolean> = MutableLiveData()

    //回调：获取头部标签数据
    val mainTopItemDataCall = MutableLiveData<List<MessageTopItemData>>()
    /**
     * Receives FailedData(code, errorMsg) built in getTabMessageData's onBusinessError, while
     * mainTopItemDataCall receives the success data.
     */
    val mainTopItemDataCallFailed = MutableLiveData<FailedData>()

    //回调：获取首页消息列表数据
    val messageListItemDataCall = MutableLiveData<BaseCommodityBean<MessageListItemData>>()
    /**
     * Paired with messageListItemDataCall. Only business errors reach it, through
     * getMessageListData's onBusinessError.
     */
    val messageListItemDataCallFailed = MutableLiveData<FailedData>()

    /**
     * Gets the Int data returned by clearModelAllUnreadMsg for the given templateId.
     */
    val clearModelAllMsgCall = MutableLiveData<Int>()
    val clearModelAllMsgCallFailed = MutableLiveData<FailedData>()
    val clearUserAllMsgCall = MutableLiveData<Int>()
    val clearUserAllMsgCallFailed = MutableLiveData<FailedData>()
    /**
     * Typed Any, so observers get whatever the kefu clear response carries in its data field,
     * unchecked.
     */
    val clearKefuMsgCall = MutableLiveData<Any>()
    val clearKefuMsgCallFailed = MutableLiveData<FailedData>()

    // 回调：标记消息已读
    val markReadResult = MutableLiveData<Boolean>()
    val markReadFailed = MutableLiveData<FailedData>()
    /**
     * Posted by fetchAllUnreadCount with the Int data from getAllUnreadCount.
     */
    val allUnreadCount = MutableLiveData<Int>()
    val allUnreadCountFailed = MutableLiveData<FailedData>()
    val deleteModelMsgCall = MutableLiveData<Int>()
    val deleteModelMsgCallFailed = MutableLiveData<FailedData>()
    val deleteSpecifyMsgCall = MutableLiveData<Boolean>()
    val deleteSpecifyMsgFailed = MutableLiveData<FailedData>()
    val deleteUserAllMsgCall = MutableLiveData<Int>()
    val deleteUserAllMsgFailed = MutableLiveData<FailedData>()
    val serviceTokenCall = MutableLiveData<String>()
    val serviceTokenCallFailed = MutableLiveData<FailedData>()

    /**
     * A null conversationId is forwarded unchanged to the repository.
     */
    fun clearKeFuUnreadMsg(conversationId: String? = null) {
        launchRequest(false, request = {
            msgMessageRepository.clearKeFuUnreadMsg(conversationId)
        }, onSuccess = {
            clearKefuMsgCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            clearKefuMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    /**
     * Takes templateId as Long, but deleteModelAllMsg takes a String template id.
     */
    fun clearModelUnreadMsg(templateId: Long) {
        launchRequest(false, request = {
            msgMessageRepository.clearModelAllUnreadMsg(templateId)
        }, onSuccess = {
            clearModelAllMsgCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            clearModelAllMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    /**
     * Unlike deleteUserAllMsg, a null categoryCode goes to the repository as null.
     */
    fun clearUserUnreadMsg(categoryCode: String? = null) {
        launchRequest(false, request = {
            msgMessageRepository.clearUserAllUnreadMsg(categoryCode)
        }, onSuccess = {
            clearUserAllMsgCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            clearUserAllMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun deleteModelAllMsg(templateId: String) {
        launchRequest(false, request = {
            msgMessageRepository.deleteModelAllMsg(templateId)
        }, onSuccess = {
            deleteModelMsgCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            deleteModelMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun deleteSpecifyMsg(messageId: String) {
        launchRequest(false, request = {
            msgMessageRepository.deleteSpecifyMsg(messageId)
        }, onSuccess = {
            deleteSpecifyMsgCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            deleteSpecifyMsgFailed.postValue(FailedData(code, errorMsg))
        })
    }

    /**
     * A null categoryCode is replaced with an empty string first. With no argument, the repository
     * therefore gets "" rather than null.
     */
    fun deleteUserAllMsg(categoryCode: String? = null) {
        launchRequest(false, request = {
            msgMessageRepository.deleteUserAllMsg(categoryCode ?: "")
        }, onSuccess = {
            deleteUserAllMsgCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            deleteUserAllMsgFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun fetchAllUnreadCount() {
        launchRequest(false, request = {
            msgMessageRepository.getAllUnreadCount()
        }, onSuccess = {
            allUnreadCount.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            allUnreadCountFailed.postValue(FailedData(code, errorMsg))
        })
    }

    /**
     * Passes current as page and categoryCode as type. Each success replaces the value in
     * messageListItemDataCall, so observers get one page at a time with no merging here.
     */
    fun getMessageListData(current: Int, categoryCode: String) {
        launchRequest(false, request = {
            msgMessageRepository.getMainMessageListData(page = current, type = categoryCode)
        }, onSuccess = {
            messageListItemDataCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            messageListItemDataCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    /**
     * Posts the token string to serviceTokenCall. Because postValue sends only the latest pending
     * value, two responses arriving close together may show up as one update.
     */
    fun getServiceToken() {
        launchRequest(false, request = {
            msgMessageRepository.getServiceToken()
        }, onSuccess = {
            serviceTokenCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            serviceTokenCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun getTabMessageData() {
        launchRequest(false, request = {
            msgMessageRepository.getMainTopTabMessageData()
        }, onSuccess = {
            mainTopItemDataCall.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            mainTopItemDataCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    /**
     * A null messageId is forwarded unchanged to makeMessageReaded. The Boolean data in the
     * response goes to markReadResult.
     */
    fun markMessageAsRead(messageId: Long?) {
        launchRequest(false, request = {
            msgMessageRepository.makeMessageReaded(messageId)
        }, onSuccess = {
            markReadResult.postValue(it.data)
        }, onBusinessError = { code, errorMsg ->
            markReadFailed.postValue(FailedData(code, errorMsg))
        })
    }
}

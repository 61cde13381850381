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

open class MessageViewModel : BaseMvvmViewModel() {

    val msgMessageRepository by lazy { MessageRepository() }
    var numberService: MutableLiveData<String> = MutableLiveData()
    var readAllMessage: MutableLiveData<Boolean> = MutableLiveData()

    //回调：获取头部标签数据
    val mainTopItemDataCall = MutableLiveData<List<MessageTopItemData>>()
    val mainTopItemDataCallFailed = MutableLiveData<FailedData>()

    //回调：获取首页消息列表数据
    val messageListItemDataCall = MutableLiveData<BaseCommodityBean<MessageListItemData>>()
    val messageListItemDataCallFailed = MutableLiveData<FailedData>()

    val clearModelAllMsgCall = MutableLiveData<Int>()
    val clearModelAllMsgCallFailed = MutableLiveData<FailedData>()
    val clearUserAllMsgCall = MutableLiveData<Int>()
    val clearUserAllMsgCallFailed = MutableLiveData<FailedData>()
    val clearKefuMsgCall = MutableLiveData<Any>()
    val clearKefuMsgCallFailed = MutableLiveData<FailedData>()

    // 回调：标记消息已读
    val markReadResult = MutableLiveData<Boolean>()
    val markReadFailed = MutableLiveData<FailedData>()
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

    fun clearKeFuUnreadMsg(conversationId: String? = null) {
        launchRequest(false, block = {
            msgMessageRepository.clearKeFuUnreadMsg(conversationId)
        }, success = {
            clearKefuMsgCall.postValue(it.data)
        }, error = { code, errorMsg ->
            clearKefuMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun clearModelUnreadMsg(templateId: Long) {
        launchRequest(false, block = {
            msgMessageRepository.clearModelAllUnreadMsg(templateId)
        }, success = {
            clearModelAllMsgCall.postValue(it.data)
        }, error = { code, errorMsg ->
            clearModelAllMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun clearUserUnreadMsg(categoryCode: String? = null) {
        launchRequest(false, block = {
            msgMessageRepository.clearUserAllUnreadMsg(categoryCode)
        }, success = {
            clearUserAllMsgCall.postValue(it.data)
        }, error = { code, errorMsg ->
            clearUserAllMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun deleteModelAllMsg(templateId: String) {
        launchRequest(false, block = {
            msgMessageRepository.deleteModelAllMsg(templateId)
        }, success = {
            deleteModelMsgCall.postValue(it.data)
        }, error = { code, errorMsg ->
            deleteModelMsgCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun deleteSpecifyMsg(messageId: String) {
        launchRequest(false, block = {
            msgMessageRepository.deleteSpecifyMsg(messageId)
        }, success = {
            deleteSpecifyMsgCall.postValue(it.data)
        }, error = { code, errorMsg ->
            deleteSpecifyMsgFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun deleteUserAllMsg(categoryCode: String? = null) {
        launchRequest(false, block = {
            msgMessageRepository.deleteUserAllMsg(categoryCode ?: "")
        }, success = {
            deleteUserAllMsgCall.postValue(it.data)
        }, error = { code, errorMsg ->
            deleteUserAllMsgFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun fetchAllUnreadCount() {
        launchRequest(false, block = {
            msgMessageRepository.getAllUnreadCount()
        }, success = {
            allUnreadCount.postValue(it.data)
        }, error = { code, errorMsg ->
            allUnreadCountFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun getMessageListData(current: Int, categoryCode: String) {
        launchRequest(false, block = {
            msgMessageRepository.getMainMessageListData(current = current, categoryCode = categoryCode)
        }, success = {
            messageListItemDataCall.postValue(it.data)
        }, error = { code, errorMsg ->
            messageListItemDataCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun getServiceToken() {
        launchRequest(false, block = {
            msgMessageRepository.getServiceToken()
        }, success = {
            serviceTokenCall.postValue(it.data)
        }, error = { code, errorMsg ->
            serviceTokenCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun getTabMessageData() {
        launchRequest(false, block = {
            msgMessageRepository.getMainTopTabMessageData()
        }, success = {
            mainTopItemDataCall.postValue(it.data)
        }, error = { code, errorMsg ->
            mainTopItemDataCallFailed.postValue(FailedData(code, errorMsg))
        })
    }

    fun markMessageAsRead(messageId: Long?) {
        launchRequest(false, block = {
            msgMessageRepository.makeMessageReaded(messageId)
        }, success = {
            markReadResult.postValue(it.data)
        }, error = { code, errorMsg ->
            markReadFailed.postValue(FailedData(code, errorMsg))
        })
    }
}

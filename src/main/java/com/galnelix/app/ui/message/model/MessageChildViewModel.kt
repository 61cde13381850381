/*
 * Holds the list, page counters and loading flag for one message type. getHttpData requests the
 * current page for messageTypeId through getMessageListData. refreshList resets everything first,
 * so it always starts again from page 1.
 */
package com.galnelix.app.ui.message.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.kt.message.MessageListItemData

/**
 * 消息子页面的ViewModel
 */
@StabilityInferred(parameters = 0)
class MessageChildViewModel : MessageViewModel() {

    var messageTypeId = ""
    var dataList: ObservableArrayList<MessageListItemData> = ObservableArrayList()
    var listNumber: MutableLiveData<Int> = MutableLiveData(0)
    var isGetData = false
    var page = 1
    var totalPage = 1


    fun clearData() {
        dataList.clear()
        page = 1
        totalPage = 1
        isGetData = false
        listNumber.value = 0
    }

    fun getHttpData() {
        // While isGetData is true, repeat calls return without a request. In the code shown, only
        // clearData sets it back to false.
        if (isGetData) {
            return
        }
        isGetData = true
        getMessageListData(page, messageTypeId)
    }

    fun refreshList() {
        clearData()
        getHttpData()
    }


}

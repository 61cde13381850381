/*
 * Builds the adapter rows for a paged message detail list and fetches order details. nextPage
 * moves to the next page, adds a placeholder row and requests it. Results are posted to
 * messageDetailListCall or messageDetailListCallFailed. The caller passes the items to addList,
 * which removes the placeholder and appends the rows.
 */
package com.galnelix.app.ui.message.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.galnelix.app.R
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.OrderDetaiReq
import com.galnelix.app.data.bean.OrderDetailBean
import com.galnelix.app.data.bean.kt.message.MessageDetailListItemData
import com.galnelix.app.net.HttpCall
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.tmgbase.data.BaseCommodityBean
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * 消息详情列表的ViewModel
 */
@StabilityInferred(parameters = 0)
class MessageDetailViewModel : MessageViewModel() {
    var categoryCode: Long? = null
    /**
     * Set on success when the reported total equals limit. For example, a total of 20 with a limit
     * of 20 gives true.
     */
    var isCanNext = false
    private var isGetData = false
    var mDetailList: ObservableArrayList<BaseMoreAdapterData> = ObservableArrayList()
    var listNumber: MutableLiveData<Int> = MutableLiveData(0)
    var page = 1
    val limit = 20
    val messageDetailListCall = MutableLiveData<BaseCommodityBean<MessageDetailListItemData>>()


    val messageDetailListCallFailed = MutableLiveData<FailedData>()

    /**
     * Adds each item as a holderType 2 row to the same list it returns. When the list is still
     * empty, it adds a single holderType 1 row with the no-data icon. listNumber is then set to
     * the row count.
     */
    fun addList(dataList: List<MessageDetailListItemData>): List<BaseMoreAdapterData> {
        val mDetailList = mDetailList
        if (mDetailList.isNotEmpty()) {
            // Only the last row is checked, because nextPage always appends its placeholder at the
            // end.
            val data: BaseMoreAdapterData = mDetailList[mDetailList.size - 1]
            // 移除加载更多的占位项
            if (data.holderType == -3) {
                mDetailList.remove(data)
            }
        }
        for (detailListItemData in dataList) {
            val adapterData = BaseMoreAdapterData()
            adapterData.holderType = 2
            adapterData.data = detailListItemData
            mDetailList.add(adapterData)
        }
        if (mDetailList.isEmpty()) {
            val detailListItemData = BaseMoreAdapterData()
            detailListItemData.holderType = 1
            detailListItemData.data = null
            detailListItemData.data = R.mipmap.icon_message_no_data
            mDetailList.add(detailListItemData)
        }
        listNumber.value = mDetailList.size
        return mDetailList
    }


    fun getMessageDetailList(templateId: Long?, pageNum: Int) {


        // Runs without a loading indicator. Both callbacks clear isGetData so that nextPage can
        // run again.
        launchRequest(
            showLoading = false,
            request = {
                msgMessageRepository.msgModelListInfo(
                    limit, pageNum,
                    templateId
                )
            },
            onSuccess = {
                isCanNext = it.data.total == limit
                isGetData = false
                messageDetailListCall.postValue(it.data)
            },
            onBusinessError = { code, msg ->
                isGetData = false
                // A failed load-more returns page to the last page that was loaded.
                if (page > 1) page--
                messageDetailListCallFailed.postValue(FailedData(code, msg))
            }
        )
    }

    fun getOrderDetail(
        req: OrderDetaiReq?,
        itemCall: BaseAdapterItemCall<OrderDetailBean>
    ) {
        // When the bean is null, itemCall is not called. When it is not null, it is passed on with
        // position 0.
        RetrofitManger.getInstance().apiService.getOrderDetails(req)?.enqueue(HttpCall {
                code, bean, desc ->
            bean?.let {
                itemCall.clickItemCall(it, 0)
            }
        })

    }

    /**
     * Takes page from 1 to 2 and appends a holderType -3 row, which addList removes. The isGetData
     * guard stops overlapping loads.
     */
    fun nextPage() {
        if (!isGetData) {
            isGetData = true
            page += 1
            val baseMoreAdapterData = BaseMoreAdapterData()
            baseMoreAdapterData.data = R.mipmap.icon_message_no_data
            baseMoreAdapterData.holderType = -3
            mDetailList.add(baseMoreAdapterData)
            getMessageDetailList(categoryCode, page)
        }
    }
}

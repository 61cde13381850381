/*
 * Loads gifts, report settings and a live list through a lazily built LiveRepository, each call
 * going through BaseViewModel.launchRequest. Gifts are kept in a plain field, report records go to
 * StoreDataFormatUtils, and the live list is posted to liveListLiveData.
 */
package com.sydedex.livelib.vm

import androidx.lifecycle.MutableLiveData
import com.sydedex.livecommon.base.BaseViewModel
import com.sydedex.livelib.bean.GiftBean
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.repository.LiveRepository
import com.sydedex.livelib.utils.StoreDataFormatUtils

class LiveViewModel : BaseViewModel() {

    private val repository: LiveRepository by lazy { LiveRepository() }

    val liveListLiveData: MutableLiveData<List<MediaLiveResponse>> = MutableLiveData()

    var giftLiveData: List<GiftBean>? = null

    /**
     * 用于收集全部数据
     */
    val liveList = mutableListOf<MediaLiveResponse>()

    //表示是否需要加载更多。如果接口给的数据不超过20条，说明没有更多数据了
    var isLoadMore = true

    //表示是否正在请求数据，避免多次请求
    var isLoadingMore = false


    fun getGifts() {
        launchRequest(false, request = { repository.getGifts() }, onSuccess = {
            if (it.data.records != null) {
                // A null records list leaves any earlier gift list in place.
                giftLiveData = it.data.records
            }
        })
    }

    fun getReportConf() {
        launchRequest(false, request = { repository.getReportConf() }, onSuccess = {
            StoreDataFormatUtils.saveReportData(it.data.records)
        })
    }

    fun getLiveList(liveId: String) {
        // Drops overlapping calls; the flag is cleared in onFinish.
        if (isLoadingMore) return
        isLoadingMore = true

        // The flag is true only for more than 20 items, so 21 gives true and 20 gives false; null
        // data leaves it unchanged.
        launchRequest(false, request = { repository.getLiveList(liveId) }, onSuccess = {
            liveListLiveData.value = it.data
            it.data?.size?.let { size ->
                if (size > 20) {
                    isLoadMore = true
                } else {
                    isLoadMore = false
                }
            }
        }, onFinish = {
            isLoadingMore = false
        })
    }

}

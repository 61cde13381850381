/*
 * Backs the points page. start fires two independent requests: one for the points summary and one
 * for the first page of products. Product pages of 20 items pile up in mList. After each
 * successful page, a copy of the whole list is emitted to productItemBeanList.
 */
package com.galnelix.app.ui.yunvip.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.data.repository.kt.MemberRepository
import com.galnelix.app.ui.yunvip.data.IntegralData
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class MyIntegralViewModel : BaseMvvmViewModel() {

    private val _integralData = MutableStateFlow<IntegralData?>(null)
    val integralData: StateFlow<IntegralData?> = _integralData

    private val _productItemBeanList = MutableStateFlow<List<PageItemBean>>(emptyList())
    val productItemBeanList: StateFlow<List<PageItemBean>> = _productItemBeanList
    /**
     * Holds every product loaded so far across pages. It is only appended to here and never
     * cleared.
     */
    private val mList = ArrayList<PageItemBean>()
    /**
     * page is the last loaded page and starts at 0. totalPage starts at 1 so that the first call
     * passes the guard.
     */
    private var page = 0
    private var totalPage = 1


    override fun start() {
        getIntegralData_2()
        getYunCaiCommodityData()
    }

    /**
     * 获取商品列表
     */
    fun getYunCaiCommodityData() {
        // For example, once page 3 has loaded and totalPage is 3, the check 4 > 3 stops further
        // requests.
        if (page + 1 > totalPage) {
            return
        }
        // nextPage is captured before the request. Suppose two calls both ask for page 1. The
        // first success moves page to 1, and the second sees 1 != 2 and drops its response, so no
        // items are appended twice.
        val nextPage = page + 1
        launchRequest(
            request = {
                MemberRepository.instance.cardRecordProduct(
                    "0",
                    nextPage, 20
                )
            },
            onSuccess = {
                if (nextPage != page + 1) return@launchRequest
                totalPage = it.data.totalPage
                page++

                it.data.list?.forEach { item ->
                    PageItemBean().apply {
                        type =2
                        itemData = item
                        // The list is emitted after the loop as a toList snapshot, so collectors
                        // receive a new list instead of the mutable buffer.
                        mList.add(this)
                    }
                }
                _productItemBeanList.emit(mList.toList())

            }
        )
    }

    /**
     * 获取云币信息信息
     */
    fun getIntegralData_2() {
        // No onFailed is passed here, so a failed request leaves integralData unchanged, at null
        // before any success.
        launchRequest(
            request = {
                MemberRepository.instance.integralData() //请求接口
            },
            onSuccess = {
                _integralData.value = it.data
            },
        )
    }
}

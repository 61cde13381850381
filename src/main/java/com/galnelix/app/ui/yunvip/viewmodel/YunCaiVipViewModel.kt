/*
 * Holds the state for a membership screen: the current member info, a paged product list, and
 * whether a member agreement exists. Each loader runs a MemberRepository call through
 * launchRequest and writes the result into its private flow on success. Member info is shown from
 * YunCaiMemberStore first, then replaced by the network result. Products are fetched page by page
 * and build up in mList across calls.
 */
package com.galnelix.app.ui.yunvip.viewmodel

import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.MemberRepository
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class YunCaiVipViewModel : BaseMvvmViewModel() {

    private val _mUserYunCaiData = MutableStateFlow<MemberInfoBean?>(null)
    val mUserYunCaiData: StateFlow<MemberInfoBean?> = _mUserYunCaiData.asStateFlow()

    private val _productItemBeanList = MutableStateFlow<List<PageItemBean>>(emptyList())
    val productItemBeanList: StateFlow<List<PageItemBean>> = _productItemBeanList.asStateFlow()

    private val _memberAgreementIsExistResult = MutableStateFlow(false)
    val memberAgreementIsExistResult: StateFlow<Boolean> = _memberAgreementIsExistResult.asStateFlow()

    /**
     * Never cleared, so every loaded page is kept in order of loading.
     */
    private val mList: MutableList<PageItemBean> = ArrayList()


    private var totalPage = 1
    private var page = 0

    fun getUserYunCaiVipData() {
        // The cached value is published at once, and a null data field in the response leaves it
        // in place. The uid is read before the request and stored together with the fresh data.
        val cached = YunCaiMemberStore.get()
        _mUserYunCaiData.value = cached
        val uid = Configs.userInfoNew.get()?.userId
        launchRequest(
            request = { MemberRepository.instance.memberInfo() },
            onSuccess = { bean ->
                bean.data?.let {
                    YunCaiMemberStore.refresh(it, uid)
                    _mUserYunCaiData.value = it
                }
            }
        )
    }

    fun getYunCaiCommodityData(function: (() -> Unit)? = null) {
        // With page 0 and totalPage 1, the first call asks for page 1. Page only advances on
        // success, so a failed page is requested again on the next call.
        if (page + 1 <= totalPage) {
            val nextPage = page + 1
            launchRequest(
                request = { MemberRepository.instance.cardRecordProduct("0", nextPage, 20) },
                onSuccess = { bean ->
                    page = nextPage
                    val item = bean.data
                    totalPage = item.totalPage
                    item.list?.let { productList ->
                        for (pro in productList) {
                            val pageItemBean = PageItemBean()
                            pageItemBean.type = 2
                            pageItemBean.itemData = pro
                            mList.add(pageItemBean)
                        }
                    }

                    if (mList.isNotEmpty()) {
                        // A copy is published so that later additions to mList don't change a list
                        // already emitted.
                        _productItemBeanList.value = ArrayList(mList)
                    }
                },
                onFinish = { function?.invoke() }
            )
        } else {
            // When no pages remain, the callback still runs so the caller is told the load ended.
            function?.invoke()
        }
    }

    fun memberAgreementIsExist() {
        launchRequest(
            request = { MemberRepository.instance.memberAgreementIsExist() },
            onSuccess = { bean ->
                _memberAgreementIsExistResult.value = bean.data
            }
        )
    }
}

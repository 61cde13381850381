/*
 * Backs the member purchase screen: it loads member categories, then pages through the products of
 * the selected category and exposes the rows as PageItemBean items through a StateFlow.
 * getMemberBuyCategory stores the category id and fills the category list, then starts the first
 * product page. switchCategory and getProductSearchById reuse the shared paging fields and the req
 * body. A sequence counter lets only the newest list request touch the list state. Member info and
 * agreement existence are fetched separately into their own flows.
 */
package com.galnelix.app.ui.member.viewmodel

import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.data.api.kt.MemberApiService
import com.galnelix.app.data.api.kt.MemberService
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.bean.MemberReq
import com.galnelix.app.data.repository.kt.MemberRepository
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MemberBuyViewModel : BaseMvvmViewModel() {
    private val memberService =
        RetrofitManger.getInstance().getApiService(MemberService::class.java)
    private val memberApiService =
        RetrofitManger.getInstance().getApiService(MemberApiService::class.java)


    private val _memberInfo = MutableStateFlow<MemberInfoBean?>(null)
    val memberInfo: StateFlow<MemberInfoBean?> = _memberInfo

    private val _categories = MutableStateFlow<List<ClassificationBean>>(emptyList())
    val categories: StateFlow<List<ClassificationBean>> = _categories

    private val _agreementExists = MutableStateFlow<Boolean?>(null)
    val agreementExists: StateFlow<Boolean?> = _agreementExists

    /**
     * 是否正在加载列表
     */
    var isListLoading: Boolean = false
    var mCategoryId: String? = null
    var mPage = 1
    /**
     * Incremented once per list request; responses that carry an older number are ignored.
     */
    private var mListRequestSeq = 0
    /**
     * Index into categories that picks the cid for product searches.
     */
    var mPos: Int = 0
    val mLimit: Int = 20
    private val _items = MutableStateFlow<List<PageItemBean>>(emptyList())
    val items: StateFlow<List<PageItemBean>> = _items.asStateFlow()

    var ids = ""

    // 用于商城商品搜索的请求体
    val req: MemberReq = MemberReq()

    // 检查会员协议是否存在
    fun checkAgreementExist() {
        // agreementExists stays null until a successful response, so observers can tell "not yet
        // known" from false.
        launchRequest(
            request = { memberService.memberAgreementIsExist() },
            onSuccess = { _agreementExists.value = it.data },
            showLoading = false
        )
    }

    /**
     * 根据categoryId获取会员商品分类
     */
    fun getMemberBuyCategory(categoryId: String?) {
        // Stored before the request so later page loads and category switches send the same
        // categoryId.
        mCategoryId = categoryId
        launchRequest(
            request = { memberService.memberBuyCategorys(categoryId) },
            onSuccess = {
                val categories = it.data ?: emptyList()
                _categories.value = categories
                ids = categories.joinToString(",") { it.id ?: "" }
                getProductSearchById()
            }
        )
    }

    fun getProductSearchById(
        isLoaderMeme: Boolean = false
    ) {
        if (isLoaderMeme) {
            mPage++
        } else {
            mPage = 1
        }
        isListLoading = true
        // Example: page 1 of category A is pending when the user switches to B. seq moves from 1
        // to 2, so A's late reply is dropped and cannot overwrite B's list.
        val seq = ++mListRequestSeq

        req.page = mPage
        req.limit = mLimit
        req.categoryId = mCategoryId
        // Falls back to "0" when mPos is outside the loaded categories (for example, before they
        // arrive) or when that category's id is null.
        req.cid = _categories.value.getOrNull(mPos)?.id ?: "0"

        launchRequest(
            request = {
                memberApiService.memberProductSearchById(
                    req.cid,
                    mCategoryId,
                    null,
                    null,
                    mPage,
                    mLimit
                )
            },
            onSuccess = {
                if (seq != mListRequestSeq) return@launchRequest
                isListLoading = false
                val list = if (mPage == 1) {
                    mutableListOf()
                } else {
                    // Later pages start from the current rows, then placeholder rows (types 0 and
                    // 1) are removed, so new type 2 product rows follow only real items.
                    _items.value.toMutableList()
                }
                list.removeAll { item -> item.type == 0 || item.type == 1 }
                it.data?.list?.forEach { item ->
                    list.add(PageItemBean().apply {
                        type = 2
                        itemData = item
                    })
                }
                if (list.isEmpty()) {
                    list.add(
                        PageItemBean().apply {
                            // An empty result shows one placeholder row: type 0 when the device
                            // has internet capability, type 1 when it does not.
                            type = if (CommonUtils.hasInternetCapability()) 0 else 1
                        }
                    )
                }
                _items.value = list
            },
            onFailed = {
                if (seq != mListRequestSeq) return@launchRequest
                isListLoading = false
                if (mPage > 1) {
                    // Rolls back the increment from a failed load-more. For example, page 3 fails,
                    // so the next attempt asks for page 3 again, not page 4.
                    mPage--
                }
            },
            showLoading = mPage == 1
        )
    }

    /**
     * 切换会员商品类目
     */
    fun switchCategory(pos: Int) {
        // Selecting the tab that is already active does not reload it. Any other tab reloads from
        // page 1.
        if (mPos == pos) return
        mPos = pos
        getProductSearchById()
    }


    fun getMemberInfo_2() {
        // A successful result replaces memberInfo with the response data, even when that data is
        // null.
        launchRequest(request = {
            MemberRepository.instance.memberInfo()
        }, onSuccess = {
            _memberInfo.value = it.data
        })
    }


}

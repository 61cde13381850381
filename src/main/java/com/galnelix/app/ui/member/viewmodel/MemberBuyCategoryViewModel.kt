/*
 * Holds the state for a member purchase screen: each fetch method starts a request through
 * launchRequest and puts the result into a private MutableStateFlow, which is shown to observers
 * as a read-only StateFlow. requestData starts four of these requests one after another without
 * waiting, so their results can arrive in any order. Flows that start at null mean no successful
 * answer has come yet.
 */
package com.galnelix.app.ui.member.viewmodel

import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.data.api.kt.MemberService
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.bean.ReceiveBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.bean.kt.MemberConponListData
import com.galnelix.app.data.repository.kt.MemberRepository
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MemberBuyCategoryViewModel:BaseMvvmViewModel() {

    /**
     * Created once with the view model and used by every request except member info, which goes
     * through MemberRepository.
     */
    private val memberService = RetrofitManger.getInstance().getApiService(MemberService::class.java)

    private val _memberInfo = MutableStateFlow<MemberInfoBean?>(null)
    val memberInfo: StateFlow<MemberInfoBean?> = _memberInfo

    private val _categoryList = MutableStateFlow<List<PageItemBean>>(emptyList())
    val categoryList: StateFlow<List<PageItemBean>> = _categoryList

    private val _agreementExist = MutableStateFlow<Boolean?>(null)
    val agreementExist: StateFlow<Boolean?> = _agreementExist

    //用于通知手机号码是否已经被绑定
    private val _phoneBindResult = MutableStateFlow<Boolean?>(null)
    val phoneBindResult: StateFlow<Boolean?> = _phoneBindResult

    private val _receiveAllowResult = MutableStateFlow<String?>(null)
    val receiveAllowResult: StateFlow<String?> = _receiveAllowResult

    private val _couponListResult = MutableStateFlow<List<MemberConponListData>>(emptyList())
    val couponListResult: StateFlow<List<MemberConponListData>> = _couponListResult

    /**
     * Each call only launches its request, so calling requestData again simply re-runs all four
     * fetches and overwrites the flows on success.
     */
    fun requestData(){
        fetchMemberInfo()
        fetchCategoryList()
        checkAgreementExist()
        getCouponList()
    }

    /**
     * A StateFlow does not emit a value equal to its current one, so clearing to null lets the
     * next identical claim result reach observers again.
     */
    fun resetReceiveAllowResult(){
        _receiveAllowResult.value = null
    }

    fun userBindPhone(request:WechatBindRequest?) {
        // Only onSuccess writes the flow, so a failed bind leaves the previous value in
        // phoneBindResult.
        launchRequest(showLoading = false, request = {
            memberService.bindPhone(CommonUtils.toJsonRequestBody(request))
        }, onSuccess = {
            _phoneBindResult.value = it.data
        })
    }

    fun checkAgreementExist() {
        launchRequest(showLoading = false, request = {
            memberService.memberAgreementIsExist()
        }, onSuccess = {
            _agreementExist.value = it.data
        })
    }

    fun fetchCategoryList() {
        launchRequest(request = {
            memberService.memberBuyFirstCategory(1, 999)
        }, onSuccess = {
            val list = mutableListOf<PageItemBean>()
            it.data?.list?.forEach { data ->
                list.add(PageItemBean().apply {
                    // 2: category item
                    type = 2
                    itemData = data
                })
            }
            if(list.isEmpty()){
                // An empty or missing list is replaced by one placeholder item, so observers never
                // get an empty list from this path; for example, with no internet capability the
                // list becomes a single item of type 1.
                list.add(PageItemBean().apply {
                    // placeholder item: 1 without internet capability, otherwise 0
                    type = if(!CommonUtils.hasInternetCapability()) 1 else 0
                })
            }
            _categoryList.value = list
        }, onBusinessError = { _, _ ->
            val type = if(!CommonUtils.hasInternetCapability()) 1 else 0
            _categoryList.value = mutableListOf(PageItemBean().apply {
                // A business error also replaces any earlier categories with a single placeholder,
                // using the same network check.
                this.type = type
            })
        })
    }

    fun fetchMemberInfo() {
        launchRequest(request = {
            MemberRepository.instance.memberInfo()
        }, onSuccess = {
            _memberInfo.value = it.data
        })
    }

    /**
     * Missing data is stored as an empty list, so couponListResult never holds null.
     */
    fun getCouponList() {
        launchRequest(showLoading = false, request = {
            memberService.getCouponList()
        }, onSuccess = {
            _couponListResult.value = it.data.orEmpty()
        })
    }

    /**
     * The coupon id is sent with an empty second field, and the returned string goes to
     * receiveAllowResult.
     */
    fun receiveGovernmentCoupon(couponId:String) {
        launchRequest(showLoading = false, request = {
            memberService.receiveGovernment(CommonUtils.toJsonRequestBody(ReceiveBean(
                couponId, ""
            )))
        }, onSuccess = {
            _receiveAllowResult.value = it.data
        })
    }

}

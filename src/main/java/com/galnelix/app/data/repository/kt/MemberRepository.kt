/*
 * Member-side network calls exposed as suspend functions, each forwarding to one MemberApiService
 * method and returning its BaseBean response unchanged. Callers share one instance through the
 * companion, and that instance fetches the service from RetrofitManger once and reuses it for
 * every call. Nothing is kept between requests, so the calls can be made in any order. The only
 * shaping done here is unpacking request objects into separate arguments and fixing the paging
 * values of the first-level category request.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.MemberApiService
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.bean.MemberReq
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.data.bean.YunCaiCategoryListBean
import com.galnelix.app.data.bean.YunCaiProfessionBean
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.yunvip.data.ApplicationVipData
import com.galnelix.app.ui.yunvip.data.CardRecordInfo
import com.galnelix.app.ui.yunvip.data.IntegralData
import com.galnelix.app.ui.yunvip.data.IntegralDetailsData
import com.galnelix.app.ui.yunvip.data.OrderPayRequest
import com.galnelix.app.ui.yunvip.data.YunCaiVipData
import com.live.module.core.base.data.BaseBean

import kotlin.LazyThreadSafetyMode

/**
 * The class is open, but memberProductSearchById is its only open method, so a subclass can
 * override that call alone.
 */
open class MemberRepository {

    companion object {
        /**
         * 采用惰性委托，确保线程安全且只在第一次使用时初始化
         */
        val instance: MemberRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MemberRepository()
        }
    }

    /**
     * This uses the default synchronized lazy mode, so concurrent first calls still fetch the
     * service once and later calls share it.
     */
    private val apiService by lazy {
        RetrofitManger.getInstance().getApiService(MemberApiService::class.java)
    }


    suspend fun memberCategory(): BaseBean<MutableList<YunCaiProfessionBean>> {
        return apiService.memberCategory()
    }

    open suspend fun memberProductSearchById(
        id: String?,
        cid: String?,
        keyword: String?,
        tagId: String?,
        page: Int,
        limit: Int
    ): BaseBean<ProductListBean> {

        // Nullable filters are passed on exactly as received; no defaults are filled in here.
        return apiService.memberProductSearchById(id, cid, keyword, tagId, page, limit)
    }

    suspend fun memberSearchProduct(req: MemberReq): BaseBean<ProductListBean> {
        // Only cid, page and limit are read from the request object; any other fields it carries
        // are not sent.
        return apiService.memberSearchProduct(req.cid, req.page, req.limit)
    }

    suspend fun memberProductSearch(bean: SearchFilterBean): BaseBean<ProductListBean> {
        // All seventeen filter fields are passed positionally, so this order must match the
        // parameter order of MemberApiService.memberProductSearch or values land in the wrong
        // query slots.
        return apiService.memberProductSearch(
            bean.brandId,
            bean.cid,
            bean.keyword,
            bean.maxPrice,
            bean.merId,
            bean.minPrice,
            bean.priceOrder,
            bean.recommend,
            bean.salesOrder,
            bean.tagId,
            bean.page,
            bean.limit,
            bean.couponId,
            bean.semLabelId,
            bean.semProduct,
            bean.productCategory,
            bean.categoryId
        )
    }

    suspend fun memberBuyCategorys(categoryId: String): BaseBean<MutableList<ClassificationBean>> {
        return apiService.memberBuyCategorys(categoryId)
    }

    suspend fun memberBuyFirstCategory(): BaseBean<YunCaiCategoryListBean> {
        // Paging is fixed at page 1 with limit 999 so the whole first-level list comes back in one
        // request; entries beyond the 999th would not be returned.
        return apiService.memberBuyFirstCategory(1, 999)
    }

    suspend fun memberYunCaiCategoryTree(categoryId: String): BaseBean<List<ClassificationBean>> {
        return apiService.memberYunCaiCategoryTree(categoryId)
    }

    suspend fun integralData(): BaseBean<IntegralData> {
        return apiService.integralData()
    }

    suspend fun integralDetailData(id: String): BaseBean<IntegralDetailsData> {
        return apiService.integralDetailData(id)
    }

    suspend fun memberInfo(): BaseBean<MemberInfoBean> {
        return apiService.memberInfo()
    }

    suspend fun companyTypeList(): BaseBean<List<String>> {
        return apiService.companyTypeList()
    }

    suspend fun yunCaiVipApplication(data: ApplicationVipData): BaseBean<String> {
        return apiService.yunCaiVipApplication(data)
    }

    suspend fun yunCaiVipApplicationStatus(): BaseBean<String> {
        return apiService.yunCaiVipApplicationStatus()
    }

    suspend fun getYunCaiVipList(showAll: Boolean): BaseBean<List<YunCaiVipData>> {
        return apiService.yunCaiVipList(showAll)
    }

    suspend fun getOrderPay(request: OrderPayRequest): BaseBean<PaymentBean> {
        // This only forwards the order request and returns the resulting payment data.
        return apiService.orderPay(request)
    }

    suspend fun memberAgreementIsExist(): BaseBean<Boolean> {
        return apiService.memberAgreementIsExist()
    }

    suspend fun cardRecordInfo(): BaseBean<CardRecordInfo> {
        return apiService.cardRecordInfo()
    }

    suspend fun cardRecordProduct(cardId : String,page : Int,limit: Int): BaseBean<ProductListBean> {
        // The arguments are forwarded in the order cardId, page, limit, matching this method's own
        // signature.
        return apiService.cardRecordProduct(cardId, page,limit)
    }
}

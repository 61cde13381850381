/*
 * Serves coupon and subsidy requests through AllowanceService. Most methods forward their
 * arguments unchanged. receive and receiveGovernment first put their ids into a ReceiveBean, which
 * CommonUtils turns into a JSON request body before the call.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.AllowanceService
import com.galnelix.app.data.bean.BackgroundPicBean
import com.galnelix.app.data.bean.CouponItemBean
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean
import com.galnelix.app.data.bean.ReceiveBean
import com.galnelix.app.data.bean.UserCouponItemBean
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean

/**
 * The class and several methods are open, so a subclass can replace the coupon list, subsidy zone,
 * recommendation and receive calls. getCouponProductCategory and getUserCoupon stay final.
 */
open class AllowanceRepository {

    /**
     * The service is created lazily on first use, so constructing or subclassing the repository
     * does not reach RetrofitManger until a call is made.
     */
    private val apiService: AllowanceService by lazy {
        RetrofitManger.getInstance().getApiService(AllowanceService::class.java)
    }

    suspend fun getCouponProductCategory(
        couponId: Long
    ): BaseBean<List<MerchantProCategoryBean>> {
        return apiService.couponProductCategory(couponId)
    }

    suspend fun getUserCoupon(): BaseBean<List<UserCouponItemBean>> {
        return apiService.getUserCoupon()
    }

    open suspend fun getCouponList(
        type: Int
    ): BaseBean<List<CouponItemBean>> {
        return apiService.getCouponList(type)
    }

    open suspend fun getCouponSubsidyZone(): BaseBean<BackgroundPicBean?> {
        return apiService.getCouponSubsidyZone()
    }

    open suspend fun getRecommendedProducts(
        currentPage: Int,
        pageSize: Int,
    ): BaseBean<ProductListBeanNew> {
        return apiService.getRecommendedProducts(currentPage, pageSize)
    }

    open suspend fun receive(
        id: String,
        code: String,
    ): BaseBean<Boolean> {
        // id and code are serialized together as one JSON body rather than sent as separate
        // parameters.
        val body = CommonUtils.toJsonRequestBody(ReceiveBean(id, code))
        return apiService.receive(body)
    }

    open suspend fun receiveGovernment(id: String): BaseBean<String> {
        // The government claim reuses ReceiveBean with an empty string in the code position, so
        // only the id varies.
        val body = CommonUtils.toJsonRequestBody(ReceiveBean(id, ""))
        return apiService.receiveGovernment(body)
    }
}

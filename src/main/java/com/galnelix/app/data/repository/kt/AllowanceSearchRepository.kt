/*
 * Forwards an allowance product search to the remote service. search unpacks each field of an
 * AllowanceSearchQuery into positional arguments of AllowanceSearchService.search and returns its
 * wrapped ProductListBean result unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.AllowanceSearchService
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.allowance.model.AllowanceSearchQuery
import com.live.module.core.base.data.BaseBean

open class AllowanceSearchRepository {

    /**
     * Resolved through RetrofitManger on first access only, so constructing the repository does no
     * service lookup.
     */
    private val apiService: AllowanceSearchService by lazy {
        RetrofitManger.getInstance().getApiService(AllowanceSearchService::class.java)
    }

    open suspend fun search(query: AllowanceSearchQuery): BaseBean<ProductListBean> {
        // Argument order must match the service method's parameter order; note that max price is
        // passed before min price.
        return apiService.search(
            query.cid,
            query.keyword,
            query.maxPrice,
            query.minPrice,
            query.salesOrder,
            query.page,
            query.limit,
            query.couponId,
            query.newCouponId
        )
    }
}

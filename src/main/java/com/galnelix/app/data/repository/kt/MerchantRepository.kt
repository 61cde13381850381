/*
 * Merchant detail requests go to MerchantDetailService, one call per method, with each BaseBean
 * returned unchanged. These cover collecting and uncollecting a merchant, its detail, documents,
 * index and info, its product categories, and paged product lists. Merchant ids are Longs
 * throughout. Unlike the lazily resolved services in the other repositories here, this service is
 * fetched when the repository is constructed.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.MerchantDetailService
import com.galnelix.app.data.bean.kt.merchant.MerchantBean
import com.galnelix.app.data.bean.kt.merchant.MerchantDocumentBean
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex
import com.galnelix.app.data.bean.kt.merchant.MerchantInfoBean
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean

class MerchantRepository {


    /**
     * This is initialized eagerly, so constructing a MerchantRepository calls RetrofitManger
     * immediately rather than on the first request.
     */
    private val merchantDetailService: MerchantDetailService =
        RetrofitManger.getInstance().getApiService(MerchantDetailService::class.java)

    /**
     * 取消商户收藏
     */
    suspend fun merchantCancelCollect(id: Long): BaseBean<String> {
        return merchantDetailService.merchantCancelCollect(id)
    }

    suspend fun merchantCollect(id: Long): BaseBean<String> {
        return merchantDetailService.merchantCollect(id)
    }

    suspend fun merchantDetail(id: Long): BaseBean<MerchantBean> {
        return merchantDetailService.merchantDetail(id)
    }

    suspend fun merchantDocument(id: Long): BaseBean<MerchantDocumentBean> {
        return merchantDetailService.merchantDocument(id)
    }

    suspend fun merchantIndex(id: Long): BaseBean<MerchantIndex> {
        return merchantDetailService.merchantIndex(id)
    }

    suspend fun merchantInfo(id: Long): BaseBean<MerchantInfoBean> {
        return merchantDetailService.merchantInfo(id)
    }

    suspend fun merchantProCategory(id: Long): BaseBean<List<MerchantProCategoryBean>> {
        return merchantDetailService.merchantProCategory(id)
    }

    suspend fun merchantProList(
        id: Long,
        limit: Int,
        page: Int
    ): BaseBean<MerchantProListBean> {
        // Paging is sent as a map instead of separate arguments, so the keys must match what the
        // endpoint expects; for id 5, limit 20, page 1 the map is merId=5, limit=20, page=1. The
        // signature takes limit before page and both are Ints, so a positional caller that swaps
        // them still compiles.
        return merchantDetailService.merchantProList(mapOf("merId" to id, "limit" to limit, "page" to page))
    }

    suspend fun merchantProNew(
        id: Long,
        limit: Int,
        page: Int
    ): BaseBean<ProductNewBean> {
        // The map has the same shape as in merchantProList: merId, limit and page.
        return merchantDetailService.merchantProNew(mapOf("merId" to id, "limit" to limit, "page" to page))
    }

}

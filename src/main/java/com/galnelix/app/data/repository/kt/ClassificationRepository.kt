/*
 * Loads category ads, the category tree and per-category product pages from ClassificationService.
 * getProducts adds the adcode of the current location from Configs before making its request.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.ClassificationService
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.MainDataBannerBean
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean

open class ClassificationRepository {

    private val service: ClassificationService by lazy {
        RetrofitManger.getInstance().getApiService(ClassificationService::class.java)
    }

    open suspend fun getCategoryAd(): BaseBean<MainDataBannerBean> = service.getCategoryAd()

    open suspend fun getFirstCategories(): BaseBean<List<ClassificationBean>> = service.getCategoryTree()

    open suspend fun getProducts(
        categoryId: String,
        page: Int,
        limit: Int
    ): BaseBean<ProductListBean> {
        // When no location is held, the adcode falls back to an empty string, so the request still
        // goes out.
        val location = Configs.location.get()
        // The service takes limit before page, which is the reverse of this method's parameter
        // order.
        return service.getProductByCategory(categoryId, location?.adcode ?: "", limit, page)
    }
}

/*
 * Forwards shop-list requests to the shop service. getCollectShopList reorders its arguments to
 * the service's order of keyword, size, page. getLocalShopList always asks for 20 shops per page.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.ShopService
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean

class ShopRepository {
    val shopService: ShopService = RetrofitManger.getInstance().getApiService(ShopService::class.java)

    suspend fun getCollectShopList(
        size: Int,
        page: Int,
        keyword: String
    ): BaseBean<LocalShopListBean> =
        shopService.getCollectShopList(keyword, size, page)

    /**
     * 同城门店列表
     */
    suspend fun getLocalShopList(
        keyword: String?,
        page: Int,
        adcode: String
    ): BaseBean<LocalShopListBean> =
        shopService.getLocalShopList(keyword, adcode, 20, page)

}

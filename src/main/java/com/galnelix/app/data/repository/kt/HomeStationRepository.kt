/*
 * Forwards home-page requests to HomeStationService, which is obtained from RetrofitManger on
 * first use. These cover the live URL, main menu items, classifications, home data, recommended
 * keywords and the unread count. Nothing is cached or transformed, and results come back exactly
 * as the service returns them. The only local decision is the default page size in
 * getMainMenuItemList.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.HomeStationService
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.MainDataBannerBean
import com.galnelix.app.data.bean.MainDataBean
import com.galnelix.app.data.bean.kt.product.ProductListAllBeanNew
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseListDataBean

class HomeStationRepository {

    private val homeStationService: HomeStationService by lazy {
        RetrofitManger.getInstance().getApiService(HomeStationService::class.java)
    }

    /**
     * Null arguments are forwarded as they are, with no checks here.
     */
    suspend fun getLiveUrl(
        url: String?,
        stationEdition: String?,
        clickLocation: String?
    ): BaseBean<MainDataBannerBean> =
        homeStationService.getLiveUrl(url, stationEdition, clickLocation)

    /** pageSize 为空时按 20 请求。 */
    suspend fun getMainMenuItemList(pageSize: Int?, pageNum: Int): BaseBean<ProductListAllBeanNew> =
        homeStationService.getMainMenuItemList(pageSize ?: 20, pageNum)

    /**
     * Unlike the BaseBean methods, this call and getRecommendKeyWord are declared with a nullable
     * return type. Callers must therefore handle a null result as well as an error code.
     */
    suspend fun getClassificationById(id: String): BaseListDataBean<ClassificationBean>? =
        homeStationService.getClassificationById(id)

    suspend fun getHomeData(regionId: String?, stationEdition: String?, clickLocation: String?): BaseBean<MainDataBean> =
        homeStationService.getHomeData(regionId, stationEdition, clickLocation)

    suspend fun getRecommendKeyWord(): BaseListDataBean<String>? =
        homeStationService.getRecommendKeyWord()

    suspend fun totalUnread(): BaseBean<Int> =
        homeStationService.totalUnread()

}

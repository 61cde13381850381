/*
 * Collects promotion and distribution data from two sources. The retail, distribution count and
 * bottom-item calls use the ApiService held by RetrofitManger, while polymerize data comes from
 * UserService. Both services are looked up lazily on first use, and each method returns the
 * service response unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.UserService
import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.data.bean.RetailStoreData
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.dstribution.data.DistributionCentersData
import com.galnelix.app.ui.dstribution.data.ImageTextData
import com.live.module.core.base.data.BaseBean

open class DistributionCentersRepository {

    /**
     * Taken from the manager's apiService property instead of being created through getApiService
     * like the other services.
     */
    private val apiService: ApiService by lazy {
        RetrofitManger.getInstance().apiService
    }

    private val userService: UserService by lazy {
        RetrofitManger.getInstance().getApiService(UserService::class.java)
    }

    /**
     * 获取零售数据
     */
    open suspend fun getPromotionData(): BaseBean<RetailStoreData> {
        return apiService.getPromotionData()
    }

    /**
     * 获取分销中心数据
     */
    open suspend fun distributionCount(): BaseBean<DistributionCentersData> {
        return apiService.distributionCount()
    }

    /**
     * 获取推广底部项目数据
     */
    open suspend fun promotionBottomItemData(): BaseBean<List<ImageTextData>> {
        return apiService.promotionBottomItemData()
    }

    /**
     * The only call in this class that goes through UserService instead of ApiService.
     */
    open suspend fun getPolymerizeData(): BaseBean<PolymerizeBean> {
        return userService.getPolymerizeData()
    }
}

/*
 * Thin pass-through over GreatXiaService for category, commodity, province and video-URL lookups.
 * Every method forwards its arguments unchanged and returns the service's BaseBean as it is. The
 * service is built from RetrofitManger on first use, and the class holds no other state.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.GreatXiaService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.greatxia.data.CategoryData
import com.galnelix.app.ui.greatxia.data.CommodityBeanData
import com.galnelix.app.ui.greatxia.data.ProvinceData
import com.live.module.core.base.data.BaseBean

open class GreatXiaRepository {

    private val greatXiaService: GreatXiaService by lazy {
        RetrofitManger.getInstance().getApiService(GreatXiaService::class.java)
    }

    open suspend fun getCategories(parentId: Int, regionId: Long?): BaseBean<List<CategoryData>?> {
        return greatXiaService.getCategories(parentId, regionId)
    }

    open suspend fun getCommodities(
        categoryId: Int,
        pageNum: Int,
        pageSize: Int,
        sort: Int,
        regionId: Long?
    ): BaseBean<CommodityBeanData?> {
        return greatXiaService.getCommodities(categoryId, pageNum, pageSize, sort, regionId)
    }

    /**
     * The list's element type is nullable, so callers must skip null province entries as well as
     * handle a null list.
     */
    open suspend fun getProvinces(stationId: String?, editionType: String?): BaseBean<List<ProvinceData?>?> {
        return greatXiaService.getProvinces(stationId, editionType)
    }

    open suspend fun getVideoUrl(): BaseBean<String?> {
        return greatXiaService.getVideoUrl()
    }
}

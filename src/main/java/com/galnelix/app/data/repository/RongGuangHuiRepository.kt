/*
 * Builds the query map for a filtered, paged product list and sends it through the shared
 * ApiService, returning the paged result unchanged.
 */
package com.galnelix.app.data.repository

import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.PageListBean

class RongGuangHuiRepository {

    private var commomApiService: ApiService =
        RetrofitManger.getInstance().getApiService(ApiService::class.java)

    /**荣光会列表*/
    suspend fun getList(
        mobileIconId:String?,
        rightsIds:String?,
        type:String?,
        priceSort:String?,
        regionId:String?,
        keyword:String?,
        priceEnd:String?,
        priceStart:String?,
        page:Int,
        limit:Int=20,
    ): BaseBean<PageListBean<ProductItemBean>> {
        // Only non-null filters become keys; page and limit are always present, and limit is 20 by
        // default.
        val map = HashMap<String, Any>()
        mobileIconId?.let { map["mobileIconId"]=mobileIconId }
        type?.let { map["type"]=it }
        priceSort?.let { map["priceSort"]=it }
        regionId?.let { map["regionId"]=it }
        keyword?.let { map["keyword"]=it }
        priceEnd?.let { map["priceEnd"]=it }
        priceStart?.let { map["priceStart"]=it }
        // rightsIds is a comma-separated list that is converted to integers, so "3,7" becomes [3,
        // 7]. If any part fails to parse, as in "3,x", "3, 7" with a space, or "", the exception
        // is swallowed. rightsIdList is then left out entirely, while the other filters are still
        // sent.
        rightsIds?.let {
            try {
                map["rightsIdList"]=rightsIds.split(",").map { it.toInt() }
            }catch (e : Exception){}
        }
        map["page"]=page
        map["limit"]=limit
        return commomApiService.getList(map)
    }

}

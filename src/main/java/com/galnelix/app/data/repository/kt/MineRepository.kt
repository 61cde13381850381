/*
 * Gathers user, merchant write-off and merchant application calls in one class over three
 * services. Every method is a suspend pass-through that returns the service result unchanged. Only
 * getProductList reshapes its input before sending it.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.MerchantService
import com.galnelix.app.data.api.kt.MerchantWriteOffService
import com.galnelix.app.data.api.kt.UserService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.mine.viewModel.ProductListRequestParams

class MineRepository {

    /**
     * All three services are fetched when the repository is constructed, even if a caller only
     * ever uses one of them.
     */
    val userService: UserService =
        RetrofitManger.getInstance().getApiService(UserService::class.java)

    val merchantService: MerchantService =
        RetrofitManger.getInstance().getApiService(MerchantService::class.java)

    val merchantWriteOffService: MerchantWriteOffService =
        RetrofitManger.getInstance().getApiService(MerchantWriteOffService::class.java)

    // 签到
    suspend fun signIn() = userService.signIn()
    suspend fun getApplyData() = userService.getApplyData() //申请信息

    /**
     * This goes through UserService, not the MessageService that MessageRepository.getServiceToken
     * uses, so the two calls are separate endpoints.
     */
    suspend fun getServiceToken() = userService.getServiceToken()

    suspend fun getPolymerizeData() = userService.getPolymerizeData()

    suspend fun getNadyOrderCount() = userService.getNadyOrderCount()

    /**
     * pageNum and pageSize are forwarded as given, with no default and no bounds check.
     */
    suspend fun personRecommend(pageNum: Int, pageSize: Int) =
        userService.personRecommend(pageNum, pageSize) //个人-推荐商品

    /**
     * Flattens ProductListRequestParams into five separate values and passes the headers map along
     * untouched. A field added to the params class is ignored until it is also passed here.
     */
    suspend fun getProductList(headers: Map<String, String>, params: ProductListRequestParams) =
        userService.getProductList(headers, params.current, params.size, params.categoryId, params.spuName, params.salesUserId)

    // 检查用户是否为采货员
    suspend fun getNadyCollector() = userService.getNadyCollector()

    // 检查用户是否有商家核销权限
    suspend fun hasMerchantWriteOffPower() = merchantWriteOffService.hasMerchantWriteOffPower()

    //获取门店信息
    suspend fun getMerchantWriteOffOrganization() =
        merchantWriteOffService.getMerchantWriteOffOrganization()

    // [商家入驻]获取缓存信息
    suspend fun merchantApplyCache() = merchantService.merchantApplyCache()

    // [商家入驻]删除缓存信息
    suspend fun merchantCacheDelete() = merchantService.merchantCacheDelete()

}

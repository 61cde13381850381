/*
 * Fetches an activity's theme colors and a product's default spec value without showing a loading
 * indicator. loadThemeColor reads colors through OrderApi and writes them into the shared
 * ActivityThemeColorStore, or clears that store when no colors arrive or the server reports a
 * business error. resolveDefaultSpec loads product details from ProductRepository and hands them
 * to ActivityThemeColorHelper, or passes null after a business error.
 */
package com.galnelix.app.ui.order.prepare

import app.api.OrderApi
import com.galnelix.app.data.bean.product.ProductDetails
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.h5.ActivityThemeColorHelper
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.order.prepare.bean.ActivityThemeColorBean
import com.galnelix.app.ui.order.prepare.helper.ActivityThemeColorStore
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import com.live.module.core.base.data.BaseBean
import retrofit2.Call
import retrofit2.await

/**
 * 活动主题色：加载 [loadThemeColor]，以及默认启用规格解析
 */
class ActivityThemeColorViewModel : BaseMvvmViewModel() {

    /**
     * Built lazily, so it is only created once resolveDefaultSpec first runs.
     */
    private val productRepository by lazy { ProductRepository() }

    /**
     * On success and on business error, the store is updated or cleared before onLoaded runs, so
     * callers can read ActivityThemeColorStore inside the callback.
     */
    fun loadThemeColor(themeKey: String, onLoaded: () -> Unit) {
        launchRequest(showLoading = false, handleGlobalError = false,
            request = {
                val call: Call<BaseBean<ActivityThemeColorBean>> = RetrofitManger.getInstance().getApiService(OrderApi::class.java)
                    .getActivityThemeColor(themeKey)
                call.await()
            }, onSuccess = { res ->
                val data = res?.data
                if (data?.colors != null) {
                    // Only stored when colors is non-null; a null response, null data or null
                    // colors takes the clear branch.
                    ActivityThemeColorStore.update(data)
                } else {
                    ActivityThemeColorStore.clear()
                }
                onLoaded()
            }, onBusinessError = { _, _ ->
                ActivityThemeColorStore.clear()
                onLoaded()
            })
    }

    /**
     * 拉取商品详情，按默认规格解析 specificationsGroupValue
     *
     * @param productId 商品ID（字符串）
     * @param onResolved 成功时回调解析出的 attrValueId，失败时回调 null
     */
    fun resolveDefaultSpec(productId: String, onResolved: (specificationsGroupValue: Long?) -> Unit) {
        // A null data value is still passed to the helper rather than skipping the callback.
        launchRequest(showLoading = false, handleGlobalError = false,
            request = { productRepository.getProductDetailV2(productId) }, onSuccess = { res ->
                val details = res?.data
                onResolved(ActivityThemeColorHelper.resolveDefaultAttrValueId(details))
            }, onBusinessError = { _, msg ->
                LogUtil.e("resolveDefaultSpec 商品详情业务失败 productId=$productId：$msg")
                onResolved(null)
            })
    }
}

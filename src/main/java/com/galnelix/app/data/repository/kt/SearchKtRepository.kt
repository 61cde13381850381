/*
 * Adapts search and recommendation calls to the search service. Most methods forward their
 * arguments unchanged. getLocalShopList fills in the area code from the stored location and a
 * default page size. searchNew builds a parameter map that drops null and empty-string values and
 * renames the paging fields.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.SearchKtService
import com.galnelix.app.data.bean.BrandItemBean
import com.galnelix.app.data.bean.HotSearchBean
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean
import com.galnelix.app.data.bean.NewHotData
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.data.bean.RecomKeyWordsBean
import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseListDataBean

class SearchKtRepository {
    /**
     * Obtained once, at construction, from the shared Retrofit manager.
     */
    private var searchKtService: SearchKtService =
        RetrofitManger.getInstance().getApiService(SearchKtService::class.java)

    /**
     * The filter bean, null included, is serialized to a JSON request body rather than sent as
     * query fields.
     */
    suspend fun getFilterData(bean: SearchFilterBean?): BaseListDataBean<BrandItemBean> =
        searchKtService.getFilterData(CommonUtils.toJsonRequestBody(bean))

    suspend fun getHotKeyWord(): BaseListDataBean<HotSearchBean> = searchKtService.getHotKeyWord()

    /**
     * A null size becomes 20, while page is passed as given.
     */
    suspend fun getLocalShopList(key: String?, size: Int?, page: Int): BaseBean<LocalShopListBean> {
        val location = Configs.location
        // The area code comes from the global stored location: when one is set, its adcode is cast
        // and turned into a string; otherwise "0" is sent.
        val adcode = if (location.get() != null) "${(location.get() as LocationBean).adcode}" else "0"
        return searchKtService.getLocalShopList(
            key,
            adcode,
            size ?: 20,
            page
        )
    }

    /**
     * Bean fields are passed positionally, so their order must match the service method's
     * parameter order exactly; reordering either side silently sends values under the wrong names.
     */
    suspend fun merchantSearch(bean: SearchFilterBean): BaseBean<MerchantProListBean> =
        searchKtService.merchantSearch(
            bean.brandId,
            bean.cid,
            bean.keyword,
            bean.maxPrice,
            bean.merId,
            bean.minPrice,
            bean.priceOrder,
            bean.recommend,
            bean.salesOrder,
            bean.tagId,
            bean.page,
            bean.limit,
            bean.couponId
        )

    suspend fun newHot(): BaseListDataBean<NewHotData> = searchKtService.newHot()

    suspend fun recommend(page: Int?, size: Int?): BaseBean<ProductListBeanNew> =
        searchKtService.recommend(page, size)

    suspend fun recommendKeyword(page: String?, size: String?): BaseListDataBean<RecomKeyWordsBean> =
        searchKtService.recommendKeyword(page, size)

    /**
     * A pure pass-through: every filter value, null or not, goes to the service in this fixed
     * positional order.
     */
    suspend fun search(
        brandId: String?,
        cid: String?,
        keyword: String?,
        maxPrice: String?,
        merId: String?,
        minPrice: String?,
        priceOrder: String?,
        recommend: String?,
        salesOrder: String?,
        tagId: String?,
        page: Int?,
        limit: Int?,
        couponId: String?,
        semLabelId: String?,
        semProduct: String?,
        productCategory: String?,
        effectiveKeyword: String?
    ): BaseBean<ProductListBean> =
        searchKtService.search(
            brandId,
            cid,
            keyword,
            maxPrice,
            merId,
            minPrice,
            priceOrder,
            recommend,
            salesOrder,
            tagId,
            page,
            limit,
            couponId,
            semLabelId,
            semProduct,
            productCategory,
            effectiveKeyword
        )

    /**
     * The mapOf literal keeps its entry order, so the request map lists keys in the order written
     * below; note that page is sent as "current" and limit as "size".
     */
    suspend fun searchNew(bean: SearchFilterBean): BaseBean<ProductListBeanNew> =
        searchKtService.searchNew(LinkedHashMap<String, Any?>().apply{
            //把非空参数加入
            mapOf(
                //品牌id
                "brandId" to bean.brandId,
                //分类id
                "cid" to bean.cid,
                //关键字
                "keyword" to bean.keyword,
                //最大金额
                "maxPrice" to bean.maxPrice,
                //商户号id
                "merId" to bean.merId,
                //最小金额
                "minPrice" to bean.minPrice,
                "recommend" to bean.recommend,
                //价格排序
                "priceOrder" to bean.priceOrder,
                "salesOrder" to bean.salesOrder,
                //商品标签id
                "tagId" to bean.tagId,
                "current" to bean.page,
                "size" to bean.limit,
                //优惠券id
                "couponId" to bean.couponId,
                "semLabelId" to bean.semLabelId,
                "semProduct" to bean.semProduct,
                "productCategory" to bean.productCategory,
                "effectiveKeyword" to bean.effectiveKeyword
            ).forEach {
                // Drops nulls and empty strings but keeps other values. For example, keyword = ""
                // and cid = "3" gives a map with only "cid" -> "3", while a blank " " would still
                // be sent.
                if (it.value != null && !(it.value is String && (it.value as String).isEmpty())) {
                    put(it.key, it.value)
                }
            }
        })

    suspend fun subsidyRecommend(page: Int?, size: Int?): BaseBean<ProductListBean> =
        searchKtService.subsidyRecommend(page, size)
}

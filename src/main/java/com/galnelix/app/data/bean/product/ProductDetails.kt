/*
 * Holds the data for one product detail view and derives order and price values from the SKU the
 * user picks. The selected SKU key lives in skuField, and getNormalValueBean looks it up in the
 * productValue map; both orderDetailsBean and resolveSeckillPrice depend on that lookup. Call
 * setSkuKey before reading orderDetailsBean so the order carries the chosen SKU's id and credit
 * flag.
 */
package com.galnelix.app.data.bean.product

import androidx.databinding.ObservableField

import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.LimitSaleAreaBean
import com.galnelix.app.data.bean.ProductStore
import com.galnelix.app.data.bean.ProductTagItemBean
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.ShippingTemplates
import com.galnelix.app.data.bean.StoreAddressBean
import com.live.module.core.utils.LogUtil

data class ProductDetails(
    var isShowBanner: Boolean? = true,
    var showPosition: Int = 0,
    val canBeSale: Boolean? = null,
    val discountList: List<ProductCoupon>? = null,
    val discountPrice: String? = null,
    val guaranteeList: List<GuaranteeListBean>? = null,
    val incrementList: List<IncrementBean>? = null,
    val isShowSales: Boolean? = null,
    val limitSaleAreaListV2: List<LimitSaleAreaBean>? = null,
    val liveId: String? = null,
    /** 直播通道id */
    var liveChannelId: String = "",
    /** 直播地址 */
    var liveUrl: String = "",
    /** 直播类型 */
    var roomType: Int = 0,
    val maxShoppingNum: Int? = null,
    val merchantInfo: ProductStore? = null,
    val parameterList: List<Parameter>? = null,
    val productAttrs: List<ProductAttrBean>? = null,
    val productInfo: ProductInfo? = null,
    val productTag: ProductTag? = null,
    val productValueList: List<ProductValueBean>? = null,
    val productValue: Map<String, ProductValueBean>? = null,

    val shareUrl: String? = null,
    val shippingTemplates: ShippingTemplates? = null,
    val subsidyStatus: Int? = null,
    val subsidyStatusDesc: String? = null,
    val type: String? = null,

    var userAddress: AddressBean? = null,
    // 选择的商品SKU
    var sku: String? = null,
    //商家自提点
    var storeAddressBean: StoreAddressBean? = null,
    // 是否为信用购商品
    var isCreditAttr: Boolean = false,
    // 是否已收藏商品
    var userCollect: Boolean = false,
    var isShowSubsidy: Boolean = true,
    var govSubsidyNotLocateTip:String? = null,
    var flashDescribe: String? = null,
    var productSubsidyImageResponse: ProductSubsidyImage? = null,
    var govSubsidyCouponStatus: String? = null, //消费补贴状态
    var govSubsidyCouponAmount: String? = null, //消费补贴金额
    var realNameFlag: Int? = null,  //是否需要实名认证

    var localSubsidyCouponId:String? = null,  //本地消费补贴ID

    var locationUnderTitle:List<ProductTagItemBean>? = null, //标题下方的自定义标签

    var discountPriceDesc:String? = null, //优惠信息说明

    var customerServiceUrl: String? = null,

    /**
     * 秒杀活动信息
     */
    var seckillInfo: SeckillInfoBean? = null,
) {
    // 首次访问时创建，并同步当前选中SKU的属性
    var orderDetailsBean: RequestPreOrderBean.OrderDetailsBean? = null
        // Private, so the bean is only ever assigned inside the getter.
        private set(value) {
            field = value
        }
        get() {
            // Built once, on the first read, with a quantity of 1. If productInfo is present, its
            // id must be non-null or the read throws.
            if (field == null) {
                field = RequestPreOrderBean.OrderDetailsBean().apply {
                    productNum = 1
                    productInfo?.let {
                        productId = it.id!!
                    }
                }
            }
            // Runs on every read, so a later SKU change is copied into the same bean. With no
            // matching SKU, the previous attrValueId and isCreditAttr stay as they were.
            getNormalValueBean()?.run {
                field?.attrValueId = this.id!!
                field?.isCreditAttr = this.isCreditAttr
            }
            return field
        }
    /**
     * 订单SKU字段，用于选择属性快速获取值
     */
    val skuField = ObservableField<String>()

    // Null when productValue is null or has no entry for the current skuField key, including
    // before any key is set.
    fun getNormalValueBean(): ProductValueBean? {
        val k = productValue

        return if (k != null) {
            skuField?.let {
               k[skuField.get()]
            } ?: run {
                null
            }
        } else null
    }
    // Returns the display price paired with a suffix. Without a matching SKU it uses
    // productInfo.price and adds "起" only if productValueList holds more than one distinct price:
    // prices 9.9 and 12.0 give (productInfo.price, "起"), while a single price gives an empty
    // suffix. With a matching SKU the suffix is always empty. In both cases priceDefault fills in
    // a null price.
    fun resolveSeckillPrice(priceDefault: String): Pair<String,String>{
        val k = skuField.get()
        val skuValue = productValue?.get(k)
        if(k == null || skuValue == null){
            val priceDistinct = productValueList?.map {
                it.price
            }?.distinct() ?: emptyList()
            return (productInfo?.price?:priceDefault) to if(priceDistinct.size > 1)"起" else ""

        }
        return (skuValue?.price?:priceDefault) to ""
    }


    /**
     * 设置SKU字符串
     */
    fun setSkuKey(k: String?) {
        // ObservableField notifies bound observers only when the new key differs from the current
        // one.
        skuField.set(k)
        LogUtil.e("当前选择的SKU：$k")
    }


}

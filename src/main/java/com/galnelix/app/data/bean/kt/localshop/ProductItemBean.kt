/*
 * Holds one product card for the local-shop waterfall list, with every field defaulting to zero,
 * false or null, and derives display values from those fields. The show price uses the activity
 * price when it is set and nonzero, and falls back to the sale price otherwise. The label code is
 * parsed once from the productLabel string, and both the label text and the label image are chosen
 * from it. The sales count becomes a rounded-down string, and the category "JI_CAI" forces the
 * subsidy status code to 0.
 */
package com.galnelix.app.data.bean.kt.localshop

import android.text.TextUtils
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductTagBean
import com.galnelix.app.data.bean.ProductTagItemBean
import com.galnelix.app.data.bean.StoreItemBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * 本地好店 --》 商品 - 瀑布流
 */
data class ProductItemBean(

    // 品牌ID
    var brandId: Int = 0,

    // 商品类别id( 平台的 )
    var categoryId: Int = 0,

    var ficti: Int = 0,

    // id
    var id: Long = 0L,
    // 商品图片
    var image: String? = null,

    // 商品类别id（商户自定义分类）
    var merCategoryId: Int = 0,

    // 店铺id
    var merId: Int = 0,

    // 商户名称
    var merName: String? = null,

    // 商品类型id
    var merTypeId: Int = 0,

    // 商品名称
    var name: String? = null,

    // 市场价
    var otPrice: BigDecimal? = null,

    // 好评率
    var positiveRatio: String? = null,

    // 售价
    var price: BigDecimal? = null,

    //店铺标签
    var merchantTagItem: StoreItemBean? = null,

    // 商品标签
    var productTagShow: ProductTagBean? = null,

    var replyNum: Int = 0,

    // 销量
    var sales: Int = 0,

    // 库存
    var stock: Int = 0,

    // 单位名称
    var unitName: String? = null,

    /* 是否自营 */
    var isSelf: Boolean = false,

    //活动价
    var discountPrice: BigDecimal? = null,
    // 活动描述
    var discountDesc: String? = null,

    /**
     * 补贴价格
     */
    var subsidyPrice: String? = null,

    // 商品id
    var productId: Long = 0L,

    /* 是否显示销量属性 */
    var isShowSales: Boolean = false,

    /* 是否显示：活动信息，商品标签 */
    var isSubsidy: Boolean = false,

    /**
     * 类型
     * 1 普通
     * 2 团购
     */
    var mType: Int = 0,

    var selfType: Int = 0,

    var imgWidth: Float = 0f,

    var imgHeight: Float = 0f,

    /**
     * 商品类型
     * 没有：普通商品
     * JI_CAI：集采
     * DAN_PIN：单品
     */
    var productCategory: String? = null,

    /**
     * 是否是积分属性商品
     */
    var isCreditAttr: Boolean = false,
    //x鲜生标签
    var flashProductLogo: String? = null,

    /**
     * 优惠券标签列表
     */
    var couponNames: List<String>? = null,

    /**
     * 服务承诺标签
     */
    var guaranteeNameList: List<String>? = null,

    //统一角标
    var cornerImg: String? = null,
    //补贴角标
    var subsidyImage: String? = null,

    var length: Int? = null,

    var wide: Int? = null,

    var yunCaiMemberImage: String? = null,

    var type: Int = 0,

    var limitBuyNum: Int? = null,

    var explaining: Boolean = false,

    var soldOut: Boolean = false,

    var index: String? = null,

    var presaleDeposit: String? = null,

    var subsidyStatus: Int  = 0,

    var hasNationalSubsidy: Boolean = false,

    var hasGovernmentSubsidy: Boolean = false,

    // 军采专属价格
    var militaryExclusivePrice: BigDecimal? = null,

    /**
     * 商品标签类型
     * ProductLabelType : 商品标签类型 1:爆款 2:促销 3:特价 4:预售
     */
    var productLabel: String? = null,

    /**
     * 政策补贴相关字段
     */
    // 已为您省价格
    var aboutSavePrice: String? = null,

    // 是否支持政策补贴
    var hasGovSubsidy: Boolean? = null,

    // 补贴文案
    var govSubDesc: String? = null
){

    /**
     * 限购商品后缀
     * */
    val formatLimitBuyNum: String
        get(){
            // A null limitBuyNum gives an empty string. Otherwise the result is "限购", then the
            // number, then unitName or nothing. For example, 2 with unitName "件" gives "限购2件".
            return limitBuyNum?.toInt()?.let { "限购$it${unitName?:""}" }?:""
        }


    // 获取军采专属价格（保留两位小数）
    fun getMilitaryExclusivePriceFormatted(): BigDecimal {
        // A null price gives ZERO. Otherwise the price is rounded half up to two decimals, so
        // 12.345 becomes 12.35 and 7 becomes 7.00.
        return militaryExclusivePrice?.let { price ->
            // 确保保留两位小数
            try {
                // The value is rebuilt from its plain string before scaling. If that parse throws,
                // the result is ZERO rather than an exception.
                BigDecimal(price.toPlainString()).setScale(2, RoundingMode.HALF_UP)
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
        } ?: BigDecimal.ZERO
    }

    // 显示价格：有非零活动价时用活动价，否则用售价
    fun getShowPrice(): BigDecimal? = if ((discountPrice != null && BigDecimal.ZERO.compareTo(discountPrice) != 0)) discountPrice else price

    // Below 100 the exact count is shown. Larger counts are cut down and followed by "+". For
    // example, 1234 gives "已售1000+" and 56789 gives "已售5万+".
    val saleString: String
        get() = if (sales < 100) "已售$sales"
        else if (sales < 1000) "已售${sales / 100}00+"
        else if (sales < 10000) "已售${sales / 1000}000+"
        else if (sales < 100000000) "已售${sales / 10000}万+"
        else "已售${sales / 100000000}亿+"

    // Items whose isProcure is true always report 0, whatever subsidyStatus holds.
    fun getSubsidyStatusCode(): Int {
        return if (isProcure) 0 else subsidyStatus
    }

    // TextUtils.equals is used here, so a null productCategory simply gives false.
    val isProcure: Boolean
        get() = TextUtils.equals(productCategory, "JI_CAI")

    // True only when cornerImg is set and flashProductLogo is empty; a set flashProductLogo makes it
    // false.
    val isShowCornerImg: Boolean
        get() = !TextUtils.isEmpty(cornerImg) && TextUtils.isEmpty(flashProductLogo)

    //x鲜生标签可见
    val isShowIvTag: Boolean
        get() = !TextUtils.isEmpty(flashProductLogo)

    /**
     * 获取商品标签类型
     * 1:爆款
     * 2:促销
     * 3:特价
     * 4:预售
     */
    fun getProductLabelInt(): Int {
        // A null or empty label gives 0, the same result as a non-numeric label such as "abc",
        // which is caught below.
        if (TextUtils.isEmpty(productLabel)) {
            return 0
        }
        return try {
            Integer.parseInt(productLabel)
        } catch (e: NumberFormatException) {
            0
        }
    }

    /**
     * 获取标签类型文本
     */
    fun getProductLabelString(): String {
        // Any code outside 1 to 4, including the 0 fallback, yields empty text.
        return when (getProductLabelInt()) {
            1 -> "爆款"
            2 -> "促销"
            3 -> "特价"
            4 -> "预售"
            else -> ""
        }
    }

    // Returns null when productTagShow is null.
    fun locationUnderTitle(): List<ProductTagItemBean>? {
        return productTagShow?.locationUnderTitle
    }

    /**
     * 获取标签 UI
     */
    fun getProductLabelImage(): Int {
        // Code 4 and every unknown code, including 0, fall back to the same image as code 1. So,
        // unlike the label text, this method never yields "no image".
        return when (getProductLabelInt()) {
            1 -> R.mipmap.icon_product_label_3//爆
            2 -> R.mipmap.icon_product_label_2//促
            3 -> R.mipmap.icon_product_label_1//特
            else -> R.mipmap.icon_product_label_3
        }
    }
}

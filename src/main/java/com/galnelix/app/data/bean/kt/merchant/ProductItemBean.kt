/*
 * Holds one product entry for a list and derives display values from its raw fields. The
 * productLabel string is parsed to an int once by getProductLabelInt, and both the label text and
 * the label image are chosen from that int, so an unparsable label gives the default case in each.
 * getSubsidyStatusCode depends on isProcure, which compares productCategory to a fixed code.
 * isShowCornerImg and isShowIvTag both read flashProductLogo, so when that logo is set the corner
 * image is suppressed.
 */
package com.galnelix.app.data.bean.kt.merchant

import android.text.TextUtils
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductTagBean
import com.galnelix.app.data.bean.ProductTagItemBean
import com.galnelix.app.data.bean.StoreItemBean
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *     商品列表Item
 */
data class ProductItemBean(
    var brandId: Int = 0,
    var categoryId: Int = 0,
    var ficti: Int = 0,
    var id: Int = 0,
    var image: String? = null,

    /**
     * 商品品类id
     */
    var merCategoryId: Int = 0,
    var merId: Int = 0,
    var merName: String? = null,
    var merTypeId: Int = 0,
    var name: String? = null,
    var otPrice: BigDecimal? = null,
    var positiveRatio: String? = null,
    var price: BigDecimal? = null,
    var merchantTagItem: StoreItemBean? = null,
    var productTagShow: ProductTagBean? = null,
    var replyNum: Int = 0,
    var sales: Int = 0,
    var stock: Int = 0,
    var unitName: String? = null,
    var isSelf: Boolean = false,
    var discountPrice: BigDecimal? = null,
    var discountDesc: String? = null,
    var subsidyPrice: String? = null,
    var productId: Long = 0,
    var isShowSales: Boolean = false,
    var isSubsidy: Boolean = false,
    var mType: Int = 0,
    var selfType: Int = 0,
    var imgWidth: Float = 0f,
    var imgHeight: Float = 0f,
    var productCategory: String? = null,
    var isCreditAttr: Boolean = false,
    var flashProductLogo: String? = null,
    var couponNames: List<String>? = null,                  // 优惠券Names
    var guaranteeNameList: List<String>? = null,            // 产品保障
    var cornerImg: String? = null,
    var subsidyImage: String? = null,                       // 补贴商品 角标
    var length: Int? = null,
    var wide: Int? = null,

    var yunCaiMemberImage: String? = null,                  // 云采会员图标
    var type: Int = 0,

    var limitBuyNum: Int? = null,                           // 限购数量
    var explaining: Boolean = false,                        // 购买讲解
    var soldOut: Boolean = false,                           // 是否已售罄(true:是, false:不是)
    var index: String? = null,                              // 排名位置
    var presaleDeposit: String? = null,                     // 预售定金

    var subsidyStatus: Int = 0,                             // 补贴商品的补贴状态
    var hasNationalSubsidy: Boolean = false,
    var hasGovernmentSubsidy: Boolean = false,
    var militaryExclusivePrice: BigDecimal? = null,
    var productLabel: String? = null,                       // 商品角标字段（1=爆款，2=促销，3=特价，4=预售）
    var aboutSavePrice: String? = null, // 约省 Price
    var hasGovSubsidy: Boolean? = null,
    var govSubDesc: String? = null
) : Serializable {

    /**
     * 获取格式化后的限购描述。
     *
     * 如果 `limitBuyNum` 不为 null，则返回一个由“限购”关键词、`limitBuyNum` 的值以及 `unitName` 的值（如果存在）组成的限购描述。
     * 如果 `limitBuyNum` 为 null，则返回一个空字符串。
     *
     * @return 格式化后的限购描述字符串
     */
    fun getFormatLimitBuyNum(): String {
        // Example: limitBuyNum 5 with unitName "件" gives "限购5件"; with a null unitName it gives
        // "限购5". A null limitBuyNum gives an empty string.
        return limitBuyNum?.let {
            "限购$it${unitName ?: ""}"
        } ?: ""
    }

    /**
     * 获取格式化后的军事特供价格。
     *
     * @return 军事特供价格的格式化值，为空或无法转换时返回 0。
     */
    fun getMilitaryExclusivePriceFormatted(): BigDecimal {
        // A null price falls through to ZERO.
        return militaryExclusivePrice?.run {
            try {
                // The value is rebuilt from its plain string form and rounded half-up to two
                // places, so 12.345 becomes 12.35 and 7 becomes 7.00.
                BigDecimal(toPlainString()).setScale(2, RoundingMode.HALF_UP)
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
        } ?: BigDecimal.ZERO
    }

    /**
     * 获取商品标签图像的 ID。
     *
     * @return 商品标签图像的 ID。
     */
    fun getProductLabelImage(): Int {
        // Only codes 2 and 3 have their own image. Every other value, including 0 for a missing or
        // unparsable label, uses icon_product_label_3.
        return when (getProductLabelInt()) {
            2 -> R.mipmap.icon_product_label_2   // 2=促销
            3 -> R.mipmap.icon_product_label_1   // 3=特价
            else -> R.mipmap.icon_product_label_3
        }
    }

    /**
     * 将产品标签转换为整数。
     *
     * @return 转换为整数后的产品标签，如果无法转换则返回 0。
     */
    fun getProductLabelInt(): Int {
        // A null or empty label returns 0 before any parsing is attempted.
        return if (TextUtils.isEmpty(productLabel)) {
            0
        } else try {
            // parseInt accepts no surrounding spaces, so " 2" throws and the catch returns 0.
            Integer.parseInt(productLabel.orEmpty())
        } catch (e: NumberFormatException) {
            0
        }
    }

    /**
     * 获取产品标签字符串。
     *
     * @return 产品标签字符串，可能值为：
     * - "爆款"
     * - "促销"
     * - "特价"
     * - "预售"
     * - 空字符串
     */
    fun getProductLabelString(): String {
        // The codes 1 to 4 follow the productLabel field note. Any other value, including 0, gives
        // an empty string.
        return when (getProductLabelInt()) {
            1 -> "爆款"
            2 -> "促销"
            3 -> "特价"
            4 -> "预售"
            else -> ""
        }
    }

    /**
     * 获取商品销售（已售）字符串。
     *
     * @return 销售字符串。
     */
    fun getSaleString(): String {
        // Counts are truncated to a leading digit and a unit using integer division. For example,
        // 250 becomes "已售200+", 4321 becomes "已售4000+", and 15000 becomes "已售1万+".
        return when {
            sales < 100 -> "已售$sales"
            sales < 1000 -> "已售${(sales / 100).toString()}00+"
            sales < 10000 -> "已售${(sales / 1000).toString()}000+"
            // Values from 10000 up to 99999999 are shown in units of 万, so 99999 becomes "已售9万+".
            sales < 100000000 -> "已售${(sales / 10000).toString()}万+"
            else -> "已售${(sales / 100000000)}亿+"
        }
    }

    /**
     * 获取展示价格。
     *
     * @return 展示的价格，如果折扣价格不为空且不为 0 则返回折扣价格，否则返回价格。
     */
    fun getShowPrice(): BigDecimal? {
        // compareTo ignores scale, so a discount of 0.00 counts as zero. In that case the method
        // falls back to price, which may itself be null.
        return discountPrice?.takeIf {
            BigDecimal.ZERO.compareTo(it) != 0
        } ?: price
    }

    /**
     * 获取补贴状态码。
     *
     * @return 如果当前产品是采购产品，则返回 0；否则返回补贴状态码。
     */
    fun getSubsidyStatusCode(): Int = if (isProcure()) 0 else subsidyStatus

    /**
     * 检查商品品类是否为采购（JI_CAI）。
     *
     * @return true 如果是采购商品，false 否则。
     */
    fun isProcure(): Boolean = TextUtils.equals(productCategory, "JI_CAI")

    /**
     * 检查是否显示 Corner_img。
     *
     * @return `true` 如果 Corner_img 不为空且 Logo 为空，否则返回 `false`
     */
    fun isShowCornerImg(): Boolean {
        // The corner image shows only when cornerImg is set and there is no flash logo.
        return !TextUtils.isEmpty(cornerImg) && TextUtils.isEmpty(flashProductLogo)
    }

    /**
     * 检查是否显示 IV Tag。
     *
     * @return true 如果不为空，false 否则。
     */
    fun isShowIvTag(): Boolean {
        // This is true exactly when a flash logo is present, so it never holds together with
        // isShowCornerImg.
        return !TextUtils.isEmpty(flashProductLogo)
    }

    /**
     * 获取在标题下方的位置的列表项。
     *
     * @return 在标题下方的位置的列表项。
     */
    fun locationUnderTitle(): List<ProductTagItemBean>? {
        // The result is null when productTagShow is null.
        return productTagShow?.locationUnderTitle
    }
}

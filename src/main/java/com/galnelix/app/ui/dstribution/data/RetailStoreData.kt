/*
 * Holds one product's listing fields as mutable properties, each with a default. It also derives
 * display strings from the numeric prices. priceInteger and priceMin both pick an effective price
 * (discountPrice when positive, otherwise price) and split its text at the decimal point, so the
 * two parts can be shown separately. The other getters wrap price or subsidy in labels or turn
 * sales into text.
 */
package com.galnelix.app.ui.dstribution.data

import com.galnelix.app.data.bean.ProductDetails.GuaranteeListBean

class RetailStoreData {
    var id: Long = 0
    var name: String? = null
    var image: String? = null
    var stock: Int = 0
    var sales: Int = 0
    var salesPlus: String? = null
    /**
     * `0.00` infers Double, so the string getters below use Double text: 12.0 shows as "12.0", not
     * "12.00".
     */
    var price = 0.00
    var procurePrice = 0.00
    var otPrice = 0.00
    var discountPrice = 0.00
    var selfType: Int = 0
    var subsidyPrice = 0.00
    var subsidyStatus: Int = 0
    var subsidyImage: String? = null

    var isPlatformSubsidy: Boolean = false
    var isCountySubsidy: Boolean = false
    var isNationalSubsidy: Boolean = false

    var ficti: Int = 0
    var isSelf: Boolean = false

    var positiveRatio: String? = null
    var isShowSales: Boolean = false
    var guaranteeIds: String? = null

    var guaranteeList: List<GuaranteeListBean>? = null
    var guaranteeNameList: List<String>? = null

    var activityStyle: String? = null

    var productCategory: String? = null
    var replyNum: Int = 0

    var cornerImg: String? = null

    var promoterMaxMoney: String? = null


    var length: Int = 0
    var wide: Int = 0
    var unitName: String? = null
    var flashProductLogo: String? = null


    val priceString: String
        get() {
            return this.price.toString()
        }

    fun getSales(): String {
        return this.sales.toString()
    }

    val subsidyPriceString: String
        get() {
            // Double interpolation: a subsidyPrice of 5.0 yields 至高补贴5.0元, meaning "up to 5.0 yuan
            // subsidy".
            return "至高补贴$subsidyPrice" + "元"
        }

    val priceYuanString: String
        get() {
            // The label means "original price": a price of 99.5 gives 原价￥99.5.
            return "原价￥$price"
        }

    // Integer part of the discount price, or of the regular price when there is no discount
    val priceInteger: String
        get() {
            var price = this.discountPrice
            // A zero or negative discount counts as no discount, so the regular price is used
            // instead.
            if (price <= 0) {
                price = this.price
            }
            // Kotlin's split with a String matches "." literally, not as a regex. So 19.9 gives
            // "19.9", which splits to "19".
            return java.lang.String.valueOf(price).split(".")[0]
        }

    // Decimal part (with leading dot) of the discount price, or of the regular price
    val priceMin: String?
        get() {
            var price = this.discountPrice
            if (price <= 0) {
                price = this.price
            }
            val newCode = java.lang.String.valueOf(price).split(".")
            // For a finite Double the text always contains a dot, so the null branch is reached
            // only for NaN or infinite values.
            if (newCode.size >= 2) {
                // 19.9 gives ".9", and 20.0 gives ".0", so whole prices still show a decimal part.
                return "." + newCode[1]
            }
            return null
        }
}

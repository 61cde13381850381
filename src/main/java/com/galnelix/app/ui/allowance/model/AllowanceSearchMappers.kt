/*
 * Converts backend beans into search-screen UI models, replacing null text with empty strings or
 * fixed labels. Prices are formatted by private helpers that either strip trailing zeros or fix
 * two decimals. Coupon conversion reuses allowanceSearchQueryId, so its key agrees with the
 * model's queryId property.
 */
package com.galnelix.app.ui.allowance.model

import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.data.bean.UserCouponItemBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Recursion converts the whole child tree; a null childList becomes empty and a blank name gets a
 * fixed label.
 */
fun MerchantProCategoryBean.toAllowanceSearchCategoryUiModel(): AllowanceSearchCategoryUiModel {
    return AllowanceSearchCategoryUiModel(
        id = id.toString(),
        name = name.orEmpty().ifBlank { "未命名分类" },
        childList = childList.orEmpty().map { child -> child.toAllowanceSearchCategoryUiModel() },
    )
}

fun UserCouponItemBean.toAllowanceSearchCouponUiModel(): AllowanceSearchCouponUiModel {
    val couponType = AllowanceType.fromApiValue(couponType)
    val isGovernment = couponType == AllowanceType.GOVERNMENT
    val subsidyMoney = money
    val subsidyCondition = thresholdAmount
    val cid = cid.orEmpty()
    val newCouponId = newCouponId.orEmpty()
    val queryId = allowanceSearchQueryId(
        couponType = couponType,
        cid = cid,
        newCouponId = newCouponId,
    )
    // The key is apiValue:queryId:cname, with a blank id leaving the middle empty. A government
    // coupon with a threshold shows that threshold; any other coupon shows the prefixed
    // userCouponSurplusLong value.
    return AllowanceSearchCouponUiModel(
        key = "${couponType.apiValue}:${queryId.orEmpty()}:${cname.orEmpty()}",
        couponType = couponType,
        cid = cid,
        newCouponId = newCouponId,
        cname = cname.orEmpty(),
        moneyText = subsidyMoney.toMoneyText(),
        conditionText = if (isGovernment && subsidyCondition != null) {
            "满${subsidyCondition.toMoneyText()}元可用"
        } else {
            "剩${userCouponSurplusLong}"
        },
        useEndTime = useEndTime.orEmpty(),
    )
}

fun ProductItemBean.toAllowanceSearchProductUiModel(): AllowanceSearchProductUiModel {
    // showPrice wins when set; if both are null the text is empty and becomes "0".
    val displayPrice = showPrice ?: price
    val displayPriceText = displayPrice.toMoneyText().ifBlank { "0" }
    // Compared by value, so price 12 with no showPrice shows "12" as the display price and no
    // market price.
    val marketPriceText = price
        ?.takeIf { displayPrice?.compareTo(it) != 0 }
        ?.toFixedMoneyText()
        ?.takeIf { it.isNotBlank() && it != displayPriceText }
    return AllowanceSearchProductUiModel(
        id = id.toLong(),
        image = image.orEmpty(),
        name = name.orEmpty(),
        priceText = displayPriceText,
        priceDescription = discountDesc.orEmpty().ifBlank { "券后价" },
        originalPriceText = marketPriceText,
        salesText = saleString.orEmpty(),
        hasGovernmentSubsidy = isHasGovernmentSubsidy,
        isSelf = isSelf,
        selfType = selfType,
    )
}

/**
 * Scale 2, half up: 12.345 becomes "12.35" and 12 becomes "12.00".
 */
private fun BigDecimal.toFixedMoneyText(): String {
    return setScale(2, RoundingMode.HALF_UP).toPlainString()
}

/**
 * valueOf goes through the double's shortest string, so 0.1 stays "0.1" and 20.0 becomes "20".
 */
private fun Double.toMoneyText(): String {
    return BigDecimal
        .valueOf(this)
        .stripTrailingZeros()
        .toPlainString()
}

/**
 * Null gives an empty string.
 */
private fun BigDecimal?.toMoneyText(): String {
    return this
        ?.stripTrailingZeros()
        ?.toPlainString()
        .orEmpty()
}

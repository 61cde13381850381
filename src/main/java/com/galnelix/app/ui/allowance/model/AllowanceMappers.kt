/*
 * Converts network beans into the allowance page's UI models and back. Nullable bean strings
 * become empty strings. Each coupon gets a page key built from its type and ids. Recommended
 * products keep their source bean so the reverse mapping can hand it back unchanged.
 */
package com.galnelix.app.ui.allowance.model

import com.galnelix.app.data.bean.BackgroundPicBean
import com.galnelix.app.data.bean.CouponItemBean
import com.galnelix.app.data.bean.kt.product.PriceModel
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import java.math.BigDecimal

fun BackgroundPicBean.toAllowanceBackgroundUiModel(): AllowanceBackgroundUiModel {
    return AllowanceBackgroundUiModel(
        backgroundPic = backgroundPic.orEmpty(),
        topHeaderPic = topHeaderPic.orEmpty()
    )
}

fun CouponItemBean.toAllowanceCouponUiModel(): AllowanceCouponUiModel {
    // The ids are defaulted to empty before building the key, so a missing couponId makes the key
    // fall back to cid.
    val safeCid = cid.orEmpty()
    val safeCouponId = couponId.orEmpty()
    val type = AllowanceType.fromApiValue(couponType)
    return AllowanceCouponUiModel(
        id = allowanceCouponPageKey(type, safeCid, safeCouponId),
        cid = safeCid,
        couponId = safeCouponId,
        cname = cname.orEmpty(),
        money = money.orEmpty(),
        minPrice = minPrice.orEmpty(),
        couponType = type,
        status = status,
        validityPeriod = validityPeriod.orEmpty(),
        canUseTime = isCanUseTime,
        useStartTime = useStartTime,
        useEndTime = useEndTime,
        useLimitText = useLimitText.orEmpty(),
        realNameFlag = realNameFlag,
        realNameAuthStage = realNameAuthStage,
        detailH5Url = detailH5Url.orEmpty(),
        specialNote = specialNote.orEmpty(),
        couponUserId = couponUserId
    )
}

fun ProductItemBeanNew.toAllowanceRecommendationUiModel(): AllowanceRecommendationUiModel {
    // The final price is used only when above zero, then the list price, then 0.0; e.g. finalPrice
    // 0.0 with price 19.9 gives 19.9.
    val priceValue = price?.finalPrice?.takeIf { it > 0.0 } ?: price?.price ?: 0.0
    // The price text drops trailing zeros in plain notation, so 20.50 shows "20.5" and 20.0 shows
    // "20"; a blank finalPriceDesc shows 到手价.
    return AllowanceRecommendationUiModel(
        productId = productId,
        productName = productName.orEmpty(),
        image = image.orEmpty(),
        priceText = BigDecimal.valueOf(priceValue).stripTrailingZeros().toPlainString(),
        priceDescription = price?.finalPriceDesc.orEmpty().ifBlank { "到手价" },
        salesDesc = salesDesc.orEmpty(),
        sourceProduct = this
    )
}

fun AllowanceRecommendationUiModel.toProductItemBeanNew(): ProductItemBeanNew {
    // Returns the original bean when present; otherwise it rebuilds a minimal one, parsing
    // priceText back to a double, or 0.0 if unparsable.
    return sourceProduct ?: ProductItemBeanNew(
        productId = productId,
        productName = productName,
        image = image,
        salesDesc = salesDesc,
        price = PriceModel(
            finalPrice = priceText.toDoubleOrNull() ?: 0.0,
            finalPriceDesc = priceDescription
        )
    )
}

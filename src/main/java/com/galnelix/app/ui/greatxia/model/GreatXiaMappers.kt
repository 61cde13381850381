/*
 * Turns nullable province, category and commodity records into non-null display models, dropping
 * null list entries and using empty text for missing strings. Each list function hands every
 * non-null element to its single-item mapper, and page does the same for a page of commodities.
 * commodity also works out display values from the raw price strings: a split price, font sizes
 * set by digit count, and a subsidy label.
 */
package com.galnelix.app.ui.greatxia.model

import com.galnelix.app.ui.greatxia.data.CategoryData
import com.galnelix.app.ui.greatxia.data.CommodityBeanData
import com.galnelix.app.ui.greatxia.data.CommodityData
import com.galnelix.app.ui.greatxia.data.ProvinceData

object GreatXiaMappers {

    fun provinces(list: List<ProvinceData?>?): List<GreatXiaProvince> =
        list.orEmpty().mapNotNull { it?.let(::province) }

    fun province(data: ProvinceData) = GreatXiaProvince(
        key = GreatXiaProvinceKey(
            provinceId = data.provinceId,
            regionId = data.premSeleRegionId
        ),
        name = data.provinceName.orEmpty()
    )

    fun categories(list: List<CategoryData?>?): List<GreatXiaCategory> =
        list.orEmpty().mapNotNull { it?.let(::category) }

    fun category(data: CategoryData) = GreatXiaCategory(
        id = data.categoryId,
        name = data.categoryName.orEmpty()
    )

    /**
     * A null source gives a null page, not an empty one.
     */
    fun page(data: CommodityBeanData?): GreatXiaCommodityPage? {
        if (data == null) return null
        return GreatXiaCommodityPage(
            items = data.list.orEmpty().mapNotNull { it?.let(::commodity) },
            totalPages = data.totalPage
        )
    }

    fun commodity(data: CommodityData): GreatXiaCommodity {
        val image = data.image
        var name = data.productName
        var tag = data.productTag
        var area = data.productArea
        // A price that is not a valid number is treated as missing
        val productPrice = data.discountPrice?.takeIf { it.toBigDecimalOrNull() != null }
        var grantPrice = data.subsidyPrice
        val featureList = data.productFeaturesList
        // For "1234.5" the integer part is "1234" and the fraction is ".5". A price without a dot
        // has a null fraction, except exactly "0", which shows ".00".
        val integerPart = productPrice?.substringBefore('.') ?: ""
        val decimalPart = when {
            productPrice == "0" -> ".00"
            productPrice != null -> productPrice.substringAfter('.', "").takeIf { it.isNotEmpty() }?.let { ".$it" }
            else -> null
        }
        // Longer integer parts get smaller text: "1234" has four digits and gets 15f, while a
        // missing price gets 20f.
        val productPriceFontSize = when {
            productPrice.isNullOrEmpty() -> 20f
            integerPart.length <= 2 -> 18f
            integerPart.length <= 4 -> 15f
            else -> 13f
        }
        // The fraction size follows the chosen price size, not the price itself, so 15f maps to 9f
        // and the 20f no-price case falls through to 14f.
        val grantFontSize = when (productPriceFontSize) {
            18f -> 12f
            15f -> 9f
            13f -> 8f
            else -> 14f
        }
        val grantPriceFontSize = when {
            grantPrice.isNullOrEmpty() -> 12f
            grantPrice.substringBefore('.').length == 1 -> 12f
            grantPrice.substringBefore('.').length == 2 -> 11f
            grantPrice.substringBefore('.').length == 3 -> 10f
            grantPrice.substringBefore('.').length == 4 -> 9f
            else -> 8f
        }
        // Features are kept only when a subsidy value exists. Without one, the subsidy label shows
        // a dash.
        return GreatXiaCommodity(
            id = data.id,
            image = image,
            name = name.orEmpty(),
            tag = tag.orEmpty(),
            area = area.orEmpty(),
            priceInteger = integerPart,
            priceFraction = decimalPart,
            priceSize = productPriceFontSize,
            fractionSize = grantFontSize,
            subsidyText = "已补贴\n${grantPrice?.takeIf { it.isNotEmpty() } ?: "—"}元",
            subsidySize = grantPriceFontSize,
            features = if (grantPrice.isNullOrEmpty()) emptyList() else featureList.orEmpty().filterNotNull()
        )
    }
}

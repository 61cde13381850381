/*
 * Converts the product-detail model in this package into the bean classes of
 * com.galnelix.app.data.bean. The public extension toJavaProductDetails is the entry point. It
 * copies scalar fields straight across and swaps nulls for 0 or false where the target needs a
 * value. It passes each nested object, list and map entry to the private converter for that type.
 * Any nested part that is null in the source is skipped, so the new target object keeps whatever
 * its own constructor set.
 */
package com.galnelix.app.data.bean.product

import com.galnelix.app.data.bean.ProductDetailSubsidyBean
import com.galnelix.app.data.bean.ProductStore

private fun toJavaGuaranteeListBean(bean: GuaranteeListBean): com.galnelix.app.data.bean.ProductDetails.GuaranteeListBean {
    val bean1 = com.galnelix.app.data.bean.ProductDetails.GuaranteeListBean()
    bean1.content = bean.desc
    bean1.name = bean.name
    // A missing id becomes 0, so a 0 here cannot be told apart from an absent id.
    bean1.id = bean.id ?: 0
    return bean1
}

private fun toJavaIncrementBean(bean: IncrementBean): com.galnelix.app.data.bean.ProductDetails.IncrementBean {
    val bean1 = com.galnelix.app.data.bean.ProductDetails.IncrementBean()
    bean1.id = bean.id ?: 0
    bean1.info = bean.info
    bean1.name = bean.name
    // A null price becomes 0. Otherwise the price is narrowed with toInt.
    bean1.price = bean.price?.toInt() ?: 0
    return bean1
}

private fun toJavaParameter(parameter: Parameter): com.galnelix.app.data.bean.ProductDetails.Parameter {
    val parameter1 = com.galnelix.app.data.bean.ProductDetails.Parameter()
    parameter1.paramName = parameter.paramName
    parameter1.paramValue = parameter.paramValue
    parameter1.productId = parameter.productId ?: 0
    parameter1.sort = parameter.sort ?: 0
    return parameter1
}

private fun toJavaProductAttrBean(bean: ProductAttrBean): com.galnelix.app.data.bean.ProductDetails.ProductAttrBean {
    val bean1 = com.galnelix.app.data.bean.ProductDetails.ProductAttrBean()
    bean1.attrName = bean.attrName
    bean1.attrValues = bean.attrValues
    // The id becomes a string on the target. A null id stays null instead of becoming a text
    // value.
    bean1.id = bean.id?.toString()
    bean1.isImage = bean.isImage ?: false
    return bean1
}

private fun toJavaProductCoupon(coupon: ProductCoupon): com.galnelix.app.data.bean.ProductCoupon {
    val coupon1 = com.galnelix.app.data.bean.ProductCoupon()
    coupon1.amount = coupon.amount
    coupon1.cid = coupon.cid
    // The source's subsidyName fills the target's name field.
    coupon1.name = coupon.subsidyName
    return coupon1
}

private fun toJavaProductDetailSubsidyBean(image: ProductSubsidyImage): ProductDetailSubsidyBean {
    val bean = ProductDetailSubsidyBean()
    // The source's textImage is copied into textImageUrl. The background URL is copied as is.
    bean.textImageUrl = image.textImage
    bean.bgImageUrl = image.bgImageUrl
    return bean
}

/**
 * Maps the source's nullable flags to false and its subsidy status to 0. Other plain fields, such
 * as discountPrice and shareUrl, keep null.
 */
fun ProductDetails.toJavaProductDetails(): com.galnelix.app.data.bean.ProductDetails {
    val details = this
    val details1 = com.galnelix.app.data.bean.ProductDetails()
    details1.isCanBeSale = details.canBeSale ?: false
    details1.discountPrice = details.discountPrice
    details1.isUserCollect = details.userCollect
    details1.isCreditAttr = details.isCreditAttr
    details1.liveChannelId = details.liveChannelId
    details1.liveUrl = details.liveUrl
    details1.roomType = details.roomType
    details1.shareUrl = details.shareUrl
    details1.subsidyStatus = details.subsidyStatus ?: 0
    details1.isShowSales = details.isShowSales ?: false
    details1.seckillInfo = details.seckillInfo
    // Without a max shopping number the limit defaults to 99 and is not treated as limited
    details.maxShoppingNum?.let {
        // For example, a max of 5 gives proLimitNum 5 with isLimitProNum true. A max of 120 gives
        // proLimitNum 120 but isLimitProNum false, because only values below 99 count as limited.
        val maxShoppingNum = it.toInt()
        details1.proLimitNum = maxShoppingNum
        details1.isLimitProNum = maxShoppingNum < 99
    } ?: run {
        details1.proLimitNum = 99
        details1.isLimitProNum = false
    }
    // From here on, each section is assigned only when present. A null section never overwrites
    // the target's default with null.
    details.sku?.let { details1.skuKey = it }
    details.merchantInfo?.let { details1.merchantInfo = toJavaProductStore(it) }
    details.productInfo?.let { details1.productInfo = toJavaProductInfo(it) }
    details.userAddress?.let { details1.userAddress = it }
    details.shippingTemplates?.let { details1.shippingTemplates = it }
    details.storeAddressBean?.let { details1.storeAddressBean = it }
    details.productSubsidyImageResponse?.let { details1.productSubsidyImageResponse = toJavaProductDetailSubsidyBean(it) }
    // Each list is mapped item by item into a new mutable list. An empty source list gives an
    // empty target list, not null.
    details.discountList?.let { details1.discountList = it.map { toJavaProductCoupon(it) }.toMutableList() }
    details.guaranteeList?.let { details1.guaranteeList = it.map { toJavaGuaranteeListBean(it) }.toMutableList() }
    details.productAttrs?.let { details1.productAttrs = it.map { toJavaProductAttrBean(it) }.toMutableList() }
    details.productValueList?.let { details1.productValueList = it.map { toJavaProductValueBean(it) }.toMutableList() }
    details.incrementList?.let { details1.incrementList = it.map { toJavaIncrementBean(it) }.toMutableList() }
    details.parameterList?.let { details1.parameterList = it.map { toJavaParameter(it) }.toMutableList() }
    details.limitSaleAreaListV2?.let { details1.limitSaleAreaListV2 = it }
    details.productValue?.let {
        // The keys are kept unchanged. Only each value is converted to the target value bean.
        details1.productValue = it.mapValues { toJavaProductValueBean(it.value) }.toMutableMap()
    }
    return details1
}

private fun toJavaProductInfo(info: ProductInfo): com.galnelix.app.data.bean.ProductInfo {
    val info1 = com.galnelix.app.data.bean.ProductInfo("")
    info1.id = info.id ?: 0
    info1.name = info.name
    info1.intro = info.intro
    info1.price = info.price
    info1.otPrice = info.otPriceToDouble()
    info1.sales = info.sales ?: 0
    info1.stock = info.stock ?: 0
    info1.unitName = info.unitName
    info1.pickType = info.pickType
    info1.content = info.content
    // The image fields are assigned only when non-null, so the target keeps its own defaults for
    // any missing image.
    info.image?.let { info1.image = it }
    info.sliderImage?.let { info1.sliderImage = it }
    info.flatPattern?.let { info1.flatPattern = it }
    return info1
}

/**
 * Takes and returns the same ProductStore class. It builds a new instance that holds only the nine
 * listed fields, and any other field keeps its default.
 */
private fun toJavaProductStore(store: ProductStore): ProductStore {
    val store1 = ProductStore()
    store1.id = store.id
    store1.name = store.name
    store1.avatar = store.avatar
    store1.collectNum = store.collectNum
    store1.starLevel = store.starLevel
    store1.typeId = store.typeId
    store1.productScore = store.productScore
    store1.merchantScore = store.merchantScore
    store1.logisticsScore = store.logisticsScore
    return store1
}

private fun toJavaProductValueBean(bean: ProductValueBean): com.galnelix.app.data.bean.ProductDetails.ProductValueBean {
    val bean1 = com.galnelix.app.data.bean.ProductDetails.ProductValueBean()
    bean1.id = bean.id
    bean1.productId = bean.productId
    bean1.sku = bean.sku
    bean1.stock = bean.stock
    bean1.sales = bean.sales
    bean1.price = bean.price
    bean1.image = bean.image
    bean1.cost = bean.cost
    bean1.barCode = bean.barCode
    bean1.otPrice = bean.otPrice
    bean1.type = bean.type
    bean1.expand = bean.expand
    // The discount price is turned into a string, while null stays null. The two flags below
    // default to false when absent.
    bean1.discountPrice = bean.discountPrice?.toString()
    bean1.isShowDiscountPrice = bean.isShowDiscountPrice ?: false
    bean1.isCreditAttr = bean.isCreditAttr
    // A missing minimum procurement number becomes 0.
    bean1.procureLowNum = bean.procureLowNum ?: 0
    bean1.isShow = bean.isShow ?: false
    bean1.procurePrice = bean.procurePrice
    return bean1
}

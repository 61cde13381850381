/*
 * Builds ProductValueBean lists for image display from ProductDetails. Each call returns a new
 * list, and main-picture and banner entries are fresh beans that carry only an image.
 */
package com.galnelix.app.ui.product.sku

import com.galnelix.app.data.bean.ProductDetails

/**
 * ProductDetails 图片工具。
 */
object ProductImageHelper {

    fun allSkuItemAndMainPicList(details: ProductDetails): List<ProductDetails.ProductValueBean> {
        val list = ArrayList<ProductDetails.ProductValueBean>()
        // The main picture is always first, so SKU entries start at index 1.
        list.add(mainPic(details))
        details.productValueList?.let { list.addAll(it) }
        return list
    }

    fun allSkuItemList(details: ProductDetails): List<ProductDetails.ProductValueBean> =
        ArrayList(details.productValueList ?: emptyList())

    fun itemBannerList(details: ProductDetails): List<ProductDetails.ProductValueBean> {
        val list = ArrayList<ProductDetails.ProductValueBean>()
        details.productInfo?.sliderImageList?.forEach {
            list.add(ProductDetails.ProductValueBean().apply { image = it })
        }
        return list
    }

    fun itemList(details: ProductDetails): List<ProductDetails.ProductValueBean> {
        val list = ArrayList<ProductDetails.ProductValueBean>()
        list.add(mainPic(details))

        val skuAttrs = details.productAttr
        if (skuAttrs.isNullOrEmpty()) return list

        val first = skuAttrs[0].attrValues
        if (first.isNullOrEmpty()) return list
        // Unlike the SKU sources, this split keeps blank pieces.
        val firstList = first.split(",")

        val skus = details.productValueList
        if (skus.isNullOrEmpty()) return list

        // Keeps the first SKU for each first-attribute value that is present in that attribute's
        // list. For example, skus "Red,S", "Red,L" and "Blue,S" add the Red,S and Blue,S beans.
        val seen = HashSet<String>()
        for (bean in skus) {
            val cur = bean.sku ?: continue
            val firstCur = cur.split(",")[0]
            if (firstList.contains(firstCur) && !seen.contains(firstCur)) {
                seen.add(firstCur)
                list.add(bean)
            }
        }
        return list
    }

    fun mainPic(details: ProductDetails): ProductDetails.ProductValueBean =
        ProductDetails.ProductValueBean().apply {
            image = details.productInfo?.image
        }
}

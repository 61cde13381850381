/*
 * Builds SearchFilterBean requests from a SearchQuery for three calls: the paged result list,
 * which also merges in the entry filter; the brand filter list; and the empty-result hint. All
 * three write the sort through applySort, which sets exactly one of recommend, sales or price
 * order. BrandItemBean results come back as SearchBrandUiModel, with names reshaped by
 * formatBrandName.
 */
package com.galnelix.app.ui.search.kt.model

import com.galnelix.app.data.bean.BrandItemBean
import com.galnelix.app.data.bean.SearchFilterBean

private const val SALES_ORDER_DESC = "desc"

private val CHINESE_BRAND_PATTERN = "[\\u4e00-\\u9fa5\\s]+".toRegex()
private val ENGLISH_BRAND_PATTERN = "[A-Za-z0-9&\\s.]+".toRegex()

/**
 * User picks override entry values: non-empty brandIds replace entry.brandId, so [3, 7] is sent as
 * "3,7", and an empty cid falls back to entry.cid.
 */
fun SearchQuery.toSearchRequestBean(
    entry: SearchEntryFilter,
    page: Int,
    rows: Int
): SearchFilterBean =
    // Inside apply, bare keyword/cid/price names would read the new SearchFilterBean's own (null) properties.
    SearchFilterBean().apply {
        setKeyword(this@toSearchRequestBean.keyword)
        setMinPrice(this@toSearchRequestBean.minPrice)
        setMaxPrice(this@toSearchRequestBean.maxPrice)
        setPage(page)
        setLimit(rows)
        setEffectiveKeyword(this@toSearchRequestBean.effectiveKeyword)
        applySort(sort)
        setBrandId(
            if (brandIds.isEmpty()) entry.brandId else brandIds.joinToString(",")
        )
        setCid(this@toSearchRequestBean.cid.ifEmpty { entry.cid })
        setCategoryId(entry.categoryId)
        setMerId(entry.merId)
        setSemLabelId(entry.semLabelId)
        setSemProduct(entry.semProduct)
        setCouponType(entry.couponType)
        setCouponId(entry.couponId)
    }

/**
 * Prices are sent as empty strings and no brand or entry fields are set, so this request ignores
 * the user's price and brand picks.
 */
fun SearchQuery.toBrandFilterRequestBean(
    page: Int,
    rows: Int
): SearchFilterBean =
    SearchFilterBean().apply {
        setKeyword(this@toBrandFilterRequestBean.keyword)
        setCid(this@toBrandFilterRequestBean.cid)
        setMinPrice("")
        setMaxPrice("")
        setPage(page)
        setLimit(rows)
        setEffectiveKeyword(this@toBrandFilterRequestBean.effectiveKeyword)
        applySort(sort)
    }

/**
 * Page and limit are left unset. A selected id that is absent from brands gets an empty name, and
 * brandId stays null when nothing is selected.
 */
fun SearchQuery.toEmptyHintFilterBean(brands: List<SearchBrandUiModel>): SearchFilterBean =
    SearchFilterBean().apply {
        setKeyword(this@toEmptyHintFilterBean.keyword)
        setMinPrice(this@toEmptyHintFilterBean.minPrice)
        setMaxPrice(this@toEmptyHintFilterBean.maxPrice)
        setEffectiveKeyword(this@toEmptyHintFilterBean.effectiveKeyword)
        setBrandId(brandIds.takeIf { it.isNotEmpty() }?.joinToString(","))
        setBrandItemBeans(brandIds.map { brandId ->
            val brandName = brands.firstOrNull { it.id == brandId }?.name.orEmpty()
            BrandItemBean(brandId, brandName)
        }.let(::ArrayList))
        applySort(sort)
    }

fun BrandItemBean.toSearchBrandUiModel(selectedIds: Collection<Int>): SearchBrandUiModel =
    SearchBrandUiModel(
        id = id,
        name = name.formatBrandName().orEmpty(),
        selected = id in selectedIds
    )

private fun SearchFilterBean.applySort(sort: SearchSort) {
    when (sort) {
        is SearchSort.Recommend -> setRecommend(sort.option?.apiValue)
        SearchSort.Sales -> setSalesOrder(SALES_ORDER_DESC)
        is SearchSort.Price -> setPriceOrder(sort.order.apiValue)
    }
}

private fun String?.formatBrandName(): String? {
    if (isNullOrEmpty()) {
        return this
    }

    val chineseName = CHINESE_BRAND_PATTERN.find(this)?.value?.trim()
    val englishName = ENGLISH_BRAND_PATTERN.find(this)?.value?.trim()
    // Both parts must be non-empty after trimming. For example, "华为 Huawei" gives "华为\n（Huawei）",
    // while "华为 " is returned unchanged because its only English-pattern match is a space.
    return if (chineseName.isNullOrEmpty() || englishName.isNullOrEmpty()) {
        this
    } else {
        "$chineseName\n（$englishName）"
    }
}

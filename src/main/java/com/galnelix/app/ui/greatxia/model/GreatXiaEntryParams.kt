/*
 * Converts UI province and category models to and from the serializable ProvinceData and
 * CategoryData kept in a Bundle. arguments stores them under PROVINCE and CATEGORY. product and
 * province read them back through parseProduct and parseProvince, which map the values with
 * GreatXiaMappers. These return null when a value is absent or of another type.
 */
package com.galnelix.app.ui.greatxia.model

import android.os.Bundle

import com.galnelix.app.ui.greatxia.data.CategoryData
import com.galnelix.app.ui.greatxia.data.ProvinceData

object GreatXiaEntryParams {
    const val PROVINCE = "mProvinceData"
    const val CATEGORY = "mCategoryData"

    const val STATE_PROVINCE = "greatXia.selectedProvince"
    const val STATE_CATEGORY = "greatXia.selectedCategory"
    const val STATE_REGION = "greatXia.selectedRegion"

    fun arguments(
        province: GreatXiaProvince,
        category: GreatXiaCategory? = null,
    ): Bundle = Bundle().apply {
        putSerializable(PROVINCE, ProvinceData().apply {
            provinceId = province.key.provinceId
            premSeleRegionId = province.key.regionId
            provinceName = province.name
        })
        // The category key is written only when a category is passed, so product() returns null
        // for bundles built without one.
        category?.let {
            putSerializable(CATEGORY, CategoryData().apply {
                categoryId = it.id
                categoryName = it.name
            })
        }
    }

    fun product(bundle: Bundle?): GreatXiaProductEntry? =
        parseProduct(bundle?.getSerializable(PROVINCE), bundle?.getSerializable(CATEGORY))

    fun province(bundle: Bundle?): GreatXiaProvince? =
        parseProvince(bundle?.getSerializable(PROVINCE))

    fun parseProduct(provinceParam: Any?, categoryParam: Any?): GreatXiaProductEntry? {
        val province = parseProvince(provinceParam) ?: return null
        val category = (categoryParam as? CategoryData)?.let(GreatXiaMappers::category)
        // A product entry needs both parts: a valid province with a missing or mistyped category
        // still yields null.
        return category?.let { GreatXiaProductEntry(province, it) }
    }

    fun parseProvince(param: Any?): GreatXiaProvince? =
        (param as? ProvinceData)?.let(GreatXiaMappers::province)
}

/*
 * Describes one selectable city with its province, ids and flags for location and selection.
 */
package com.galnelix.app.ui.mine.address

/** 省市联动中的单个城市 */
data class CommonAddressBean(
    val province: String? = null,
    val city: String? = null,
    val provinceId: String? = null,
    val cityId: String? = null,
    /**
     * 是否为“定位所在城市”：
     * - 1：定位所在城市
     * - 0：不是定位所在城市
     */
    val isDefault: Int = 0,
    /**
     * 是否已选择：
     * - true：已选择
     * - false：未选择
     */
    val isSelected: Boolean = false
) {
    /**
     * Only the value 1 counts; any other value reads as false.
     */
    val isLocationCity: Boolean get() = isDefault == 1
}

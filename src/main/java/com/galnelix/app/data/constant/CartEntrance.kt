/*
 * Enumerates cart entrances by their string value, with a lookup that returns null when the value
 * is unknown or null.
 */
package com.galnelix.app.data.constant

enum class CartEntrance(val value: String) {
    YUN_CAI("YUN_CAI");
    
    companion object {
        // 根据 value 获取对应的枚举
        fun fromValue(value: String?): CartEntrance? {
            return entries.find { it.value == value }
        }
    }
}

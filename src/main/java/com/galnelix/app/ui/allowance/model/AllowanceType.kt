/*
 * Maps each allowance type to its integer API value.
 */
package com.galnelix.app.ui.allowance.model

/**
 * 补贴类型。
 */
enum class AllowanceType(val apiValue: Int) {
    ALL(0),
    PLATFORM(1),
    GOVERNMENT(2);

    companion object {
        fun fromApiValue(value: Int): AllowanceType {
            // An unknown value such as 5 falls back to PLATFORM instead of failing.
            return values().firstOrNull { it.apiValue == value } ?: PLATFORM
        }
    }
}

/*
 * Holds one menu bar entry: an icon resource id, a label, and an optional badge count that
 * defaults to zero.
 */
package com.galnelix.app.ui.main.data

data class MenuBarData(
    var iconResId: Int,
    var barName: String,
    var badgeNum: Int? = 0,
)

/*
 * Describes one account entry that Parcelize makes Parcelable; isSelected, starting false, is its
 * only mutable field.
 */
package com.galnelix.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanAccountBean(
    val adminId: Int,
    val merId: Int,
    val merName: String?,
    val realName: String,
    val type: Int,
    val avatar: String?,
    var isSelected: Boolean = false
) : Parcelable

/*
 * Immutable code, description and url record that Android can pass between components as a
 * Parcelable.
 */
package com.sydedex.livelib.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveUrlItemsData(
    val code: String,
    val description: String,
    val url: String
) : Parcelable

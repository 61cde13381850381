/*
 * @Parcelize generates the Parcelable code for these live-stream details, so the liveUrlItems and
 * mqtt types must also be parcelable.
 */
package com.sydedex.livelib.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveDetailBean(
    val hdUrl: String,
    val liveHot: Int,
    val liveId: String,
    val liveLike: Int,
    val liveStatus: Int,
    val name: String,
    val sdUrl: String,
    val liveUrlItems: List<LiveUrlItemsData>,
    val mqtt: MqttData,
) : Parcelable

package com.sydedex.livelib.bean.video

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 *Description: 新开直播间--广播
 */

@Parcelize
data class LifeOpenLiveBean (
    val liveId: String,
    val name: String,
    val url: String,
    val banned: Boolean?,
    val width: String?,
    val height: String?,
    val promptMsg: String?,
    val codeRate: Int?,
    val frameRate: String?
): Parcelable

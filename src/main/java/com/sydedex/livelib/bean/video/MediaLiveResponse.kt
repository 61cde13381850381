/*
 * Holds one live broadcast record as a parcelable value; only id and liveUrl are required, counts
 * and times stay strings, and status and roomType stay raw integers.
 */
package com.sydedex.livelib.bean.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so a new field needs no
 * hand-written writing or reading.
 */
@Parcelize
data class MediaLiveResponse (val duration: String?,
                              val channelId: String?,
                              val endTime: String?,
                              val hotCount: String?,
                              val id: String,
                              val likesCount: String?,
                              val liveNo: String?,
                              val liveRoomId: String?,
                              val liveUrl: String,
                              val onlineCount: String?,
                              val startTime: String?,
                              val status: Int?,
                              val visits: String?,
                              val roomType: Int?
):Parcelable

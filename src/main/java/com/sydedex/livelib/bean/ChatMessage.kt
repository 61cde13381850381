/*
 * Holds one chat message read by Gson, mapping the JSON keys userId, headPortrait and nickName
 * onto id, avatar and nickname.
 */
package com.sydedex.livelib.bean

import com.google.gson.annotations.SerializedName

data class ChatMessage(
    @field:SerializedName("userId") val id: String,
    @field:SerializedName("headPortrait") val avatar: String,
    @field:SerializedName("nickName") val nickname: String,
    @field:SerializedName("content") val content: String,
    var type: Int = 0
)

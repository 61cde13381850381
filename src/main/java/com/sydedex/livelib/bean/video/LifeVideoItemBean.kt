/*
 * Holds one video item's counts, flags and media links, and turns empty or zero count strings into
 * fixed text labels for display; own() compares the item's userId with the stored
 * AppLiveSettings.userId.
 */
package com.sydedex.livelib.bean.video

import com.sydedex.livecommon.mmkv.AppLiveSettings

/**
 * Comment, like and collect fields and attention are var, so they can change after construction
 * while the identity fields stay fixed.
 */
data class LifeVideoItemBean(
    val auditStatus: Int,
    val collectCount: String?,
    val collectCountString: String?,
    var commentCount: String?,
    var commentCountString: String?,
    val duration: Int,
    val id: String,
    val info: String,
    var likeCount: String?,
    var likeCountString: String?,
    var isLike: Boolean,
    var isCollect: Boolean,
    val name: String?,
    val userId: String,
    val viewCount: String?,
    val viewCountString: String?,
    val headPortrait: String?,
    val url: String?,
    val surfaceUrl: String?,
    var attention : Boolean,
    val mediaLiveResponse: MediaLiveResponse?,
    val videoProductInfo: VideoProductInfo?
){
    /**
     * Each format getter shows its fixed label when the string form is null, empty or exactly "0";
     * "12" stays "12". The raw count fields are never read.
     */
    val formatCollectCount: String
        get() = if (collectCountString.isNullOrEmpty() || collectCountString == "0") "收藏" else collectCountString

    val formatViewCountCount: String
        get() = if (viewCountString.isNullOrEmpty() || viewCountString == "0") "热度" else viewCountString

    val formatCommentCount: String?
        get() = if (commentCountString.isNullOrEmpty() || commentCountString == "0") "评论" else commentCountString

    val formatLikeCount: String?
        get() = if (likeCountString.isNullOrEmpty() || likeCountString == "0") "点赞" else likeCountString

    /**
     * True only on an exact string match with the stored user id.
     */
    fun own():Boolean{
        return userId==AppLiveSettings.userId
    }
}

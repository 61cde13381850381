/*
 * Immutable record for one video comment: counts such as likeCount are kept as strings, flags such
 * as isLike as Int, and only author may be null, defaulting to null when omitted.
 */
package com.sydedex.livelib.bean.video

data class CommentItem(

    val childCommentCount: String,
    val comment: String,
    val createTime: String,
    val formatDate: String,
    val headPortrait: String,
    val id: String,
    val isLike: Int,
    val level: Int,
    val likeCount: String,
    val myComment: Int,
    val nickName: String,
    val refHeadPortrait: String,
    val refId: String,
    val refNickName: String,
    val refUserId: String,
    val rootId: String,
    val totalCount: String,
    val userId: String,
    val videoId: String,
    val author: String? = null
)

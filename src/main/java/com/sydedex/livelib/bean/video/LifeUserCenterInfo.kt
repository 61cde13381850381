package com.sydedex.livelib.bean.video

// 用户中心信息
data class LifeUserCenterInfo(
    val attentionCount: String,
    val attentionCountString: String,
    val background: String,
    val fansCount: String,
    val fansCountString: String,
    val followCount: String,
    val followCountString: String,
    val headPortrait: String,
    val id: String,
    val info: String,
    val likeCount: String,
    val likeCountString: String,
    val nickName: String,
    val roomId: String,
    val tag: Int,
    val userId: String
)

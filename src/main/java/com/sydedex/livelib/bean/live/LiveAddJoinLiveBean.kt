package com.sydedex.livelib.bean.live

/**
 * Describe: 观众加入直播间
 */
data class LiveAddJoinLiveBean(
    val banned: Boolean?,          // 是否禁言
    val likeCount: String?,
    val liveId: String,
    val isAttention: Boolean,      // 是否关注
    val total: String,
    val user: LiveUser,            // 观众
    val bannedTime: String,
    val self: LiveUser,            // 自己
    val showShop: Boolean          // 是否显示店铺
)

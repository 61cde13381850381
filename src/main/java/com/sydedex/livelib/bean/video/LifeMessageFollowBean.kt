/*
 * Describes one update from a followed user; isFollow is the only var, so the follow state can be
 * changed on an existing object while the other fields stay fixed.
 */
package com.sydedex.livelib.bean.video

data class LifeMessageFollowBean(
    /**
     * 动态发布时间
     */
    val followTime: String,
    /**
     * 动态格式化时间
     */
    val followTimeFormat: String,
    /**
     * 关注用户头像
     */
    val headPortrait: String,
    /**
     * 当前用户是否关注了这个动态发布者
     */
    var isFollow:Int,
    /**
     * 用户昵称
     */
    val nickName: String,
    val userId: Int
)

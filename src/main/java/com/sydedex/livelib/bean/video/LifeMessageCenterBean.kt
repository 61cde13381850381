/*
 * Summary for a message center; every field is nullable, so callers must handle a missing follow
 * count, follow time or system message.
 */
package com.sydedex.livelib.bean.video

data class LifeMessageCenterBean(
    /**
     * 我关注的用户更新数目
     */
    val followCount: Int?,
    /**
     * 我关注的用户最新更新动态时间
     */
    val followTime: String?,
    /**
     * 系统消息内容
     */
    val systemMessage: String?,
    /**
     * 系统消息最新发布时间
     */
    val systemTime: String?
)

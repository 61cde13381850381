package com.sydedex.livelib.bean.live

/**
 * Describe: 直播举报bean
 */
data class LiveReportBean(
    val reason: String,
    val violateRuleList: List<ViolateRule>
)

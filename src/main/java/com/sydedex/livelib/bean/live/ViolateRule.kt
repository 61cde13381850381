/*
 * One entry of LiveReportBean's violateRuleList, pairing a rule code with its detail text.
 */
package com.sydedex.livelib.bean.live

data class ViolateRule(
    val detail: String,
    val code: String
)

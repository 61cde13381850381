/*
 * Pairs an integer id with one LiveReportBean as an immutable value.
 */
package com.sydedex.livelib.dialog

import com.sydedex.livelib.bean.live.LiveReportBean

data class ReportOption(
    val id: Int,
    val childBean: LiveReportBean
)

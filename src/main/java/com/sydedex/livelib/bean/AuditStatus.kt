package com.sydedex.livelib.bean

import androidx.compose.ui.graphics.Color

/**
 * Audit state of an uploaded video: the label and colour the audit-record list shows for it.
 */
enum class AuditStatus(val label: String, val color: Color) {
    PENDING("待审核", Color(0xFFFF722B)),
    PASSED("已通过", Color(0xFF1DB954)),
    REJECTED("不合规", Color(0xFFFF2020))
}

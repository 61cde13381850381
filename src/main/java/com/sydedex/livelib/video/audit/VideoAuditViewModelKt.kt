/*
 * Converts an audit log response into the item the audit list draws, mapping the status code and
 * replacing missing text with empty strings.
 */
package com.sydedex.livelib.video.audit

import com.sydedex.livelib.bean.AuditStatus
import com.sydedex.livelib.bean.VideoAuditItem
import com.sydedex.livelib.bean.video.VideoAuditLogResponse

fun VideoAuditLogResponse.toVideoAuditItem(): VideoAuditItem {
    // The codes "0", "1" and "2" map to passed, rejected and pending. Any other value is shown as
    // pending.
    val status = when (this.status) {
        "0" -> AuditStatus.PASSED
        "1" -> AuditStatus.REJECTED
        "2" -> AuditStatus.PENDING
        else -> AuditStatus.PENDING
    }
    return VideoAuditItem(
        coverUrl = surfaceUrl,
        uploadTime = crateTime ?: "",
        status = status,
        publishStatus = upStatus ?: "",
        rejectReason = reason
    )
}

/*
 * Counts the report items stored as pending for one user. At the threshold it hands that user to
 * VideoReportHelper.report; fewer items do nothing.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livelib.utils.VideoReportHelper
import com.sydedex.livelib.utils.VideoReportStorage

class BatchReportChecker(private val userId: String) {
    suspend operator fun invoke() {
        val pendingCount = VideoReportStorage.getPendingItems(userId).size
        // Report once 1000 or more items are pending
        if (pendingCount >= 1000) {
            VideoReportHelper.report(userId)
        }
    }
}

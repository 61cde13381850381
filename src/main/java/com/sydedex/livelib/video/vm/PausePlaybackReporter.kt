/*
 * Suspends 200 ms without blocking the thread, then triggers a report for the user id read from
 * settings.
 */
package com.sydedex.livelib.video.vm

import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.utils.VideoReportHelper
import kotlinx.coroutines.delay

class PausePlaybackReporter {
    suspend operator fun invoke() {
        delay(200)
        VideoReportHelper.report(AppLiveSettings.userId)
    }
}

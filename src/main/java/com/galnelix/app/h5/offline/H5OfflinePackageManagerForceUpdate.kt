/*
 * Runs a forced update of all offline H5 packages the manager's plan reports as stale, reporting
 * progress through two callbacks that always run on the main thread. A fresh repository builds the
 * plan. The caller is told whether to block the user, then each package is updated in turn.
 * Finally the caller learns whether the page should reload. onBlockingStart is always called
 * before onFinished.
 */
package com.galnelix.app.h5.offline

import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runForceUpdate(
    pagePackage: String,
    onBlockingStart: (Boolean) -> Unit,
    onFinished: (needReload: Boolean) -> Unit
) {
    val repository = H5OfflineRepository()
    val filters = H5OfflinePackageManager.buildUpdatePlan(repository)
    // With nothing to update, both callbacks still fire with false so the caller is never left
    // waiting.
    if (filters.isEmpty()) {
        LogUtil.d("H5Offline", "forceH5Update 无需更新")
        H5OfflineDebugState.onForceUpdate("无需更新", pagePackage, null)
        withContext(Dispatchers.Main) {
            onBlockingStart(false)
            onFinished(false)
        }
        return
    }

    val blockTarget = H5OfflinePackageManager.needBlockingUser(pagePackage, filters.map { it.packageName })
    LogUtil.d(
        "H5Offline",
        "forceH5Update 待更新=${filters.map { it.packageName }} 需阻断用户=$blockTarget"
    )
    withContext(Dispatchers.Main) { onBlockingStart(blockTarget) }

    var anyUpdated = false
    var anyFail = false
    // A failed package does not stop the loop, so the remaining packages are still attempted.
    for (filter in filters) {
        val updated = H5OfflinePackageManager.updateOnce(repository, filter)
        if (updated) {
            anyUpdated = true
        } else {
            anyFail = true
        }
    }
    // A failure alone also asks for a reload. For example, one updated and one failed gives
    // needReload true, and the updated status wins.
    val needReload = anyUpdated || anyFail
    val status = when {
        anyUpdated -> "已更新"
        anyFail -> "更新失败"
        else -> "未更新"
    }
    LogUtil.d(
        "H5Offline",
        "forceH5Update 结束 updated=$anyUpdated failed=$anyFail needReload=$needReload"
    )
    H5OfflineDebugState.onForceUpdate(status, pagePackage, null)
    withContext(Dispatchers.Main) { onFinished(needReload) }
}

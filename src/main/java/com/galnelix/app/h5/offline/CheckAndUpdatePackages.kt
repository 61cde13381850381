/*
 * Builds an offline-package update plan from a fresh repository, narrows it to the pushed targets,
 * and updates each matching package in turn on the caller's dispatcher. Callbacks always run on
 * the main thread in order: onBlockingStart, then onFinished after all updates, while debug state
 * records the outcome under the first target.
 */
package com.galnelix.app.h5.offline

import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 按推送的目标包检查并更新离线包，结果回调在主线程执行 */
internal suspend fun checkAndUpdatePackages(
    targets: List<String>,
    pagePackage: String,
    onBlockingStart: (Boolean) -> Unit,
    onFinished: (Boolean) -> Unit
) {
    val repository = H5OfflineRepository()
    val plan = H5OfflinePackageManager.buildUpdatePlan(repository)
    // Plan names are normalized before lookup, so targets must already be in normalized form to
    // match.
    val updatePlan = plan.filter { targets.contains(H5OfflinePackageManager.normalizePackage(it.packageName)) }
    if (updatePlan.isEmpty()) {
        LogUtil.d("H5Offline", "推送通知 无需更新 目标包=$targets")
        // targets must be non-empty, or first() throws.
        H5OfflineDebugState.onForceUpdate(
            "无需更新",
            targets.first(),
            null
        )
        // Both callbacks get false so the caller can clear blocking and skip reloading.
        withContext(Dispatchers.Main) {
            onBlockingStart(false)
            onFinished(false)
        }
        return
    }
    val needBlocking = H5OfflinePackageManager.needBlockingUser(
        pagePackage,
        updatePlan.map { it.packageName }
    )
    LogUtil.d(
        "H5Offline",
        "推送通知 待更新=${updatePlan.map { it.packageName }} 需阻断用户=$needBlocking"
    )
    withContext(Dispatchers.Main) {
        onBlockingStart(needBlocking)
    }
    var updated = false
    var failed = false
    // Every package is attempted even after a failure, so updated and failed can both end up true.
    updatePlan.forEach { pkg ->
        val ok = H5OfflinePackageManager.updateOnce(repository, pkg)
        if (ok) updated = true else failed = true
    }
    // Any attempt, successful or not, requests a reload; one failed update alone still yields
    // true.
    val needReload = updated || failed
    LogUtil.d(
        "H5Offline",
        "推送通知 结束 目标包=$targets updated=$updated failed=$failed needReload=$needReload"
    )
    // With mixed results the success label wins.
    H5OfflineDebugState.onForceUpdate(
        if (updated) "已更新" else "更新失败",
        targets.first(),
        null
    )
    withContext(Dispatchers.Main) {
        onFinished(needReload)
    }
}

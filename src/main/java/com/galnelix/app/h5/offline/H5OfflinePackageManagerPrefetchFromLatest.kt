/*
 * Fetches the latest offline package list and syncs only entries with preDownload == 1, one at a
 * time in list order. All syncs share one repository instance. An empty list or no flagged entry
 * ends the run early with a debug log.
 */
package com.galnelix.app.h5.offline

import com.live.module.core.utils.LogUtil

/**
 * 启动时预下载：拉取离线包列表后，
 * 仅对 preDownload == 1 的包逐个调用 syncPackageByUrl 同步。
 * 单个包失败只记录日志，不影响其余包。
 */
internal suspend fun prefetchFromLatest() {
    val repo = H5OfflineRepository()
    val latest = repo.fetchLatestVersions()
    if (latest.isEmpty()) {
        LogUtil.d("H5Offline", "启动预下载跳过：接口未返回离线包数据")
        return
    }
    // 仅筛选标记为“预下载”的包
    val targets = latest.filter { it.preDownload == 1 }
    if (targets.isEmpty()) {
        LogUtil.d("H5Offline", "启动预下载跳过：无 preDownload=1 的包")
        return
    }
    // 逐个执行预下载同步
    for (b in targets) {
        val pkg = b.packageName?.trim().orEmpty()
        val ver = b.version?.trim().orEmpty()
        val url = b.download?.trim().orEmpty()
        // Null or whitespace-only fields become empty after trim, so an entry missing any of the
        // three is logged and skipped instead of synced.
        if (pkg.isEmpty() || ver.isEmpty() || url.isEmpty()) {
            LogUtil.e("H5Offline", "启动预下载跳过：字段缺失 pkg=$pkg version=$ver url=$url")
            continue
        }
        runCatching {
            // 第五个参数使用默认值
            H5OfflinePackageManager.syncPackageByUrl(repo, pkg, ver, url)
        }.onFailure {
            LogUtil.e("H5Offline", "启动预下载失败 pkg=$pkg: ${it.message}")
        }
    }
}

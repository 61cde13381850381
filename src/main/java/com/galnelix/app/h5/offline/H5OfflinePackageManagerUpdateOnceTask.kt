/*
 * Runs one forced syncPackageByUrl for a package key and turns any thrown error into a logged
 * false instead of letting it propagate.
 */
package com.galnelix.app.h5.offline

import com.live.module.core.utils.LogUtil

/**
 * 为单个包创建更新任务（统一调用 syncPackageByUrl(…, true)）。
 * 设计：
 *  - 统一处理异常，出错时记录日志并返回 false，避免单个包异常影响其他包的安装。
 */
internal suspend fun updateOnceTask(
    repository: H5OfflineRepository,
    key: String,
    item: H5OfflinePackageManager.UpdateItem
): Boolean {
    return runCatching {
        H5OfflinePackageManager.syncPackageByUrl(
            repository = repository,
            packageName = key,
            version = item.version,
            url = item.downloadUrl,
            force = true
        )
    }.getOrElse { t ->
        LogUtil.e("H5Offline", "$key 更新异常: ${t.message}")
        // Callers cannot tell this false apart from a false returned by the sync itself.
        false
    }
}

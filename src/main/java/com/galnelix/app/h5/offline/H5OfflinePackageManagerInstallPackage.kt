/*
 * Installs one version of an offline H5 package. It downloads the zip into a per-package temp
 * directory and unzips it, then finds the resource root inside. The content is staged in a sibling
 * ".installing" directory with an install marker, and then renamed into the versioned content
 * path. The previous content is kept aside as a backup and restored if that final rename fails.
 * The function returns true only when every step succeeds, and the temp directory is removed on
 * every exit.
 */
package com.galnelix.app.h5.offline

import com.live.module.core.utils.LogUtil
import java.io.File

internal suspend fun runInstallPackage(
    packageName: String,
    version: String,
    repository: H5OfflineRepository,
    downloadUrl: String
): Boolean {
    val root = H5OfflinePackageManager.rootDir() ?: run {
        LogUtil.e("H5Offline", "$packageName 本地根目录不可用，跳过安装")
        return false
    }
    val tmpDir = File(File(root, "tmp"), packageName)
    // Leftovers from an earlier run are cleared first. mkdirs returning false is accepted when the
    // directory already exists.
    tmpDir.deleteRecursively()
    if (!tmpDir.mkdirs() && !tmpDir.isDirectory) {
        LogUtil.e("H5Offline", "$packageName 临时目录创建失败")
        return false
    }
    val zipFile = File(tmpDir, "$packageName.$version.zip")
    val unzipDir = File(tmpDir, "unzip")

    return try {
        val downloaded = repository.download(downloadUrl, zipFile)
        if (!downloaded) return false

        if (!H5OfflinePackageManager.unzip(zipFile, unzipDir)) return false

        val contentRoot = H5OfflinePackageManager.resolveContentRoot(unzipDir, packageName)
        val resourceRoot = H5OfflinePackageManager.resolveResourceRoot(contentRoot, packageName)

        // An archive with no files is rejected before touching the installed content.
        val hasAny = resourceRoot.walkTopDown().any { it.isFile }
        if (!hasAny) {
            LogUtil.e("H5Offline", "$packageName 解压后无文件，放弃本次安装")
            return false
        }
        val indexExists = File(resourceRoot, "index.html").isFile
        // A missing index.html is only logged, since resource-only packages are allowed.
        if (!indexExists) {
            LogUtil.d("H5Offline", "$packageName 包内未见 index.html（可能是资源包）")
        }

        val destDir = File(root, H5OfflinePackageManager.contentPath(packageName, version))
        // Staging next to destDir means the final step is a rename in the same parent rather than
        // a copy.
        val installingDir = File(destDir.parentFile, "${destDir.name}.installing")
        installingDir.deleteRecursively()
        if (!H5OfflinePackageManager.moveTo(resourceRoot, installingDir)) {
            LogUtil.e("H5Offline", "$packageName 落位到临时目录失败")
            return false
        }
        if (!H5OfflinePackageManager.writeInstallMarker(installingDir, packageName, version)) {
            LogUtil.e("H5Offline", "$packageName 写安装标记失败")
            installingDir.deleteRecursively()
            return false
        }

        // Move the old package aside as a backup so it can be restored if the swap fails
        destDir.parentFile?.mkdirs()
        val backupDir = File(tmpDir, "backup")
        backupDir.deleteRecursively()
        // If the old content cannot be moved aside, the staged copy is discarded and the old
        // content stays in place.
        if (destDir.exists() && !destDir.renameTo(backupDir)) {
            LogUtil.e("H5Offline", "$packageName 旧包无法移出，放弃本次安装")
            installingDir.deleteRecursively()
            return false
        }
        if (!installingDir.renameTo(destDir)) {
            LogUtil.e("H5Offline", "$packageName 落位失败，回滚旧包")
            if (backupDir.exists() && !backupDir.renameTo(destDir)) {
                LogUtil.e("H5Offline", "$packageName 回滚旧包失败")
            }
            installingDir.deleteRecursively()
            return false
        }
        // The backup is dropped only after the new content is in place.
        backupDir.deleteRecursively()

        // Flat-layout packages record the installed version; other packages delete every version
        // except this one.
        if (H5OfflinePackageManager.isFlatLayout(packageName)) {
            H5OfflinePackageManager.saveFlatVersion(packageName, version)
        } else {
            H5OfflinePackageManager.cleanOtherVersions(packageName, version)
        }
        true
    } catch (e: Exception) {
        LogUtil.e("H5Offline", "$packageName 安装异常: ${e.message}")
        false
    } finally {
        // backupDir lives inside tmpDir, so this also removes any backup still left over.
        tmpDir.deleteRecursively()
    }
}

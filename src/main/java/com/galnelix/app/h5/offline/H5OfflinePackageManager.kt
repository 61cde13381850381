/*
 * Maps H5 page addresses whose path contains /local/<pkg> to files under filesDir/h5_offline, and
 * downloads and installs newer package versions into that tree. Update requests build a plan from
 * repository.fetchLatestVersions, keep only entries newer than localVersion, and pass each through
 * updateOnce, which lets only one install per normalized package run at a time. installPackage
 * downloads a zip, unzips it into a staging directory, moves the content into place and writes a
 * .installed marker. Sync through installIfNeeded records an outdated marker before installing, so
 * resolveLocalFile falls back to the remote page until the install succeeds. In-memory caches
 * mirror MMKV keys and are guarded by the object's monitor, and rootDir stays null until init has
 * run.
 */
package com.galnelix.app.h5.offline

import android.content.Context
import com.live.module.core.base.data.OfflineWebVersionBean
import com.live.module.core.utils.LogUtil
import com.tencent.mmkv.MMKV
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * H5 离线包管理器（单一入口）。
 *
 * 目录约定：
 * filesDir/h5_offline/<packageName>/<version>/... （每个版本一个子目录）
 * 资源包（resources、lib 统一为 lib）为扁平布局：filesDir/h5_offline/lib/...，已安装版本号记录在 MMKV。
 *
 * 发现已发布版本领先本地版本时记录过期标记；本地版本与该标记不一致时不加载本地包，回退远程 URL，
 * 直到新版本安装完成后清除标记。
 */
object H5OfflinePackageManager {

    /**
     * One planned install: the package name as the server reports it (updateOnce normalizes it),
     * the target version and the zip address.
     */
    data class UpdateItem(
        val packageName: String,
        val version: String,
        val downloadUrl: String
    )

    private const val NO_OUTDATED_MARKER = ""
    /**
     * Appended to the version directory while unpacking, so localVersion skips half-written
     * installs; for package "home" version "1.2" the staging directory is home/1.2.installing and
     * the zip is home/1.2.installing.zip.
     */
    private const val STAGING_SUFFIX = ".installing"

    /** 资源包（resources/lib）为扁平布局，不按版本分子目录 */
    internal fun isFlatLayout(packageName: String): Boolean =
        H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(packageName)

    /** 包目录相对路径（分版本布局且给出版本号时追加版本号；扁平包使用包根目录） */
    internal fun contentPath(packageName: String, version: String?): String {
        // Example: ("home", "1.2") gives "home/1.2" and ("home", null) gives "home"; for a flat
        // package the version is dropped and the result is its root.
        val pkg = normalizePackage(packageName)
        return if (version == null || isFlatLayout(pkg)) pkg else "$pkg/$version"
    }

    /**
     * init may run on the caller's thread while rootDir reads the value on IO threads, so the
     * write must be visible across threads.
     */
    @Volatile
    private var appContext: Context? = null
    /**
     * SupervisorJob keeps one failing install coroutine from cancelling the others started in this
     * scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Packages with a sync in progress; read and written from the synchronized lock helpers below.
     */
    private val syncingPackages = mutableSetOf<String>()
    /**
     * Mirror of the MMKV "last_check_at_" keys, in milliseconds, used for the 60-second throttle.
     */
    private val lastCheckAtCache = mutableMapOf<String, Long>()
    /**
     * Mirror of the MMKV "outdated_" keys; an entry also stays after clearOutdated, so later reads
     * skip MMKV.
     */
    private val outdatedVersionCache = mutableMapOf<String, String>()
    /**
     * One running install per normalized package; putIfAbsent in updateOnce depends on this map
     * being concurrent.
     */
    private val inFlightUpdates = ConcurrentHashMap<String, Deferred<Boolean>>()
    /**
     * Mirror of the MMKV "installed_version_" keys for flat packages.
     */
    private val installedVersionCache = mutableMapOf<String, String>()

    /** 根目录：filesDir/h5_offline */
    internal fun rootDir(): File? = appContext?.let { File(it.filesDir, "h5_offline") }

    /**
     * Only the application context is kept, so the singleton never holds on to an Activity.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * 冷启动预取：只取一次最新版本，把本地已过期/缺失的包静默下到最新版本（不阻塞用户）。
     */
    fun prefetchFromLatest(context: Context) {
        init(context)
        // Returns at once; the plan and installs run on an IO thread, and a null repository makes
        // this a no-op.
        appScope.launch {
            val repository = H5OfflineModule.repository ?: return@launch
            val plan = buildUpdatePlan(repository)
            if (plan.isEmpty()) {
                LogUtil.d("H5Offline", "冷启动预取：无需更新")
                return@launch
            }
            // Items install one after another and their results are ignored; a failure does not
            // stop the later items.
            for (item in plan) updateOnce(repository, item)
        }
    }

    /** 普通版本领先时更新当前/指定页面的包 */
    fun checkAndUpdatePackages(
        context: Context,
        packageNames: List<String?>,
        pagePackage: String?,
        onBlockingStart: (Boolean) -> Unit,
        onFinished: (Boolean) -> Unit
    ) {
        init(context)
        // Trims, drops null and blank names, normalizes and de-duplicates; for example [" home ",
        // null, "home", ""] becomes ["home"].
        val unique = packageNames.mapNotNull { it?.trim() }.filter { it.isNotEmpty() }
            .map { normalizePackage(it) }
            .distinct()
        // With nothing to check, both callbacks fire with false right away, on the caller's
        // thread.
        if (unique.isEmpty()) {
            LogUtil.e("H5Offline", "")
            onBlockingStart(false)
            onFinished(false)
            return
        }
        LogUtil.d("H5Offline", "$unique")
        H5OfflineDebugState.onForceUpdate("", unique.first(), null)
        // From here on both callbacks are invoked from an IO thread, so UI callers must switch
        // threads themselves.
        appScope.launch {
            val repository = H5OfflineModule.repository
            if (repository == null) {
                onBlockingStart(false)
                onFinished(false)
                return@launch
            }
            // The whole server list is fetched and then filtered, so a requested package that is
            // missing from the list or already current is skipped; an empty plan ends with success
            // true.
            val plan = buildUpdatePlan(repository).filter { normalizePackage(it.packageName) in unique }
            // Called once, before any install starts, with whether the user should wait.
            onBlockingStart(needBlockingUser(pagePackage, plan.map { it.packageName }))
            var success = true
            for (item in plan) {
                // A failed item marks the batch as failed but the remaining items are still
                // installed.
                if (!updateOnce(repository, item)) success = false
            }
            onFinished(success)
        }
    }

    /**
     * Single-package form of checkAndUpdatePackages; a null or blank name ends at once with both
     * callbacks false.
     */
    fun checkAndUpdateLatest(
        context: Context,
        packageName: String?,
        pagePackage: String?,
        onBlockingStart: (Boolean) -> Unit,
        onFinished: (Boolean) -> Unit
    ) {
        checkAndUpdatePackages(
            context,
            listOf(packageName),
            pagePackage,
            onBlockingStart,
            onFinished
        )
    }

    /** 按即将加载的网址强制更新对应离线包 */
    fun forceUpdate(
        context: Context,
        url: String?,
        onBlockingStart: (Boolean) -> Unit,
        onFinished: (Boolean) -> Unit
    ) {
        init(context)
        val pagePackage = packageNameOf(url)
        LogUtil.d("H5Offline", "收到 forceH5Update url=$url pagePackage=$pagePackage")
        H5OfflineDebugState.onForceUpdate("", pagePackage, null)
        appScope.launch {
            val repository = H5OfflineModule.repository
            if (repository == null) {
                onBlockingStart(false)
                onFinished(false)
                return@launch
            }
            // Unlike checkAndUpdatePackages, every stale package in the plan is installed; the
            // page package only decides whether the user is blocked.
            val plan = buildUpdatePlan(repository)
            onBlockingStart(needBlockingUser(pagePackage, plan.map { it.packageName }))
            var success = true
            for (item in plan) {
                if (!updateOnce(repository, item)) success = false
            }
            onFinished(success)
        }
    }

    /** 切换环境时清空本地全部离线包及其记录 */
    @JvmStatic
    fun clearLocalPackages() {
        LogUtil.w("H5Offline", "切换环境确认：清空本地离线包")
        // Files go first, then every key in the "h5_offline" MMKV store (installed versions,
        // outdated markers, check times), then the in-memory mirrors, so no cache serves a value
        // for a deleted package.
        rootDir()?.deleteRecursively()
        runCatching { MMKV.mmkvWithID("h5_offline").clearAll() }
            .onFailure { LogUtil.e("H5Offline", "${it.message}") }
        syncingPackages.clear()
        lastCheckAtCache.clear()
        outdatedVersionCache.clear()
        inFlightUpdates.clear()
        installedVersionCache.clear()
    }

    /** 更新的包含资源包（lib）或当前页面所属包时需要阻塞用户 */
    internal fun needBlockingUser(pagePackage: String?, updatedPackages: List<String>): Boolean {
        // Examples: (any page, []) gives false; ("home", ["lib"]) gives true; ("home", ["x",
        // "home"]) gives true; (null, ["x"]) gives false.
        if (updatedPackages.isEmpty()) return false
        val normalized = updatedPackages.map { normalizePackage(it) }
        if (normalized.contains("lib")) return true
        val page = pagePackage?.takeIf { it.isNotBlank() } ?: return false
        return normalized.contains(normalizePackage(page))
    }

    /**
     * Takes the segment after the first "local" in the path; a path ending at "local", or an
     * unsafe segment there, gives null.
     */
    fun packageNameOf(url: String?): String? {
        val segs = pathSegments(url) ?: return null
        val i = segs.indexOf("local")
        if (i < 0 || i + 1 >= segs.size) return null
        val segment = segs[i + 1]
        if (!isSafeSegment(segment)) return null
        // Resource aliases collapse to "lib", matching normalizePackage.
        return if (H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(segment)) "lib" else segment
    }

    /** 该 URL 能否走离线包：http(s) 路径含 /local/{包名}；resources/lib 视为同一离线包 */
    fun isOfflineUrl(url: String?): Boolean = packageNameOf(url) != null

    /**
     * Splits the path of an http or https address, with the scheme matched case-insensitively.
     */
    private fun pathSegments(url: String?): List<String>? {
        val u = url?.trim().orEmpty()
        val schemeLen = when {
            u.startsWith("http://", ignoreCase = true) -> 7
            u.startsWith("https://", ignoreCase = true) -> 8
            else -> return null
        }
        val withoutScheme = u.substring(schemeLen)
        val slash = withoutScheme.indexOf('/')
        // An address with no slash after the host has no path and is rejected.
        if (slash < 0) return null
        // Query and fragment are cut off, and empty segments are dropped, so the path
        // "/a//local/home?x=1" gives [a, local, home].
        val path = withoutScheme.substring(slash).substringBefore('?').substringBefore('#')
        return path.split("/").filter { it.isNotEmpty() }
    }

    /** 将映射包名统一为本地目录名（resources、lib → lib） */
    internal fun normalizePackage(packageName: String): String =
        if (H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(packageName)) "lib" else packageName

    /** resources 的远程下载地址；后端未配置时回退 download */
    internal fun pickDownloadUrl(bean: H5OfflineVersionBean, packageName: String): String? {
        // Only resource aliases may use resourcesDownLoad; a blank value falls back to download.
        if (!H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(packageName)) return bean.download
        val resourcesUrl = bean.resourcesDownLoad
        return if (resourcesUrl.isNullOrBlank()) bean.download else resourcesUrl
    }

    /** 由离线网址求该包的 version.json 清单地址（{scheme}://{host}/.../local/{pkg}/version.json） */
    fun manifestUrlForPackage(url: String?, packageName: String?): String? {
        // The package name is used as given, not normalized, and must pass isSafeSegment.
        val pkg = packageName?.trim().orEmpty()
        if (!isSafeSegment(pkg)) return null
        val base = offlineBaseUrl(url) ?: return null
        return "$base/$pkg/version.json"
    }

    /** 网址截到 /local 为止的前缀（含协议与主机） */
    private fun offlineBaseUrl(url: String?): String? {
        val u = url?.trim().orEmpty()
        val schemeEnd = u.indexOf("://")
        if (schemeEnd < 0) return null
        val segs = pathSegments(u) ?: return null
        val mark = segs.indexOf("local")
        if (mark < 0) return null
        // Scheme and host are copied from the raw string, while the path is rebuilt from the
        // segments, which drops the query, the fragment and duplicate slashes.
        val prefix = u.substring(0, schemeEnd + 3)
        val host = u.substring(schemeEnd + 3).substringBefore('/')
        // Example: for a path "/app/local/home/a.html" the result ends in "/app/local", and
        // manifestUrlForPackage appends "/home/version.json".
        return prefix + host + "/" + segs.take(mark + 1).joinToString("/")
    }

    /** 解析 /local/ 路径：包名 + 包内相对路径。resources 与 lib 均落 lib 包；相对路径首段为资源别名时同样落 lib 包并去掉该段。 */
    internal fun resolveLocalTarget(url: String?): LocalTarget? {
        // Examples: /local/home gives (home, index.html); /local/home/js/a.js gives (home,
        // js/a.js); /local/home/<alias>/x.css, where <alias> is in PKG_RESOURCES_ALIASES, gives
        // (lib, x.css).
        val segs = pathSegments(url) ?: return null
        val mark = segs.indexOf("local")
        if (mark < 0 || mark + 1 >= segs.size) return null
        var pkg = segs[mark + 1]
        if (!isSafeSegment(pkg)) return null
        if (H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(pkg)) {
            pkg = "lib"
        }
        var relative = segs.drop(mark + 2)
        if (relative.firstOrNull() in H5OfflineConfig.PKG_RESOURCES_ALIASES) {
            relative = relative.drop(1)
            pkg = "lib"
        }
        // forEach is inline, so this return exits resolveLocalTarget; one bad segment rejects the
        // whole address.
        relative.forEach { if (!isSafeSegment(it)) return null }
        val rel = relative.joinToString("/").ifEmpty { "index.html" }
        return LocalTarget(pkg, rel)
    }

    /**
     * 解析当前进程内对该离线网址实际加载的目标文件，失败返回 null（回退远程加载）。
     */
    fun resolveLocalFile(url: String?, infoLog: Boolean = false): File? {
        val target = resolveLocalTarget(url) ?: return null
        // The order matters: a missing install, then a mismatch with the outdated marker, then a
        // missing file each return null so the page loads remotely.
        val version = localVersion(target.packageName)
        if (version == null) {
            val dir = packageDir(target.packageName)
            logVerdict(infoLog, false, "（本地无该离线包）: 本地包目录=${dir?.absolutePath.orEmpty()} url=$url")
            return null
        }
        val pkgDir = packageDir(target.packageName, version) ?: return null
        val file = File(pkgDir, target.relativePath)
        val outdated = outdatedVersionOf(target.packageName)
        if (shouldSkipOutdatedLocal(outdated, version)) {
            logVerdict(infoLog, false, "$version 落后于已发布的 $outdated，更新未完成或失败）: 本地路径=${file.absolutePath} url=$url")
            return null
        }
        // A directory maps to its own index.html, and only an existing regular file counts as a
        // hit.
        val mapped = if (file.isFile) file else file.takeIf { it.isDirectory }
            ?.let { File(it, "index.html") }?.takeIf { it.isFile }
        if (mapped == null) {
            logVerdict(infoLog, false, "（本地包内无此文件）: 本地路径=${file.absolutePath} url=$url")
            return null
        }
        logVerdict(infoLog, true, "（离线包命中）: ${mapped.absolutePath}")
        return mapped
    }

    /**
     * Any difference counts, not only an older local version: ("1.1", "1.0") gives true, ("1.1",
     * "1.1") gives false, and a null or blank value on either side gives false.
     */
    internal fun shouldSkipOutdatedLocal(outdatedVersion: String?, localVersion: String?): Boolean =
        !outdatedVersion.isNullOrBlank() &&
            !localVersion.isNullOrBlank() &&
            outdatedVersion != localVersion

    /**
     * Reports the decision to the debug state before logging it.
     */
    private fun logVerdict(infoLog: Boolean, allowed: Boolean, message: String) {
        H5OfflineDebugState.onVerdict(infoLog, allowed)
        LogUtil.d("H5Offline", message)
    }

    data class LocalTarget(val packageName: String, val relativePath: String)

    /**
     * Rejects names that are empty, that step to the current or parent directory, or that contain
     * a backslash.
     */
    private fun isSafeSegment(seg: String) = seg.isNotEmpty() && seg != "." && seg != ".." && !seg.contains('\\')

    /** 压缩包条目不得为绝对路径、含反斜杠或盘符，且不得含 ".." 段 */
    private fun isSafeZipEntry(name: String): Boolean {
        /**
         * Examples: "a/b.js" passes; "/x", "a\\b", "c:x" and "a/../b" fail; "a..b/c" passes
         * because only whole segments are compared.
         */
        if (name.isEmpty()) return false
        if (name.startsWith("/") || name.contains('\\')) return false
        if (name.contains(':')) return false
        return name.split('/').none { it == ".." }
    }

    /**
     * With a null version, or for a flat package, this is the package root directory.
     */
    private fun packageDir(packageName: String, version: String? = null): File? =
        rootDir()?.let { File(it, contentPath(packageName, version)) }

    private fun packageRootDir(packageName: String): File? =
        rootDir()?.let { File(it, normalizePackage(packageName)) }

    /**
     * 已发布但本地尚未装上的版本（发现远端版本领先本地时记录）；本地版本与之不一致时不加载本地包。
     * 新版本安装成功或本地已追上后清除。
     */
    private fun outdatedVersionOf(packageName: String): String? { synchronized(this) {
        // MMKV is read at most once per package; a failed read is cached the same as a missing
        // key.
        val v = outdatedVersionCache.getOrPut(packageName) {
            runCatching {
                MMKV.mmkvWithID("h5_offline").decodeString("outdated_$packageName")
            }.getOrNull().orEmpty()
        }
        return v.ifBlank { null }
    } }

    @Synchronized
    private fun markOutdated(packageName: String, version: String) {
        // The cache is updated before persisting, so this process sees the marker even if the MMKV
        // write fails.
        outdatedVersionCache[packageName] = version
        runCatching { MMKV.mmkvWithID("h5_offline").encode("outdated_$packageName", version) }
            .onFailure { LogUtil.e("H5Offline", "$packageName: ${it.message}") }
    }

    @Synchronized
    private fun clearOutdated(packageName: String) {
        outdatedVersionCache[packageName] = NO_OUTDATED_MARKER
        runCatching { MMKV.mmkvWithID("h5_offline").remove("outdated_$packageName") }
            .onFailure { LogUtil.e("H5Offline", "$packageName: ${it.message}") }
    }

    /**
     * 包内已安装的本地最高版本；无目录返回 null。扁平包读取 MMKV 记录的版本。
     */
    fun localVersion(packageName: String): String? {
        // Flat packages report the version recorded in MMKV; other packages scan their version
        // directories and take the greatest by H5OfflineVersions.compare.
        if (isFlatLayout(packageName)) return flatInstalledVersion(normalizePackage(packageName))
        val pkgDir = packageRootDir(packageName) ?: return null
        // Staging directories and directories that are neither marked nor complete are ignored;
        // isInstalledDir may write a legacy marker while scanning, and a package with no valid
        // directory gives null.
        return pkgDir.listFiles()
            ?.filter { it.isDirectory && !it.name.endsWith(STAGING_SUFFIX) && isInstalledDir(packageName, it) }
            ?.map { it.name }?.maxWithOrNull { a, b -> H5OfflineVersions.compare(a, b) }
    }

    /** 已安装的版本号（扁平包）：先查内存缓存，再从 MMKV 读；未写入或记录的版本目录已缺失则视为未安装（null）。 */
    private fun flatInstalledVersion(packageName: String): String? { synchronized(this) {
        val cached = installedVersionCache[packageName]
        // Only a non-blank cached version returns early; otherwise MMKV and the directory are
        // checked again on every call.
        if (cached != null && cached.isNotBlank()) return cached
        val stored = runCatching {
            MMKV.mmkvWithID("h5_offline").decodeString("installed_version_$packageName")
        }.getOrNull().orEmpty()
        if (stored.isBlank()) {
            installedVersionCache[packageName] = ""
            return null
        }
        // For a flat package packageDir ignores the version, so this checks the package root for a
        // marker or complete content.
        val installed = packageDir(packageName, stored)
        if (installed != null && isInstalledDir(packageName, installed)) {
            installedVersionCache[packageName] = stored
            return stored
        }
        // A recorded version whose directory is gone or incomplete is treated as not installed.
        LogUtil.d("H5Offline", "$packageName$stored")
        installedVersionCache[packageName] = ""
        return null
    } }

    @Synchronized
    internal fun saveFlatVersion(packageName: String, version: String) {
        // Updates the cache before persisting, so this process sees the new version even if the
        // MMKV write fails.
        installedVersionCache[packageName] = version
        runCatching { MMKV.mmkvWithID("h5_offline").encode("installed_version_$packageName", version) }
            .onFailure { LogUtil.e("H5Offline", "$packageName: ${it.message}") }
    }

    private fun hasInstallMarker(dir: File): Boolean = File(dir, ".installed").isFile

    private fun isContentComplete(packageName: String, dir: File): Boolean {
        if (!dir.isDirectory) return false
        // Resource alias packages count as complete only with a src subdirectory; any other
        // package needs at least one entry.
        if (H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(packageName)) return File(dir, "src").isDirectory
        val names = dir.list()
        return names != null && names.isNotEmpty()
    }

    /** 有安装标记即视为已安装；旧版本无标记但内容完整时补写标记 */
    private fun isInstalledDir(packageName: String, dir: File): Boolean {
        // A directory without a marker but with complete content is accepted; a failure to write
        // the marker is ignored and the result is still true.
        if (!dir.isDirectory) return false
        if (hasInstallMarker(dir)) return true
        if (!isContentComplete(packageName, dir)) return false
        runCatching { File(dir, ".installed").writeText("legacy $packageName") }
        LogUtil.d("H5Offline", "$packageName${dir.name}")
        return true
    }

    /**
     * Returns false when the marker cannot be written, and installPackage then reports the install
     * as failed.
     */
    internal fun writeInstallMarker(dir: File, packageName: String, version: String): Boolean =
        runCatching {
            File(dir, ".installed").writeText("$packageName $version")
            true
        }.getOrElse {
            LogUtil.e("H5Offline", "$packageName${it.message}")
            false
        }

    /**
     * Deletes every sibling directory except keepVersion, including leftover staging directories
     * of other versions.
     */
    internal fun cleanOtherVersions(packageName: String, keepVersion: String) {
        val root = rootDir() ?: return
        File(root, packageName).listFiles()?.forEach {
            if (it.isDirectory && it.name != keepVersion) it.deleteRecursively()
        }
    }

    internal fun moveTo(from: File, to: File): Boolean {
        // A rename is tried first; if it fails, the tree is copied and the source deleted, and a
        // failed or throwing copy removes the partial destination.
        if (from.renameTo(to)) return true
        return try {
            val copied = from.copyRecursively(to, overwrite = true)
            if (copied) from.deleteRecursively() else to.deleteRecursively()
            copied
        } catch (e: Exception) {
            LogUtil.e("H5Offline", "${e.message}")
            to.deleteRecursively()
            false
        }
    }

    /** 压缩包解出后若只有一个与 [name] 同名的子目录，以该子目录为内容根 */
    internal fun resolveContentRoot(dir: File, name: String): File {
        // Example: if staging holds only the directory "1.2" and the version is "1.2", that
        // directory is the content; any extra top-level entry keeps staging itself.
        val single = dir.listFiles()?.singleOrNull()
        return if (single != null && single.isDirectory && single.name == name) single else dir
    }

    /** 资源包缺少 src 时，若首个子目录为资源别名且含 src，则下钻到该子目录 */
    internal fun resolveResourceRoot(dir: File, packageName: String): File {
        // listFiles order is not sorted, so "first subdirectory" is whatever the file system
        // returns first.
        if (!H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(packageName) || File(dir, "src").isDirectory) return dir
        val files = dir.listFiles() ?: return dir
        val child = files.firstOrNull { it.isDirectory }
        if (child == null || !H5OfflineConfig.PKG_RESOURCES_ALIASES.contains(child.name) ||
            !File(child, "src").isDirectory
        ) {
            return dir
        }
        LogUtil.d("H5Offline", "$packageName${child.name}/，已自动下钻（建议服务端按 $packageName")
        return child
    }

    internal fun unzip(zipFile: File, destDir: File): Boolean {
        // Clears old output first; a directory that cannot be created is treated as a failure.
        destDir.deleteRecursively()
        if (!destDir.mkdirs() && !destDir.isDirectory) {
            LogUtil.e("H5Offline", destDir.name)
            return false
        }
        return try {
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val name = entry.name
                    // The unsafe-entry check runs before anything is written for that entry;
                    // entries written earlier stay until installPackage removes the staging
                    // directory.
                    if (!isSafeZipEntry(name)) {
                        LogUtil.e("H5Offline", "离线包存在非法条目，放弃本次安装: $name")
                        // use is inline, so this return closes the stream and leaves unzip with
                        // false.
                        return false
                    }
                    val out = File(destDir, name)
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zip.copyTo(it, 8192) }
                    }
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
            true
        } catch (e: Exception) {
            LogUtil.e("H5Offline", "${e.message}")
            false
        }
    }

    /** 下载并安装指定版本：解压到暂存目录后移入正式目录，写入安装标记 */
    private suspend fun installPackage(
        repository: H5OfflineRepository,
        packageName: String,
        version: String,
        url: String
    ): Boolean = withContext(Dispatchers.IO) {
        val root = rootDir() ?: return@withContext false
        val pkg = normalizePackage(packageName)
        // Example: for "home" version "1.2" the staging directory is root/home/1.2.installing; for
        // a flat package it is root/<pkg>.installing beside the package root.
        val staging = File(root, contentPath(pkg, version) + STAGING_SUFFIX)
        val zipFile = File(staging.parentFile, staging.name + ".zip")
        try {
            staging.parentFile?.mkdirs()
            // The zip is saved next to the staging directory, not inside it, so unzip can clear
            // staging without removing the download.
            if (!repository.download(url, zipFile)) return@withContext false
            if (!unzip(zipFile, staging)) return@withContext false
            val content = resolveResourceRoot(resolveContentRoot(staging, version), pkg)
            val target = File(root, contentPath(pkg, version))
            // Any directory already at the target is removed first; for a flat package this is the
            // current install.
            target.deleteRecursively()
            target.parentFile?.mkdirs()
            if (!moveTo(content, target)) return@withContext false
            if (!writeInstallMarker(target, pkg, version)) return@withContext false
            // Flat packages record their version in MMKV, while versioned packages remove every
            // other version directory.
            if (isFlatLayout(pkg)) saveFlatVersion(pkg, version) else cleanOtherVersions(pkg, version)
            true
        } finally {
            // Runs on every outcome, so a failed download, unzip or move leaves neither the zip
            // nor the staging directory behind.
            zipFile.delete()
            staging.deleteRecursively()
        }
    }

    internal suspend fun buildUpdatePlan(repository: H5OfflineRepository): List<UpdateItem> {
        // An empty list cancels the whole round, and the result is empty.
        val list = repository.fetchLatestVersions()
        if (list.isEmpty()) {
            LogUtil.e("H5Offline", "未取到版本列表，本次不更新")
            return emptyList()
        }
        // Entries missing a package, version or address are dropped; the remaining ones are kept
        // only if isNewer reports the remote version ahead of localVersion.
        return list.mapNotNull { bean: OfflineWebVersionBean ->
            val pkg = bean.packageName?.trim().orEmpty()
            val version = bean.version?.trim().orEmpty()
            val url = bean.download?.trim().orEmpty()
            if (pkg.isEmpty() || version.isEmpty() || url.isEmpty()) {
                LogUtil.e("H5Offline", "$pkg version=$version url=$url")
                null
            } else {
                val local = localVersion(pkg)
                if (!H5OfflineVersions.isNewer(version, local)) {
                    LogUtil.d("H5Offline", "$pkg$local remote=$version")
                    null
                } else {
                    // bean.download is used directly here; pickDownloadUrl is used only on the
                    // manifest path.
                    UpdateItem(pkg, version, url)
                }
            }
        }
    }

    /** 同一包同时只跑一个更新任务，后来者等待其结果 */
    internal suspend fun updateOnce(repository: H5OfflineRepository, item: UpdateItem): Boolean {
        val packageName = normalizePackage(item.packageName)
        // Fast path: if an install for this package is already running, the caller shares its
        // result.
        val running = inFlightUpdates[packageName]
        if (running != null) {
            LogUtil.d("H5Offline", "$packageName 已有更新任务在进行，等待其结果")
            return running.await()
        }
        // LAZY start means the task does no work unless it wins putIfAbsent; it runs in appScope,
        // not in the caller's job.
        val task = appScope.async(start = CoroutineStart.LAZY) {
            // The version is checked again because another install may have finished after the
            // plan was built; already current counts as success.
            if (!H5OfflineVersions.isNewer(item.version, localVersion(packageName))) true
            else installPackage(repository, packageName, item.version, item.downloadUrl)
        }
        val existing = inFlightUpdates.putIfAbsent(packageName, task)
        // Another caller registered first between the lookup and putIfAbsent, so the unstarted
        // task is cancelled and the winner's result is awaited.
        if (existing != null) {
            task.cancel()
            return existing.await()
        }
        try {
            return task.await()
        } finally {
            // The two-argument remove only removes this task, never an entry registered later by
            // another caller.
            inFlightUpdates.remove(packageName, task)
        }
    }

    private fun logManifest(packageName: String, manifestUrl: String, bean: H5OfflineVersionBean) {
        LogUtil.d("H5Offline", "$packageName$manifestUrl version=${bean.version} download=${bean.download}")
        LogUtil.d(
            "H5Offline",
            "$packageName 清单 resourcesVersion=${bean.resourcesVersion} resourcesDownLoad=${bean.resourcesDownLoad}"
        )
    }

    private suspend fun installIfNeeded(
        repository: H5OfflineRepository,
        packageName: String,
        version: String?,
        url: String?
    ): Boolean {
        // A blank version or address fails without touching the markers.
        val remote = version?.trim().orEmpty()
        val downloadUrl = url?.trim().orEmpty()
        if (remote.isEmpty() || downloadUrl.isEmpty()) {
            LogUtil.e("H5Offline", "$packageName$remote url=$downloadUrl")
            return false
        }
        val local = localVersion(packageName)
        // No install is needed. The marker stays if it still names a version newer than the local
        // one (an earlier install failed) and is cleared otherwise; both cases return true.
        if (!H5OfflineVersions.isNewer(remote, local)) {
            val outdated = outdatedVersionOf(packageName)
            if (H5OfflineVersions.isNewer(outdated, local)) {
                LogUtil.d("H5Offline", "$packageName 暂不恢复本地：已发布 $outdated$local")
            } else {
                clearOutdated(packageName)
            }
            LogUtil.d("H5Offline", "$packageName$local remote=$remote")
            return true
        }
        LogUtil.d("H5Offline", "$packageName$local remote=$remote url=$downloadUrl")
        // Marking before installing makes resolveLocalFile reject the older local copy while the
        // install runs and after it fails. Example: local 1.0, remote 1.1; on success the marker
        // is cleared, on failure 1.1 stays and pages load remotely.
        markOutdated(packageName, remote)
        if (updateOnce(repository, UpdateItem(packageName, remote, downloadUrl))) {
            clearOutdated(packageName)
            LogUtil.d("H5Offline", "$packageName 离线包就绪（version=$remote")
            return true
        }
        LogUtil.e("H5Offline", "$packageName$local remote=$remote），本地版本已过期，本次起走远程")
        return false
    }

    private suspend fun doSyncPackage(
        repository: H5OfflineRepository,
        packageName: String,
        manifestUrl: String
    ): Boolean {
        val bean = repository.fetchVersionConfig(manifestUrl)
        logManifest(packageName, manifestUrl, bean)
        // The manifest supplies the version, and pickDownloadUrl chooses between the resource
        // address and the general one.
        return installIfNeeded(repository, packageName, bean.version, pickDownloadUrl(bean, packageName))
    }

    suspend fun syncPackage(repository: H5OfflineRepository, packageName: String, manifestUrl: String): Boolean {
        // Returns false without fetching when the package is already syncing or was checked
        // successfully within the last 60 seconds.
        if (!tryStartSync(packageName)) return false
        var success = false
        try {
            success = doSyncPackage(repository, packageName, manifestUrl)
            return success
        } finally {
            // The check time is recorded only after a successful sync, so a failure can be retried
            // at once.
            endSync(packageName, success)
        }
    }

    /** [force] 为 true 时跳过节流，仅避免同一包并发同步 */
    suspend fun syncPackageByUrl(
        repository: H5OfflineRepository,
        packageName: String,
        version: String,
        url: String,
        force: Boolean = false
    ): Boolean {
        if (force) {
            // A forced sync skips the throttle but still refuses to run beside another sync of the
            // same package.
            if (!acquireSyncLock(packageName)) {
                LogUtil.d("H5Offline", "$packageName 正在同步，忽略本次强制更新")
                return false
            }
            try {
                return installIfNeeded(repository, packageName, version, url)
            } finally {
                // releaseSyncLock, not endSync, so a forced sync never updates the check time.
                releaseSyncLock(packageName)
            }
        }
        if (!tryStartSync(packageName)) return false
        var success = false
        try {
            success = installIfNeeded(repository, packageName, version, url)
            return success
        } finally {
            endSync(packageName, success)
        }
    }

    @Synchronized
    private fun acquireSyncLock(packageName: String): Boolean {
        if (syncingPackages.contains(packageName)) return false
        syncingPackages.add(packageName)
        return true
    }

    @Synchronized
    private fun releaseSyncLock(packageName: String) {
        syncingPackages.remove(packageName)
    }

    @Synchronized
    private fun tryStartSync(packageName: String): Boolean {
        // The concurrency check comes first; passing both checks marks the package as syncing
        // until endSync.
        if (syncingPackages.contains(packageName)) {
            LogUtil.d("H5Offline", "$packageName 正在同步，本次跳过")
            return false
        }
        if (withinThrottleWindow(packageName)) {
            LogUtil.d("H5Offline", packageName)
            return false
        }
        syncingPackages.add(packageName)
        return true
    }

    /** 同步成功时记录检查时间，用于节流 */
    @Synchronized
    private fun endSync(packageName: String, success: Boolean) {
        // The package is released in every case, but only a success moves the throttle window.
        syncingPackages.remove(packageName)
        if (!success) return
        val now = System.currentTimeMillis()
        lastCheckAtCache[packageName] = now
        runCatching { MMKV.mmkvWithID("h5_offline").encode("last_check_at_$packageName", now) }
            .onFailure { LogUtil.e("H5Offline", "$packageName: ${it.message}") }
    }

    /**
     * A missing key reads as 0, which places the last check far in the past, so the first sync is
     * never throttled.
     */
    private fun lastCheckAt(packageName: String): Long {
        lastCheckAtCache[packageName]?.let { return it }
        val value = runCatching {
            MMKV.mmkvWithID("h5_offline").getLong("last_check_at_$packageName", 0L)
        }.getOrDefault(0L)
        lastCheckAtCache[packageName] = value
        return value
    }

    /** 距上次成功检查不足 60 秒 */
    private fun withinThrottleWindow(packageName: String): Boolean {
        val elapsed = System.currentTimeMillis() - lastCheckAt(packageName)
        // Example: with the last check at 1000 ms and the current time at 30000, elapsed is 29000
        // and the sync is skipped; at 61000 elapsed is 60000, outside the range, so it runs. A
        // clock set backwards gives a negative value, which is not throttled.
        return elapsed in 0L until 60000L
    }
}

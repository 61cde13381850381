/*
 * Wraps XXPermissions so callers can request Android runtime permissions by plain manifest strings
 * or by a PermissionScene. Strings become IPermission objects through toPermission, and request
 * funnels into requestInternal, which packs the library's granted and denied lists into a
 * PermissionResult. The scene-based ensure overloads check existing grants and a location-denial
 * cooldown, may show a usage dialog from PermissionDialog, and run request; handleResult then
 * routes the outcome to onGranted, a go-settings dialog, or onDenied or a toast. ensureSettings
 * skips the runtime prompt and opens the settings page through XXPermissions instead. Location
 * denial times are shared through AppSettings.permissionDeniedAt as "permission|millis" strings,
 * written by recordLocationDenied and read by isInLocationDeniedCooldown.
 */
package com.live.module.core.permision

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.Fragment
import com.hjq.permissions.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.ToastUtils2
import com.hjq.permissions.XXPermissions

/**
 * 权限辅助：按 [PermissionScene] 申请运行时权限，申请前展示用途说明弹窗，被永久拒绝时引导去设置。
 */
object PermissionHelper {

    // ------------------------------------------------------------------------
    // 基础权限申请
    // ------------------------------------------------------------------------

    /**
     * 判断单个权限是否已授予。
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = XXPermissions.isGrantedPermission(context, toPermission(permission))

    /**
     * 判断权限列表是否全部授予。
     */
    @JvmStatic
    fun isGranted(context: Context, permissions: Collection<String>): Boolean {
        // Each string goes through toPermission, so any permission missing from registry is
        // checked as a plain dangerous permission and logs a warning on every call.
        val list = permissions.map(::toPermission)
        // An empty list counts as granted without calling XXPermissions.isGrantedPermissions.
        return list.isEmpty() || XXPermissions.isGrantedPermissions(context, list)
    }

    /**
     * 权限是否被永久拒绝（需跳转系统设置页）。
     */
    @JvmStatic
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean =
        XXPermissions.isDoNotAskAgainPermission(activity, toPermission(permission))

    /**
     * Android 14+ 上，是否已授予部分相册访问（READ_MEDIA_VISUAL_USER_SELECTED）。
     */
    @JvmStatic
    fun hasPartialMediaAccess(context: Context): Boolean {
        // Below API 34 the user-selected media permission does not exist, so this returns false
        // without asking XXPermissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return false
        return isGranted(context, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
    }

    /**
     * 判断定位服务（GPS / 网络定位）是否已开启，与应用是否已授权定位无关。
     */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        // If getSystemService returns null or something that is not a LocationManager, the safe
        // cast fails and the method reports the service as off.
        val service = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Either provider is enough. For example, GPS off with network location on still returns
        // true.
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * 跳转系统“应用详情”设置页（通用去设置路径）。
     */
    @JvmStatic
    fun openAppSettings(context: Context) {
        // The "package:" URI points the details screen at this app. NEW_TASK lets the call start
        // from a non-Activity context such as an application context.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${context.packageName}"),
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Any exception from startActivity is logged as a warning, not rethrown, so the caller
        // gets no signal that nothing opened.
        runCatching { context.startActivity(intent) }
            .onFailure { Log.w(TAG, "跳转应用设置页失败", it) }
    }

    /**
     * 跳转对应权限所在的系统设置页；无权限时跳转应用详情页。
     */
    @JvmStatic
    fun openPermissionSettings(context: Context, permissions: Collection<String>) {
        // With no permission to look up, the generic app details page is the only target left.
        if (permissions.isEmpty()) {
            openAppSettings(context)
            return
        }
        runCatching {
            // Unlike the request paths, blank or duplicate strings are not filtered here before
            // conversion.
            XXPermissions.startPermissionActivity(context, *permissions.map(::toPermission).toTypedArray())
        }.onFailure { Log.w(TAG, "跳转权限设置页失败", it) }
    }

    /**
     * 直接跳转系统“定位服务”页（用于对话框主动跳转场景）。
     */
    @JvmStatic
    fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
            .onFailure { Log.w(TAG, "跳转定位服务设置页失败", it) }
    }

    /**
     * 发起多权限申请。回调按授予/拒绝/永久拒绝拆分，供上层只消费结果数据。
     *
     * Activity/Fragment 可直接调用本方法自行在回调里做业务分支。
     */
    @JvmStatic
    fun request(activity: Activity, permissions: Collection<String>, callback: OnPermissionResult) {
        // The requester is built here. Filtering, the request itself and result mapping all happen
        // in requestInternal.
        val requester = XXPermissions.with(activity)
        requestInternal(requester, activity, permissions, callback)
    }

    /**
     * 发起多权限申请。回调按授予/拒绝/永久拒绝拆分，供上层只消费结果数据。
     *
     * Activity/Fragment 可直接调用本方法自行在回调里做业务分支。
     */
    @JvmStatic
    fun request(fragment: Fragment, permissions: Collection<String>, callback: OnPermissionResult) {
        // requireActivity throws IllegalStateException when the fragment is not attached. This
        // happens before any request starts, and the callback is then never called.
        val requester = XXPermissions.with(fragment)
        requestInternal(
            requester = requester,
            activity = fragment.requireActivity(),
            permissions = permissions,
            callback = callback,
        )
    }

    /**
     * 单项权限申请回调：仅返回全部授予结果。
     *
     * Activity/Fragment 可直接调用本方法自行在回调里做业务分支。
     */
    @JvmStatic
    fun request(activity: Activity, permission: String, callback: OnSinglePermissionResult) {
        // Wraps the single permission in a list. The Boolean is PermissionResult.allGranted, which
        // is true exactly when the denied list is empty.
        request(activity, listOf(permission)) { result -> callback.onResult(result.allGranted) }
    }

    /**
     * 单项权限申请回调：仅返回全部授予结果。
     *
     * Activity/Fragment 可直接调用本方法自行在回调里做业务分支。
     */
    @JvmStatic
    fun request(fragment: Fragment, permission: String, callback: OnSinglePermissionResult) {
        request(fragment, listOf(permission)) { result -> callback.onResult(result.allGranted) }
    }

    /**
     * 将权限申请结果回调为 Boolean,简化场景：外部只关心 true（全部授予）/false，可直接在回调里做 Toast 或 UI 操作。
     *
     * Activity/Fragment 可直接调用。
     */
    @JvmStatic
    fun ensureSettings(activity: Activity, permission: String, onResult: OnSinglePermissionResult) {
        // Goes through the list overload, which drops a blank permission and then reports true
        // without opening anything.
        ensureSettings(activity, listOf(permission), onResult)
    }

    /**
     * 将多权限申请结果回调为 Boolean,简化场景：外部只关心 true（全部授予）/false，可直接在回调里做 Toast 或 UI 操作。
     *
     * Activity/Fragment 可直接调用。
     */
    @JvmStatic
    fun ensureSettings(activity: Activity, permissions: Collection<String>, onResult: OnSinglePermissionResult) {
        // In this branch onResult is never invoked, so a caller waiting on the Boolean receives
        // nothing.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "ensureSettings() 调用时 Activity 已销毁，已跳过")
            return
        }
        // Blank strings are dropped and duplicates removed. For example, ["CAMERA", " ", "CAMERA"]
        // becomes ["CAMERA"].
        val requested = permissions.mapNotNull { it.takeIf(String::isNotBlank) }.distinct()
        // Nothing to grant, or everything already granted, reports true at once without opening
        // settings.
        if (requested.isEmpty() || isGranted(activity, requested)) {
            onResult.onResult(true)
            return
        }
        // No runtime prompt is shown. XXPermissions opens the settings page for these permissions
        // and reports back, and the result is true only when the returned denied list is empty.
        XXPermissions.startPermissionActivity(activity, requested.map(::toPermission)) { _, deniedList ->
            onResult.onResult(deniedList.isEmpty())
        }
    }

    /**
     * 将单权限申请结果回调为 Boolean,简化场景：外部只关心 true（授予）/false，可直接在回调里做 Toast 或 UI 操作。
     *
     * Activity/Fragment 可直接调用本方法自行在回调里做业务分支。
     */
    @JvmStatic
    fun ensureSettings(fragment: Fragment, permission: String, onResult: OnSinglePermissionResult) {
        ensureSettings(fragment, listOf(permission), onResult)
    }

    /**
     * 将多权限申请结果回调为 Boolean,简化场景：外部只关心 true（全部授予）/false，可直接在回调里做 Toast 或 UI 操作。
     *
     * Activity/Fragment 可直接调用本方法自行在回调里做业务分支。
     */
    @JvmStatic
    fun ensureSettings(fragment: Fragment, permissions: Collection<String>, onResult: OnSinglePermissionResult) {
        // The context is null once the fragment is detached. That case, or a fragment that is not
        // added, returns without calling onResult.
        val context = fragment.context
        if (context == null || !fragment.isAdded) {
            Log.w(TAG, "ensureSettings() 调用时 Fragment 未附着，已跳过")
            return
        }
        // Same blank-and-duplicate filtering as the Activity overload, so both paths treat input
        // the same way.
        val requested = permissions.mapNotNull { it.takeIf(String::isNotBlank) }.distinct()
        if (requested.isEmpty() || isGranted(context, requested)) {
            onResult.onResult(true)
            return
        }
        // Passing the fragment instead of its activity lets XXPermissions route the settings
        // result back through the fragment.
        XXPermissions.startPermissionActivity(fragment, requested.map(::toPermission)) { _, deniedList ->
            onResult.onResult(deniedList.isEmpty())
        }
    }

    // ------------------------------------------------------------------------
    // 权限申请结果
    // ------------------------------------------------------------------------

    /**
     * 单项权限申请回调：仅返回全部授予结果。
     */
    fun interface OnSinglePermissionResult {
        /**
         * Receives true only when every requested permission ended up granted.
         */
        fun onResult(allGranted: Boolean)
    }

    /**
     * 多权限申请回调结果。
     *
     * @property granted 已授予的权限列表
     * @property denied 被拒绝的权限列表
     * @property permanentlyDenied 被永久拒绝的权限列表（用户勾选"不再询问"或系统拦截）；当此列表非空时应引导用户前往系统设置
     */
    class PermissionResult(
        /** 已授予的权限 */
        val granted: List<String>,
        /** 被拒绝的权限（可能重试） */
        val denied: List<String>,
        /** 被永久拒绝的权限（需跳转系统设置页手动开启） */
        val permanentlyDenied: List<String>,
    ) {
        /** 所有权限是否全部授予 */
        val allGranted: Boolean
            get() = denied.isEmpty()

        /** 是否有权限被拒绝 */
        val hasDenied: Boolean
            get() = denied.isNotEmpty()

        /** 是否需要跳转系统设置页（存在永久拒绝的权限） */
        val shouldGoToSettings: Boolean
            get() = permanentlyDenied.isNotEmpty()

        /**
         * Prints the derived allGranted next to the raw lists. Note that allGranted is computed
         * from denied alone, so an all-empty result prints allGranted=true.
         */
        override fun toString(): String =
            "PermissionResult(allGranted=$allGranted, granted=$granted, denied=$denied, permanentlyDenied=$permanentlyDenied)"
    }

    /**
     * 多权限申请结果回调。
     *
     * 使用单抽象方法接口（SAM），支持 Java lambda / Kotlin SAM 转换：
     * ```kotlin
     * PermissionHelper.request(activity, perms) { result -> ... }
     * ```
     * ```java
     * PermissionHelper.request(activity, perms, result -> { ... });
     * ```
     */
    fun interface OnPermissionResult {
        /**
         * Called once per request with lists of permission name strings. permanentlyDenied is
         * always a subset of denied.
         */
        fun onResult(result: PermissionResult)
    }

    // ------------------------------------------------------------------------
    // 内部实现
    // ------------------------------------------------------------------------

    /** 权限字符串映射到 IPermission 对象（优先映射表，兜底走 StandardDangerousPermission） */
    private val registry: Map<String, IPermission> = buildRegistry()

    /**
     * Keys come from each entry's permissionName, so lookups must use the exact manifest string.
     * If two entries shared a name, associateBy would keep the later one.
     */
    private fun buildRegistry(): Map<String, IPermission> {
        return listOf<IPermission>(
            PermissionLists.getAccessFineLocationPermission(),
            PermissionLists.getAccessCoarseLocationPermission(),
            PermissionLists.getAccessBackgroundLocationPermission(),
            PermissionLists.getRecordAudioPermission(),
            PermissionLists.getCameraPermission(),
            PermissionLists.getReadPhoneStatePermission(),
            PermissionLists.getPostNotificationsPermission(),
            PermissionLists.getReadExternalStoragePermission(),
            PermissionLists.getWriteExternalStoragePermission(),
            PermissionLists.getReadMediaImagesPermission(),
            PermissionLists.getReadMediaVideoPermission(),
            PermissionLists.getReadMediaAudioPermission(),
            PermissionLists.getReadMediaVisualUserSelectedPermission(),
            PermissionLists.getCallPhonePermission(),
            PermissionLists.getReadContactsPermission(),
            PermissionLists.getWriteContactsPermission(),
            PermissionLists.getGetAccountsPermission(),
            PermissionLists.getReadCalendarPermission(),
            PermissionLists.getWriteCalendarPermission(),
            PermissionLists.getReadCallLogPermission(),
            PermissionLists.getWriteCallLogPermission(),
            PermissionLists.getReadPhoneNumbersPermission(),
            PermissionLists.getAnswerPhoneCallsPermission(),
            PermissionLists.getSendSmsPermission(),
            PermissionLists.getReceiveSmsPermission(),
            PermissionLists.getReadSmsPermission(),
            PermissionLists.getBodySensorsPermission(),
            PermissionLists.getActivityRecognitionPermission(),
            PermissionLists.getBluetoothScanPermission(),
            PermissionLists.getBluetoothConnectPermission(),
            PermissionLists.getBluetoothAdvertisePermission(),
            PermissionLists.getNearbyWifiDevicesPermission(),
            PermissionLists.getAccessMediaLocationPermission(),
        ).associateBy { it.permissionName }
    }

    /** 将权限字符串转为 [IPermission] 对象；优先使用映射表，未知权限兜底为普通危险权限 */
    private fun toPermission(raw: String): IPermission {
        // A hit returns the shared registry instance. A miss falls through to build a new
        // fallback.
        registry[raw]?.let { return it }
        // 兜底：未知权限退化为普通危险权限实例
        val fallback = StandardDangerousPermission(raw, android.os.Build.VERSION_CODES.M)
        // The fallback uses API 23 (M) as its minimum level and is never added to registry, so
        // every lookup of the same unknown string logs again and creates a new instance.
        Log.w(
            TAG,
            "权限 [$raw] 未在 PermissionHelper.registry 登记，已按普通危险权限兜底处理。" +
                "若这是特殊权限（悬浮窗 / 安装未知应用 / 所有文件访问等），请在 buildRegistry() 中补充对应 getter。",
        )
        return fallback
    }

    /**
     * 按场景申请权限，不指定拒绝回调。
     * @see request
     */
    @JvmStatic
    fun ensure(
        activity: Activity,
        scene: PermissionScene,
        onGranted: Runnable,
    ) {
        // Uses the JvmOverloads defaults: the usage dialog is shown and the location cooldown is
        // respected. A denial with no onDenied ends in fallbackDenied's toast.
        ensure(
            activity = activity,
            scene = scene,
            onDenied = null,
            onGranted = onGranted,
        )
    }

    /**
     * 按场景申请权限：已授予直接执行 [onGranted]；否则（可选）展示用途说明弹窗后发起申请，
     * 被拒绝时执行 [onDenied]，被永久拒绝时弹出去设置弹窗。
     * [forceRequest] 为 true 时忽略定位拒绝冷却期。
     * @see request
     */
    @JvmStatic
    @JvmOverloads
    fun ensure(
        activity: Activity,
        scene: PermissionScene,
        onDenied: Runnable?,
        onGranted: Runnable,
        showExplainDialog: Boolean = true,
        forceRequest: Boolean = false,
    ) {
        // When the activity is finishing or destroyed, neither onGranted nor onDenied runs.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "ensure() 调用时 Activity 已销毁，已跳过（scene=$scene）")
            return
        }
        // Scenes without runtime permissions are rejected with IllegalArgumentException, because
        // this flow needs something to request.
        val list = scene.permissions
        if (list.isEmpty()) {
            throw IllegalArgumentException("PermissionScene.${scene.name} 无待申请权限，ensure() 仅支持运行时权限申请；通用引导请直接调 PermissionDialog.showGoSettings()")
        }
        // 已授予（或已有部分相册访问）直接走 onGranted
        if (isGranted(activity, list) || (isMediaPermissions(list) && hasPartialMediaAccess(activity))) {
            // For example, on API 34+ a scene containing READ_MEDIA_IMAGES where the user only
            // chose selected photos counts as granted here, and onGranted runs synchronously.
            onGranted.run()
            return
        }

        // Only the LOCATION scene can be in cooldown. forceRequest skips this check, and in the
        // cooldown case onDenied runs directly, with no toast when onDenied is null.
        if (!forceRequest && isInLocationDeniedCooldown(scene)) {
            Log.w(TAG, "定位权限处于拒绝冷却期，跳过自动申请（scene=$scene）")
            onDenied?.run()
            return
        }

        // 仍有未授予的权限时展示用途说明弹窗
        val notGranted = list.filterNot { isGranted(activity, it) }

        // createUsage may return null. In that case the request continues without any usage
        // dialog.
        val usageDialog = if (showExplainDialog && notGranted.isNotEmpty()) {
            PermissionDialog.createUsage(activity, scene)?.also { it.showAfter() }
        } else {
            null
        }

        // The full scene list is requested, including permissions already granted, so the result
        // covers every permission in the scene.
        request(activity, list) { result ->
            usageDialog?.cancelPendingShow()
            // On a permanent denial the usage dialog is dismissed at once, before handleResult
            // shows the go-settings dialog. Otherwise dismissAfter is used. cancelPendingShow runs
            // first in both cases.
            if (result.shouldGoToSettings) {
                usageDialog?.dismiss()
            } else {
                usageDialog?.dismissAfter()
            }
            // If the activity died while the system prompt was up, the result is dropped and no
            // callback or dialog runs.
            if (activity.isFinishing || activity.isDestroyed) return@request
            // Routes the result to exactly one of: onGranted, a go-settings dialog, or the denial
            // path.
            handleResult(activity, scene, onDenied, onGranted, result)
        }
    }

    /**
     * 按场景申请权限（Fragment），不指定拒绝回调。
     * @see request
     */
    @JvmStatic
    fun ensure(fragment: Fragment, scene: PermissionScene, onGranted: Runnable) {
        // Same defaults as the Activity shortcut. No settings-opened callback is passed, so the
        // plain go-settings dialog is used.
        ensure(
            fragment = fragment,
            scene = scene,
            onDenied = null,
            onGranted = onGranted,
        )
    }

    /**
     * 按场景申请权限（Fragment）。
     * @see request
     */
    @JvmStatic
    @JvmOverloads
    fun ensure(
        fragment: Fragment,
        scene: PermissionScene,
        onDenied: Runnable?,
        onGranted: Runnable,
        showExplainDialog: Boolean = true,
        forceRequest: Boolean = false,
    ) {
        // onSettingsOpened is null here, which makes handleResult call showGoSettings rather than
        // the reporting variant.
        ensureFragment(
            fragment = fragment,
            scene = scene,
            onDenied = onDenied,
            onGranted = onGranted,
            showExplainDialog = showExplainDialog,
            forceRequest = forceRequest,
            onSettingsOpened = null,
        )
    }

    /**
     * 按场景申请权限（Fragment）；从去设置弹窗跳转设置页时执行 [onSettingsOpened]。
     * @see request
     */
    @JvmStatic
    @JvmOverloads
    fun ensure(
        fragment: Fragment,
        scene: PermissionScene,
        onDenied: Runnable?,
        onGranted: Runnable,
        onSettingsOpened: Runnable,
        showExplainDialog: Boolean = true,
        forceRequest: Boolean = false,
    ) {
        // A non-null onSettingsOpened makes handleResult call showGoSettingsAndReportNavigation,
        // which receives this callback.
        ensureFragment(
            fragment = fragment,
            scene = scene,
            onDenied = onDenied,
            onGranted = onGranted,
            showExplainDialog = showExplainDialog,
            forceRequest = forceRequest,
            onSettingsOpened = onSettingsOpened,
        )
    }

    /**
     * 模块内使用：申请结束后先执行 [onRequestFinished]，且部分相册访问不视为已授予。
     */
    internal fun ensure(
        fragment: Fragment,
        scene: PermissionScene,
        onDenied: Runnable?,
        onGranted: Runnable,
        onSettingsOpened: Runnable,
        showExplainDialog: Boolean = true,
        forceRequest: Boolean = false,
        onRequestFinished: Runnable,
    ) {
        // source = true changes how media scenes are handled: partial access does not count as
        // granted, and the user-selected permission is added to the request on API 34+.
        ensureFragment(
            fragment = fragment,
            scene = scene,
            onDenied = onDenied,
            onGranted = onGranted,
            showExplainDialog = showExplainDialog,
            forceRequest = forceRequest,
            onSettingsOpened = onSettingsOpened,
            onRequestFinished = onRequestFinished,
            source = true,
        )
    }

    /**
     * Fragment 版本 ensure 的实现。
     *
     * [source] 为 true 时部分相册访问不视为已授予，并在 Android 14+ 上一并申请 READ_MEDIA_VISUAL_USER_SELECTED。
     */
    private fun ensureFragment(
        fragment: Fragment,
        scene: PermissionScene,
        onDenied: Runnable?,
        onGranted: Runnable,
        showExplainDialog: Boolean,
        forceRequest: Boolean,
        onSettingsOpened: Runnable?,
        onRequestFinished: Runnable? = null,
        source: Boolean = false,
    ) {
        // When the fragment is detached or not added, no callback runs, not even
        // onRequestFinished.
        val context = fragment.context
        if (context == null || !fragment.isAdded) {
            Log.w(TAG, "ensure() 调用时 Fragment 未附着，已跳过（scene=$scene）")
            return
        }

        // onRequestFinished runs before the attachment check, so it still fires if the fragment
        // was removed during the prompt. The result callbacks run only while the fragment is
        // added.
        fun handleFragmentRequestFinished(result: PermissionResult) {
            onRequestFinished?.run()
            if (!fragment.isAdded) return
            handleResult(fragment.requireActivity(), scene, onDenied, onGranted, result, onSettingsOpened)
        }

        // As in the Activity overload, an empty scene throws instead of silently succeeding.
        val current = scene.permissions
        if (current.isEmpty()) {
            throw IllegalArgumentException("PermissionScene.${scene.name} 无待申请权限，ensure() 仅支持运行时权限申请；通用引导请直接调 PermissionDialog.showGoSettings()")
        }

        // With source true, only a full grant short-circuits. Partial media access falls through
        // to a new request.
        if (isGranted(context, current) ||
            (!source && isMediaPermissions(current) && hasPartialMediaAccess(context))
        ) {
            onGranted.run()
            return
        }

        // Taken after the isAdded check above. It hosts the usage dialog.
        val activity = fragment.requireActivity()

        // The cooldown check comes after the granted check, so an already-granted location scene
        // still runs onGranted during cooldown.
        if (!forceRequest && isInLocationDeniedCooldown(scene)) {
            Log.w(TAG, "定位权限处于拒绝冷却期，跳过自动申请（scene=$scene）")
            onDenied?.run()
            return
        }

        // 仍有未授予的权限时展示用途说明弹窗
        val notGranted = current.filterNot { isGranted(context, it) }

        // As in the Activity path, a null from createUsage means the request runs without an
        // explanation dialog.
        val usageDialog = if (showExplainDialog && notGranted.isNotEmpty()) {
            PermissionDialog.createUsage(activity, scene)?.also { it.showAfter() }
        } else {
            null
        }
        // For example, on API 34 with source true, [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO] becomes
        // those two plus READ_MEDIA_VISUAL_USER_SELECTED, three entries in total.
        val requestedList = if (
            source &&
            isMediaPermissions(current) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            current + android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        } else {
            current
        }
        // This callback has no activity-destroyed check. The fragment check inside
        // handleFragmentRequestFinished takes its place.
        request(fragment, requestedList) { result: PermissionResult ->
            usageDialog?.cancelPendingShow()
            if (result.shouldGoToSettings) {
                usageDialog?.dismiss()
            } else {
                usageDialog?.dismissAfter()
            }
            // Dialog cleanup above runs even when the fragment is gone. Only the result handling
            // is guarded.
            handleFragmentRequestFinished(result)
        }
    }

    private fun requestInternal(
        requester: XXPermissions,
        activity: Activity,
        permissions: Collection<String>,
        callback: OnPermissionResult,
    ) {
        // The same filtering as ensureSettings, so duplicates never reach XXPermissions twice.
        val requested = permissions.mapNotNull { it.takeIf(String::isNotBlank) }.distinct()
        // With nothing to request, the callback still fires synchronously with three empty lists,
        // which PermissionResult reports as allGranted.
        if (requested.isEmpty()) {
            callback.onResult(PermissionResult(granted = emptyList(), denied = emptyList(), permanentlyDenied = emptyList()))
            return
        }

        // The library supplies IPermission lists. Each denied entry is checked again against the
        // activity to split out "don't ask again" cases.
        requester
            .permissions(requested.map(::toPermission))
            .request { grantedList, deniedList ->
                val permDenied = deniedList.filter { XXPermissions.isDoNotAskAgainPermission(activity, it) }
                // The IPermission objects are mapped back to name strings, so callers only ever
                // see manifest permission strings.
                callback.onResult(
                    PermissionResult(
                        granted = grantedList.map { it.permissionName },
                        denied = deniedList.map { it.permissionName },
                        permanentlyDenied = permDenied.map { it.permissionName },
                    ),
                )
            }
    }

    /**
     * Permanent denial takes priority over plain denial. onDenied is handed to the dialog in that
     * branch rather than run here.
     */
    private fun handleResult(
        activity: Activity,
        scene: PermissionScene,
        onDenied: Runnable?,
        onGranted: Runnable,
        result: PermissionResult,
        onSettingsOpened: Runnable? = null,
    ) {
        // allGranted depends only on denied being empty.
        if (result.allGranted) {
            onGranted.run()
            return
        }
        // The denial is recorded before the dialog opens, so the location cooldown starts even if
        // the user goes to settings.
        if (result.shouldGoToSettings) {
            recordLocationDenied(scene, result)
            if (onSettingsOpened == null) {
                PermissionDialog.showGoSettings(activity, scene, onDenied)
            } else {
                PermissionDialog.showGoSettingsAndReportNavigation(activity, scene, onDenied, onSettingsOpened)
            }
            return
        }
        // A plain denial also starts the location cooldown, then either runs onDenied or shows the
        // scene's toast.
        recordLocationDenied(scene, result)
        fallbackDenied(onDenied, scene)
    }

    /** 定位权限被拒后，在冷却期内不再自动申请 */
    private fun isInLocationDeniedCooldown(scene: PermissionScene): Boolean {
        // For LOCATION, each scene permission looks up its first stored entry, keeps the number
        // after "|", and skips entries that do not parse. The newest time wins. For example,
        // entries for two permissions at 100 and 250 give 250. With no entries it returns false.
        if (scene != PermissionScene.LOCATION) return false
        val deniedAt = scene.permissions
            .mapNotNull { permission ->
                AppSettings.permissionDeniedAt
                    .firstOrNull { it.startsWith("$permission|") }
                    ?.substringAfter('|')
                    ?.toLongOrNull()
            }
            .maxOrNull() ?: return false
        // The window is 48 hours. A denial 47 hours ago still blocks, and one 49 hours ago does
        // not. A time in the future gives a negative difference, which also counts as inside the
        // window.
        return System.currentTimeMillis() - deniedAt < LOCATION_DENIED_COOLDOWN_MS
    }

    /** 以 "权限|时间戳" 的形式记录定位权限被拒时间，同一权限只保留最新一条 */
    private fun recordLocationDenied(scene: PermissionScene, result: PermissionResult) {
        // Only location scenes with at least one denied permission are recorded. A fully granted
        // result writes nothing.
        if (scene != PermissionScene.LOCATION || !result.hasDenied) return
        val now = System.currentTimeMillis()
        val deniedPermissions = result.denied
        // Old entries for the permissions denied this time are removed, then new entries sharing
        // one timestamp are added. For example, {"A|100", "C|50"} with denied [A, B] at 200
        // becomes {"C|50", "A|200", "B|200"}.
        AppSettings.permissionDeniedAt = AppSettings.permissionDeniedAt
            .filterNot { entry -> deniedPermissions.any { permission -> entry.startsWith("$permission|") } }
            .toSet() + deniedPermissions.map { permission -> "$permission|$now" }
    }

    private fun isMediaPermissions(current: Collection<String>): Boolean {
        // True if either images or video is present. A list holding only READ_MEDIA_AUDIO, or only
        // the user-selected permission, does not count as media here.
        return current.any {
            it == Manifest.permission.READ_MEDIA_IMAGES ||
                it == Manifest.permission.READ_MEDIA_VIDEO
        }
    }

    /** 有拒绝回调时执行回调，否则提示场景的拒绝文案 */
    private fun fallbackDenied(onDenied: Runnable?, scene: PermissionScene) {
        // A caller-supplied onDenied replaces the toast entirely. The two are never both
        // triggered.
        if (onDenied != null) {
            onDenied.run()
            return
        }
        // The scene's deniedTip text is shown via showBottomToastOnce when no onDenied is
        // supplied.
        ToastUtils2.showBottomToastOnce(scene.deniedTip)
    }

    private const val TAG: String = "PermissionHelper"
    /**
     * 48 × 60 × 60 × 1000 = 172,800,000 ms. It is compared against the difference from
     * System.currentTimeMillis.
     */
    private const val LOCATION_DENIED_COOLDOWN_MS = 48L * 60L * 60L * 1000L

}

package com.live.module.core.permision

import android.app.Activity
import android.util.Log
import com.live.module.core.view.dialog.CommonContentDialog
import com.live.module.core.view.dialog.data.CommonContentDialogData

/**
 * 权限弹窗统一封装.
 *
 * 涵盖以下场景:
 * - [createUsage] / [showUsage]: 创建 / 展示权限使用说明 Toast, 见 [UsageTipsDialog].
 * - [showGoSettings]: "去设置"提示弹窗 (左侧"我再想想", 右侧"去设置").
 * - [showLocationServiceGuide]: 引导去开启系统定位开关.
 */
object PermissionDialog {

    private const val TAG = "PermissionDialog"

    private const val LEFT_TEXT = "我再想想"
    private const val RIGHT_TEXT = "去设置"

    /**
     * 创建「权限使用说明」Toast.
     *
     * 默认使用 [PermissionScene] 的 usageTitle / usageContent / usageIcon;
     * 传入 [customContent] 时覆盖场景默认的 usageContent.
     *
     * 场景未提供 usageTitle, 或既无 [customContent] 也无 usageContent 时返回 null.
     *
     * @param activity      宿主 Activity.
     * @param scene         权限场景, 决定图标 / 默认说明.
     * @param customContent 可选: 自定义说明文案, 非空时覆盖场景默认 usageContent.
     */
    @JvmOverloads
    @JvmStatic
    fun createUsage(
        activity: Activity,
        scene: PermissionScene,
        customContent: String? = null
    ): UsageTipsDialog? {
        // A scene without usageTitle yields null even when customContent is given.
        val title = scene.usageTitle ?: return null
        // Only a null customContent falls back to the scene's usageContent; any non-null value is
        // used as given.
        val content = customContent ?: scene.usageContent ?: return null
        return UsageTipsDialog(activity, title, content, scene.usageIcon)
    }

    /**
     * 弹出"去设置"提示弹窗, 用户点击右侧按钮后跳转系统权限设置.
     *
     * @param activity   宿主 Activity, 必须存活.
     * @param scene      权限场景, 决定弹窗文案与跳转的权限.
     * @param onCanceled 用户点击左侧按钮后回调; 可空.
     */
    @JvmOverloads
    @JvmStatic
    fun showGoSettings(
        activity: Activity,
        scene: PermissionScene,
        onCanceled: Runnable? = null
    ) {
        // Public callers get no navigation callback; onSettingsOpened is passed as null here.
        showGoSettingsInternal(activity, scene, onCanceled, null)
    }

    /**
     * 带 "跳设置回调" 的版本: 用户点击右侧按钮并跳转设置后回调 [onSettingsOpened].
     */
    internal fun showGoSettingsAndReportNavigation(
        activity: Activity,
        scene: PermissionScene,
        onCanceled: Runnable?,
        onSettingsOpened: Runnable
    ) {
        showGoSettingsInternal(activity, scene, onCanceled, onSettingsOpened)
    }

    private fun showGoSettingsInternal(
        activity: Activity,
        scene: PermissionScene,
        onCanceled: Runnable?,
        onSettingsOpened: Runnable?
    ) {
        // Showing a dialog on a finishing or destroyed Activity can fail with a window token
        // error, so the call is dropped with a warning and neither callback runs.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "showGoSettings() 需要存活的 Activity，当前为 "
                    + activity.javaClass.name + "，弹窗已跳过")
            return
        }
        CommonContentDialog.create(
            activity,
            CommonContentDialogData(
                title = scene.title,
                content = scene.content,
                leftContent = LEFT_TEXT,
                rightContent = RIGHT_TEXT,
                dismissOnBackPressed = false,
                dismissOnTouchOutside = false
            ),
            {
                // onSettingsOpened runs only after openPermissionSettings has returned.
                PermissionHelper.openPermissionSettings(activity, scene.permissions)
                onSettingsOpened?.run()
            },
            {
                onCanceled?.run()
            })
    }

    /**
     * 弹出"去开启定位服务"引导弹窗, 用户点击右侧按钮跳到系统定位开关页.
     *
     * @param activity    宿主 Activity, 必须存活.
     * @param onCanceled  用户点击"取消"后回调; 可空.
     */
    @JvmOverloads
    @JvmStatic
    fun showLocationServiceGuide(
        activity: Activity,
        onCanceled: Runnable? = null
    ) {
        // Same liveness guard as showGoSettingsInternal; onCanceled is not invoked when the dialog
        // is skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "showLocationServiceGuide() 需要存活的 Activity，当前为 "
                    + activity.javaClass.name + "，弹窗已跳过")
            return
        }
        CommonContentDialog.create(
            activity,
            CommonContentDialogData(
                title = "温馨提示",
                content = "请先开启手机定位服务",
                leftContent = "取消",
                rightContent = "去开启",
                dismissOnBackPressed = false,
                dismissOnTouchOutside = false
            ),
            { PermissionHelper.openLocationSettings(activity) },
            {
                onCanceled?.run()
            })
    }

    /**
     * 创建并立即展示"权限使用说明" Toast; 无法创建时返回 null.
     */
    @JvmOverloads
    @JvmStatic
    fun showUsage(
        activity: Activity,
        scene: PermissionScene,
        customContent: String? = null
    ): UsageTipsDialog? {
        val dialog = createUsage(activity, scene, customContent)
        // Nothing is shown when the scene lacks title or content; callers must handle the null
        // result.
        if (dialog != null) dialog.show()
        return dialog
    }
}

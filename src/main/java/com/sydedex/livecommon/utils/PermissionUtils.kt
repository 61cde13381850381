/*
 * Asks XXPermissions for the camera, microphone and notification permissions before a streaming
 * action runs. When camera or microphone access is refused, it shows an XPopup dialog that cannot
 * be dismissed. requireStreamerPermission narrows the denied list to those two permissions.
 * showPermissionDialog then builds its wording from that list and passes the same list to the
 * settings screen when the user confirms. If only notifications are denied, the action still runs.
 */
package com.sydedex.livecommon.utils

import android.app.Activity

import com.hjq.permissions.permission.base.IPermission
import com.sydedex.livecommon.common.CommonDialog
import com.lxj.xpopup.XPopup

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionLists
import com.hjq.permissions.XXPermissions

object PermissionUtils {

    /**
     * 一个私有的通用方法，用于展示权限被拒绝的对话框。
     */
    private fun showPermissionDialog(activity: Activity, deniedPermissions: List<IPermission>) {

        val permissionNameBuilder = StringBuilder()

        var hasCamera = false
        var hasMicrophone = false

        // Only the camera and record-audio names set a flag, so any other permission in the list
        // does not change the wording.
        deniedPermissions.forEach { permission ->
            val permissionString = permission?.permissionName
            when (permissionString) {
                "android.permission.CAMERA" -> hasCamera = true
                "android.permission.RECORD_AUDIO" -> hasMicrophone = true
            }
        }

        if (hasCamera) {
            permissionNameBuilder.append("摄像头")
        }
        // The joiner is added only after the camera name, so both denied gives 摄像头和麦克风 and one
        // alone gives just its own name.
        if (hasMicrophone) {
            if (permissionNameBuilder.isNotEmpty()) {
                permissionNameBuilder.append("和")
            }
            permissionNameBuilder.append("麦克风")
        }

        val permissionName = permissionNameBuilder.toString()
        val title = "${permissionName}权限被拒绝"
        val content = "你已拒绝${permissionName}权限，部分功能可能无法正常使用。请前往应用设置页面手动开启${permissionName}权限。"

        // Outside touches and the back key are disabled, so the user must tap cancel or settings,
        // and settings opens for exactly the blocking permissions.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CommonDialog(activity,
                title = title,
                content = content,
                cancelText = "我再想想",
                confirmText = "去设置",
                onConfirm = {
                    XXPermissions.startPermissionActivity(activity, deniedPermissions)
                }
            )).show()
    }


    /**
     * 权限申请方法。
     * 它会自动处理请求、拒绝后的弹窗提示以及跳转设置流程。
     */


    fun requireStreamerPermission(
        context: Activity,
        action: () -> Unit
    ) {

        XXPermissions.with(context)
            .permission(PermissionLists.getCameraPermission())
            .permission(PermissionLists.getRecordAudioPermission())
            .permission(PermissionLists.getPostNotificationsPermission())
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: List<IPermission>,
                    deniedList: List<IPermission>
                ) {
                    // action runs unless camera or microphone was denied; those denials show the
                    // dialog instead.
                    val blockingList = deniedList.filter {
                        it.permissionName == "android.permission.CAMERA" ||
                            it.permissionName == "android.permission.RECORD_AUDIO"
                    }
                    if (blockingList.isEmpty()) action()
                    else showPermissionDialog(context, blockingList)
                }
            })
    }

}

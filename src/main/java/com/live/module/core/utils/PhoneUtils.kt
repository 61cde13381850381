/*
 * Normalizes a phone number by trimming it and removing spaces, hyphens and parentheses, checks
 * that it is at least three characters of digits or '+', then either places a call directly or
 * opens the dialer. directCall uses ACTION_CALL and, when CALL_PHONE is not granted, goes through
 * PermissionHelper with the PHONE scene; safeDial uses ACTION_DIAL, which needs no permission.
 * Invalid numbers and launch failures each show a short toast.
 */
package com.live.module.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene

object PhoneUtils {


    /**
     * 验证是否为有效的电话号码
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        return !TextUtils.isEmpty(phoneNumber) &&
                phoneNumber.matches(Regex("[0-9+]+")) &&
                phoneNumber.length >= 3
    }

    /**
     * 执行直接拨打电话
     */
    private fun makeCall(activity: Activity, phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            // ACTION_CALL starts the call without user confirmation; a missing handler or a
            // permission error lands in the catch and shows a toast.
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "拨打电话失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 请求拨打电话权限
     */
    private fun requestCallPermission(activity: Activity, phoneNumber: String) {
        // makeCall is passed to PermissionHelper.ensure as the action for the PHONE scene, with
        // the already cleaned number.
        PermissionHelper.ensure(activity, PermissionScene.PHONE) {
            makeCall(activity, phoneNumber)
        }
    }

    fun directCall(activity: Activity?, phoneNumber: String?) {
        // A null activity or an empty number returns silently, without a toast.
        activity ?: return
        if (phoneNumber.isNullOrEmpty()) return

        // Trimming drops leading and trailing control characters and spaces, and the regex removes
        // whitespace, '-', '(' and ')' anywhere, so "(01) 234-56" becomes "0123456", which passes
        // validation.
        val cleanPhone = phoneNumber.trim { it <= ' ' }
            .replace(Regex("[\\s\\-()]"), "")

        if (!isValidPhoneNumber(cleanPhone)) {
            Toast.makeText(activity, "无效的电话号码", Toast.LENGTH_SHORT).show()
            return
        }

        // 检查是否已有拨打电话权限
        if (PermissionHelper.isGranted(activity, Manifest.permission.CALL_PHONE)) {
            makeCall(activity, cleanPhone)
        } else {
            // 请求拨打电话权限
            requestCallPermission(activity, cleanPhone)
        }
    }


    fun safeDial(context: Context?, phoneNumber: String?) {
        context ?: return
        if (phoneNumber.isNullOrEmpty()) return

        // 清理电话号码
        val cleanPhone = phoneNumber.trim { it <= ' ' }
            .replace(Regex("[\\s\\-()]"), "")

        // 验证电话号码格式
        if (!isValidPhoneNumber(cleanPhone)) {
            Toast.makeText(context, "无效的电话号码", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$cleanPhone")
            }
            // Any exception from startActivity, such as no app handling the dial intent, is caught
            // and reported with a toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "无法打开拨号界面", Toast.LENGTH_SHORT).show()
        }
    }

}

/*
 * Independent helpers for the merchant write-off screens: infer a file extension from a download
 * URL, build a loading popup the user cannot dismiss, show a centred toast, and open this app's
 * system settings page with a hint toast. The functions share no state beyond the default
 * extension constant.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import java.util.Locale
import com.lxj.xpopup.impl.LoadingPopupView

private const val DEFAULT_FILE_EXTENSION = ".xlsx"

/**
 * 通过URL文件名推断文件扩展名
 * 使用 . 作为扩展名的起始字符
 * 若无法识别则回退 .xlsx
 */
fun getFileExtensionByUrl(url: String?): String {
    if (url.isNullOrBlank()) {
        return DEFAULT_FILE_EXTENSION
    }
    val sanitized = url.substringBefore("?")
    val fileName = sanitized.substringAfterLast("/", sanitized)
    // Empty when the path ends with "/".
    if (fileName.isEmpty()) {
        return DEFAULT_FILE_EXTENSION
    }
    // Locale.US keeps case mapping independent of the device language.
    val lowerCaseName = fileName.lowercase(Locale.US)

    // Compound suffixes are checked first because lastIndexOf would return only ".gz"; the match
    // comes back in lowercase, while the single-suffix path below keeps the original case.
    val multiSuffix = listOf(".tar.gz", ".tar.bz2", ".tar.xz", ".tar.zst").firstOrNull {
        lowerCaseName.endsWith(it)
    }

    if (multiSuffix != null) {
        return multiSuffix
    }

    val dotIndex = fileName.lastIndexOf(".")
    // dotIndex > 0 rejects names like ".env", and the upper bound rejects a trailing dot;
    // "report.PDF" gives index 6 and returns ".PDF".
    if (dotIndex > 0 && dotIndex < fileName.length - 1) {
        return fileName.substring(dotIndex)
    }
    return DEFAULT_FILE_EXTENSION
}

fun getLoading(context: Context, loading: String= "加载中..."): LoadingPopupView {
    // Outside taps and back presses are disabled, so the caller must dismiss the popup itself.
    return XPopup.Builder(context)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asLoading(loading)
}

fun showToast(context: Context, message: String) {
    ToastUtils2.showCenterToast(context,message)
}

fun toSettingOpenPermission(context: Context, permissionHint: String) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )
    // Any exception from startActivity is caught, and the toast then tells the user to open
    // settings manually instead.
    runCatching { context.startActivity(intent) }
        .onFailure {
            ToastUtils2.showBottomToastOnce("打开设置页失败，请手动前往设置开启$permissionHint")
        }
        .onSuccess {
            ToastUtils2.showBottomToastOnce("请在设置中开启$permissionHint")
        }
}

/*
 * Opens the system dialer with a number filled in. Null or empty input is ignored, and a bottom
 * toast appears if the dial screen cannot start.
 */
package com.galnelix.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.live.module.core.utils.ToastUtils2

object PhoneUtils {
    fun dial(context: Context, phone: String?) {
        if (phone.isNullOrEmpty()) return
        try {
            // 去除号码中的所有空白字符
            val dialNumber = phone.replace("\\s+".toRegex(), "")
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$dialNumber")
                // 非Activity上下文（如Application）需添加新任务栈标记
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils2.showBottomToastOnce("无法启动拨号界面")
        }
    }
}

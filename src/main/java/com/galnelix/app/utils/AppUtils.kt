/*
 * Computes the SHA-1 digest of this app's signing certificate and formats it as uppercase
 * colon-separated hex. It returns null when no signatures are found or any step throws. On API 28
 * and later it queries signing certificates; before that it uses the older signatures flag, and it
 * reads the field that matches the query.
 */
package com.galnelix.app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import java.util.Locale

object AppUtils {
    /**
     * Description: 获取应用的签名的 SHA1 值
     */
    @JvmStatic
    fun getSHA1(context: Context): String? {
        try {
            // 获取包管理器
            val pm: PackageManager = context.packageManager

            // 返回包括在包中的签名信息
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            }

            val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            // 多个签名，只取第一个
            return signatures?.takeIf { it.isNotEmpty() }?.let { sig ->
                val digest = MessageDigest.getInstance("SHA1")
                val signBytes = digest.digest(sig[0].toByteArray())
                val builder = StringBuilder()
                // Each byte is masked to 0..255, padded to two digits and followed by a colon. For
                // example, bytes 10 and -1 give "0A:" and "FF:", and dropping the final character
                // leaves "0A:FF".
                signBytes.forEach { byte ->
                    val hexStr = Integer.toHexString(0xFF and byte.toInt())
                    // 使用 Locale.US 保证大写转换结果一致
                    val formatHexStr = hexStr.uppercase(Locale.US)
                    if (formatHexStr.length == 1) builder.append("0")
                    builder.append(formatHexStr).append(":")
                }
                builder.toString().let { it.substring(0, it.length - 1) }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Reached only after an exception; a null or empty signature array already returns null
        // from inside the try.
        return null
    }
}

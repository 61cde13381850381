package com.galnelix.app.h5

import android.webkit.WebView
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.utils.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder
import java.security.MessageDigest
import okhttp3.Request

/**
 * H5 图片缓存辅助类
 */
object H5LoadImgCacheHelper {

    private const val TAG = "ImageCache"
    private val IMG_CACHE_PREFIX = "imgcache://"
    private const val BUFFER_SIZE = 8192

    /**
     * 检查是否为 imgcache:// 协议的图片 URL
     */
    fun isImgCacheUrl(url: String?): Boolean {
        // Null, or any URL not starting with the prefix, gives false; comparing with true turns
        // the nullable result into a plain Boolean.
        return url?.startsWith(IMG_CACHE_PREFIX) == true
    }

    /**
     * 提取实际的图片 URL（去掉 imgcache:// 前缀）
     */
    fun extractRealImageUrl(url: String): String {
        return if (isImgCacheUrl(url)) {
            url.substring(IMG_CACHE_PREFIX.length)
        } else {
            url
        }
    }

    /**
     * 生成缓存文件对象
     *
     * @param cacheDir 缓存目录路径
     * @param imageUrl 图片URL
     * @return 缓存文件对象
     */
    fun generateCacheFile(cacheDir: String, imageUrl: String): File {
        // The same URL always maps to the same name, so a later request finds the earlier file.
        // The extension is what getMimeType later reads back, so a URL containing ".png" yields a
        // 32-hex-digit name followed by ".png".
        val fileName = toMd5(imageUrl) + getImageExtension(imageUrl)
        return File(cacheDir, fileName)
    }

    /**
     * MD5 哈希（用于生成缓存文件名）
     */
    private fun toMd5(text: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(text.toByteArray())
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character
            // name.
            digest.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            // In this case the name is the decimal hash code, which can start with a minus sign.
            text.hashCode().toString()
        }
    }

    /**
     * 获取图片扩展名
     */
    private fun getImageExtension(url: String): String {
        return when {
            // contains matches anywhere in the URL, query string included, and the order decides
            // ties. A URL containing both ".jpg" and ".png" gets ".jpg", and ".jpeg" is also saved
            // as ".jpg".
            url.contains(".jpg", ignoreCase = true) ||
                    url.contains(".jpeg", ignoreCase = true) -> ".jpg"
            url.contains(".png", ignoreCase = true) -> ".png"
            url.contains(".gif", ignoreCase = true) -> ".gif"
            url.contains(".webp", ignoreCase = true) -> ".webp"
            url.contains(".svg", ignoreCase = true) -> ".svg"
            else -> ".jpg" // 默认使用 jpg
        }
    }

    /**
     * 获取 MIME 类型
     */
    fun getMimeType(fileName: String): String {
        // Names from generateCacheFile always end in one of these five suffixes, so the else
        // branch only serves other names.
        return when {
            fileName.endsWith(".jpg", ignoreCase = true) ||
                    fileName.endsWith(".jpeg", ignoreCase = true) -> "image/jpeg"
            fileName.endsWith(".png", ignoreCase = true) -> "image/png"
            fileName.endsWith(".gif", ignoreCase = true) -> "image/gif"
            fileName.endsWith(".webp", ignoreCase = true) -> "image/webp"
            fileName.endsWith(".svg", ignoreCase = true) -> "image/svg+xml"
            else -> "image/jpeg"
        }
    }

    /**
     * 同步下载图片
     *
     * @param imageUrl 图片URL
     * @param cacheFile 缓存文件
     * @return true 表示下载成功或缓存已存在
     */
    fun downloadImageSync(imageUrl: String, cacheFile: File): Boolean {
        // Returns true for an existing file or a finished write. Every failure returns false and
        // deletes the file, so a partial file is never later taken as a cached hit.
        return try {
            // 确保缓存目录存在
            val parentDir = cacheFile.parentFile
            // The result of mkdirs is not checked; if it fails, opening the output stream below
            // throws and the catch handles it.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs()
            }

            // 如果文件已存在，直接返回成功
            if (cacheFile.exists()) {
                LogUtil.d(TAG, "缓存文件已存在: $imageUrl")
                return true
            }

            LogUtil.d(TAG, "开始同步下载图片: $imageUrl")
            // 解码 URL 中的 %XX 转义，失败时使用原地址
            val downloadUrl = try {
                // For example, "%20" becomes a space; under URLDecoder rules "+" also becomes a
                // space.
                URLDecoder.decode(imageUrl, Charsets.UTF_8.name())
            } catch (e: Exception) {
                imageUrl
            }

            // 使用 OkHttp 下载图片
            val request = Request.Builder()
                .url(downloadUrl)
                .get()
                .build()

            // execute() blocks the calling thread until the response arrives, so this method
            // belongs off the main thread.
            val response = RetrofitManger.getInstance().getOkHttpClient()
                .newCall(request).execute()

            if (!response.isSuccessful) {
                LogUtil.e(TAG, "图片下载失败，HTTP code: ${response.code}")
                response.close()
                cacheFile.delete()
                return false
            }

            val body = response.body
            if (body == null) {
                LogUtil.e(TAG, "图片下载失败，响应体为空")
                cacheFile.delete()
                return false
            }

            // 保存到缓存文件
            body.byteStream().use { input ->
                FileOutputStream(cacheFile).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var bytesRead: Int
                    // read returns -1 at end of stream; writing only bytesRead bytes keeps the
                    // shorter last chunk from writing stale buffer bytes.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }

            LogUtil.d(TAG, "图片下载成功: $downloadUrl")
            LogUtil.d(TAG, "缓存文件路径: ${cacheFile.absolutePath}")
            true
        } catch (e: Exception) {
            // This catch also covers a URL that Request.Builder rejects and I/O errors while
            // writing.
            LogUtil.e(TAG, "图片下载异常: ${e.message}")
            e.printStackTrace()
            cacheFile.delete()
            false
        }
    }

    /**
     * 注入原生标识对象到 WebView
     * H5 可通过 window.nativeImageCache 检测原生支持
     */
    fun injectNativeFlag(view: WebView?) {
        // The page can use scheme to build the prefixed URLs that isImgCacheUrl recognises.
        val js = """
            window.nativeImageCache = {
                scheme: 'imgcache',
                version: '1.0',
                isSupported: true
            };
        """.trimIndent()

        // A null view does nothing. The object lives on the current page's window, so a new page
        // load drops it.
        view?.evaluateJavascript(js) { result ->
            LogUtil.d(TAG, "JS执行结果: $result")
        }
    }
}

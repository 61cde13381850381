/*
 * Uploads a local file or byte array through a two-step presigned flow: the content's MD5, name
 * and size go to a signing endpoint, which either reports the content already stored and gives its
 * URL, or returns a PUT URL, metadata headers and a final access URL. The sync entry points run
 * doUpload or doUploadBytes on the calling thread, the callback entry points run the same steps on
 * a new thread and post results to the main looper, and the suspend entry point moves the sync
 * path onto Dispatchers.IO. Signing and the PUT each make up to MAX_RETRIES attempts, with a
 * linear backoff through sleepQuietly.
 */
package com.galnelix.app.upload

import android.os.Handler
import android.os.Looper

import com.galnelix.app.data.api.kt.FileUploadService
import com.galnelix.app.data.bean.PresignedUploadResult
import com.galnelix.app.data.bean.SignUploadUrlDTO
import com.galnelix.app.data.bean.SignUploadUrlRespDTO
import com.galnelix.app.net.RetrofitManger

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLConnection
import java.security.MessageDigest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

@Deprecated("旧预签名上传兼容工具；新代码使用 MediaUploads 或普通媒体会话")
object PresignedUploadUtil {

    private const val DEFAULT_BUCKET = "private"
    const val VIDEO_OSS_TYPE = "RUSTFS"
    private const val DEFAULT_OSS_TYPE = "CEPH"
    /**
     * Counts attempts, not retries: 3 means a first try plus two more, with waits of 1000 ms and
     * 2000 ms between them (1000L * attempt) and no wait after the last.
     */
    private const val MAX_RETRIES = 3

    /**
     * Created on the first signing call and then reused by every later call.
     */
    private val fileUploadService: FileUploadService by lazy {
        RetrofitManger.getInstance().getApiService(FileUploadService::class.java)
    }

    /**
     * When success is true, data is non-null and error is null; when it is false, data is null and
     * error holds the last attempt's message, which may be null.
     */
    data class SignResult(
        val success: Boolean,
        val data: SignUploadUrlRespDTO?,
        val error: String?
    )

    /**
     * Uses addHeader, so header names are not deduplicated here; buildUploadHeaders already
     * collapses duplicate keys.
     */
    private fun buildPutUploadRequest(url: String, headers: Map<String, String>, body: RequestBody): Request {
        val builder = Request.Builder().url(url)
        headers.forEach { (key, value) -> builder.addHeader(key, value) }
        return builder.put(body).build()
    }

    /**
     * Null or empty metadata yields no extra headers, and the PUT is sent with only the body's
     * content type.
     */
    private fun buildUploadHeaders(metaData: Map<String, Any?>?): Map<String, String> {
        if (metaData.isNullOrEmpty()) return emptyMap()
        // toMap keeps the later entry when two keys normalize to the same header, e.g. "Author"
        // and " author ".
        return metaData.entries.mapNotNull { (key, value) ->
            val headerName = normalizeMetaHeaderName(key)
            // Blank keys are dropped rather than sent as a bare "x-amz-meta-" header.
            if (headerName.isEmpty()) {
                null
            } else {
                // A null metadata value is sent as an empty header value, not skipped.
                headerName to (value?.toString().orEmpty())
            }
        }.toMap()
    }

    /**
     * Streams the file in 8 KB chunks so large files are never held in memory; a missing or
     * unreadable file throws IOException from FileInputStream to the caller.
     */
    private fun computeMD5Sync(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { fis ->
            val buffer = ByteArray(8192)
            var bytesRead: Int
            // read returns -1 only at end of stream; each chunk updates the digest with just the
            // bytesRead valid bytes.
            while (fis.read(buffer).also { bytesRead = it } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
        }
        // Each of the 16 digest bytes becomes two lowercase hex digits, so the result is always 32
        // characters; a byte of 10 gives "0a" and a byte of -1 gives "ff".
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Hashes the whole array at once; an empty array still yields the 32-character MD5 of no
     * input.
     */
    private fun computeMD5Sync(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(bytes)
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun doUpload(
        file: File,
        ossType: String,
        bucket: String,
        publicUpload: Boolean
    ): PresignedUploadResult {
        // The MD5 is computed before signing because the signing endpoint uses it to decide
        // whether the content is already stored.
        val md5 = computeMD5Sync(file)
        val fileName = file.name
        val fileSize = file.length()

        // Any failure after all signing attempts ends the upload here; no PUT is attempted.
        val signResult = getSignUploadUrlWithRetry(ossType, md5, fileName, fileSize, bucket, publicUpload)
        if (!signResult.success || signResult.data == null) {
            return PresignedUploadResult.failure(signResult.error ?: "获取预签名URL失败")
        }

        val data = signResult.data

        // The server already holds this file, so its URL is reused without uploading.
        if (data.isExist == true) {
            val existUrl = data.url
            if (existUrl.isNullOrEmpty()) {
                return PresignedUploadResult.failure("秒传标记为true但返回的url为空")
            }
            return PresignedUploadResult.success(existUrl)
        }

        // Reached only when the content is not already stored, so a PUT target is required from
        // here on.
        val uploadUrl = data.uploadUrl
        if (uploadUrl.isNullOrEmpty()) {
            return PresignedUploadResult.failure("签名返回的uploadUrl为空")
        }

        // The PUT goes to uploadUrl, but the result reports data.url, the access URL given by the
        // signing response.
        return putFileWithRetry(file, uploadUrl, data.url, buildUploadHeaders(data.metaData))
    }

    /**
     * Same flow as doUpload, but the name comes from the caller and the size from the array
     * length, so no file access is involved.
     */
    private fun doUploadBytes(
        bytes: ByteArray,
        fileName: String,
        ossType: String,
        bucket: String,
        publicUpload: Boolean
    ): PresignedUploadResult {
        val md5 = computeMD5Sync(bytes)
        val fileSize = bytes.size.toLong()

        val signResult = getSignUploadUrlWithRetry(ossType, md5, fileName, fileSize, bucket, publicUpload)
        if (!signResult.success || signResult.data == null) {
            return PresignedUploadResult.failure(signResult.error ?: "获取预签名URL失败")
        }

        val data = signResult.data

        if (data.isExist == true) {
            val existUrl = data.url
            if (existUrl.isNullOrEmpty()) {
                return PresignedUploadResult.failure("秒传标记为true但返回的url为空")
            }
            return PresignedUploadResult.success(existUrl)
        }

        val uploadUrl = data.uploadUrl
        if (uploadUrl.isNullOrEmpty()) {
            return PresignedUploadResult.failure("签名返回的uploadUrl为空")
        }

        return putBytesWithRetry(bytes, fileName, uploadUrl, data.url, buildUploadHeaders(data.metaData))
    }

    /**
     * Retries every failure kind, but only HTTP errors and exceptions wait between attempts; an
     * empty body, a business code other than 200 or a null data field retries at once.
     */
    private fun getSignUploadUrlWithRetry(
        ossType: String,
        md5: String,
        fileName: String,
        fileSize: Long,
        bucket: String,
        publicUpload: Boolean
    ): SignResult {
        var lastError: String? = null

        for (attempt in 1..MAX_RETRIES) {
            try {
                val body = SignUploadUrlDTO(ossType, md5, fileName, fileSize, bucket = bucket, publicUpload = publicUpload)

                // execute blocks the calling thread, so this must never run on the main thread.
                val response = fileUploadService.getSignUploadUrl(body).execute()
                if (!response.isSuccessful) {
                    lastError = "签名接口HTTP失败: ${response.code()}"
                    if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
                    continue
                }

                val baseBean = response.body()
                if (baseBean == null) {
                    lastError = "签名接口返回空body"
                    continue
                }

                // Only a code that converts to 200 counts as success; an exception thrown by that
                // conversion falls into the catch below and is retried like any other.
                if (baseBean.code == null || baseBean.code!!.toInt() != 200) {
                    lastError = "签名接口业务失败: code=${baseBean.code}, message=${baseBean.message}"
                    continue
                }

                val data = baseBean.data
                if (data == null) {
                    lastError = "签名接口返回data为空"
                    continue
                }

                return SignResult(true, data, null)

            } catch (e: Exception) {
                lastError = "签名接口异常: ${e.message}"
                if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
            }
        }

        // Only the message of the last attempt is kept; earlier errors are overwritten.
        return SignResult(false, null, lastError)
    }

    /**
     * Guesses from the file name's extension only, so "photo.jpg" gives "image/jpeg" and a name
     * with no known extension falls back to "application/octet-stream".
     */
    private fun guessMimeType(fileName: String): String {
        return URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
    }

    // Metadata keys become S3-style headers: "x-amz-" keys are kept, others get the "x-amz-meta-" prefix.
    private fun normalizeMetaHeaderName(key: String): String {
        // Surrounding spaces are trimmed and the name is lowercased, so " X-Amz-Acl " becomes
        // "x-amz-acl" and "Owner" becomes "x-amz-meta-owner".
        val normalizedKey = key.trim()
        if (normalizedKey.isEmpty()) return ""
        return if (normalizedKey.startsWith("x-amz-", ignoreCase = true)) {
            normalizedKey.lowercase()
        } else {
            "x-amz-meta-${normalizedKey.lowercase()}"
        }
    }

    /**
     * Mirrors putFileWithRetry for in-memory content; the two must keep the same retry, close and
     * result rules.
     */
    private fun putBytesWithRetry(
        bytes: ByteArray,
        fileName: String,
        uploadUrl: String,
        finalUrl: String?,
        headers: Map<String, String>
    ): PresignedUploadResult {
        val mimeType = guessMimeType(fileName)
        var lastError: String? = null

        for (attempt in 1..MAX_RETRIES) {
            var response: Response? = null
            try {
                // The body is rebuilt inside the loop so each attempt sends the full content from
                // its start.
                val requestBody = bytes.toRequestBody(
                    mimeType.toMediaTypeOrNull()
                )
                val request = buildPutUploadRequest(
                    url = uploadUrl,
                    headers = headers,
                    body = requestBody
                )
                // Sent with the upload client from RetrofitManger rather than through the Retrofit
                // service, because the target is the presigned URL and not the app's API.
                response = RetrofitManger.getInstance().uploadOkHttpClient.newCall(request).execute()

                if (!response.isSuccessful) {
                    lastError = "PUT上传失败: HTTP ${response.code}"
                    if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
                    continue
                }

                // A successful PUT still fails the upload when the signing response gave no access
                // URL, and this is not retried.
                if (finalUrl.isNullOrEmpty()) {
                    return PresignedUploadResult.failure("PUT上传成功但最终访问url为空")
                }

                return PresignedUploadResult.success(finalUrl)
            } catch (e: Exception) {
                lastError = "PUT上传异常: ${e.message}"
                if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
            } finally {
                // Runs on every path, including the returns above, so each attempt's response is
                // closed before the next starts or the method exits.
                response?.close()
            }
        }

        return PresignedUploadResult.failure(lastError ?: "PUT上传失败")
    }

    /**
     * Same retry rules as putBytesWithRetry; asRequestBody reads the file while the request is
     * sent, so a file changed after hashing uploads the new content under the earlier MD5.
     */
    private fun putFileWithRetry(
        file: File,
        uploadUrl: String,
        finalUrl: String?,
        headers: Map<String, String>
    ): PresignedUploadResult {
        val fileName = file.name
        val mimeType = guessMimeType(fileName)
        var lastError: String? = null

        for (attempt in 1..MAX_RETRIES) {
            var response: Response? = null
            try {
                val requestBody = file.asRequestBody(
                    mimeType.toMediaTypeOrNull()
                )
                val request = buildPutUploadRequest(
                    url = uploadUrl,
                    headers = headers,
                    body = requestBody
                )
                response = RetrofitManger.getInstance().uploadOkHttpClient.newCall(request).execute()

                if (!response.isSuccessful) {
                    lastError = "PUT上传失败: HTTP ${response.code}"
                    if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
                    continue
                }

                if (finalUrl.isNullOrEmpty()) {
                    return PresignedUploadResult.failure("PUT上传成功但最终访问url为空")
                }

                return PresignedUploadResult.success(finalUrl)
            } catch (e: Exception) {
                lastError = "PUT上传异常: ${e.message}"
                if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
            } finally {
                response?.close()
            }
        }

        return PresignedUploadResult.failure(lastError ?: "PUT上传失败")
    }

    /**
     * Re-sets the interrupt flag instead of swallowing it, so an interrupt during a backoff stays
     * visible to the interrupted check in uploadFileWithProgressAsync's loop.
     */
    private fun sleepQuietly(millis: Long) {
        try {
            Thread.sleep(millis)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Blocks the calling thread through MD5, signing and PUT; an IOException from hashing is not
     * caught here and reaches the caller.
     */
    @Deprecated("旧回调的同步兼容依赖；新代码使用 MediaUploads 或普通媒体会话")
    @JvmStatic
    @JvmOverloads
    fun uploadFileSync(
        filePath: String,
        ossType: String = DEFAULT_OSS_TYPE,
        bucket: String = DEFAULT_BUCKET,
        publicUpload: Boolean = true
    ): PresignedUploadResult {
        val file = File(filePath)
        // Only existence is checked; a directory passes this check and then fails when it is
        // opened for hashing.
        if (!file.exists()) {
            return PresignedUploadResult.failure("文件不存在: $filePath")
        }
        return doUpload(file, ossType, bucket, publicUpload)
    }

    @Deprecated("旧无宿主回调兼容入口；新代码使用 MediaUploads，按协程和实际宿主取消")
    @JvmStatic
    @JvmOverloads
    fun uploadFileAsync(
        filePath: String,
        ossType: String = DEFAULT_OSS_TYPE,
        bucket: String = DEFAULT_BUCKET,
        publicUpload: Boolean = true,
        onSuccess: UploadSuccessCallback,
        onFailure: UploadFailureCallback
    ) {
        // A new thread per call with no way to cancel it; the callbacks always run on the main
        // thread through a main-looper Handler.
        Thread {
            val result = try {
                uploadFileSync(filePath, ossType, bucket, publicUpload)
            } catch (e: IOException) {
                PresignedUploadResult.failure(e.message ?: "上传失败")
            }
            // Success needs a non-null url as well as the success flag; otherwise onFailure runs,
            // with a default message when errorMessage is null.
            if (result.success && result.url != null) {
                Handler(Looper.getMainLooper()).post { onSuccess.onSuccess(result.url) }
            } else {
                Handler(Looper.getMainLooper()).post {
                    onFailure.onFailure(result.errorMessage ?: "上传失败")
                }
            }
        }.start()
    }

    /**
     * Repeats the doUpload steps inline instead of calling it, so that it can wrap the body for
     * progress and attach the live call to the returned handle.
     */
    @Deprecated("旧视频进度兼容入口；新代码使用媒体会话进度及协程取消")
    @JvmStatic
    @JvmOverloads
    fun uploadFileWithProgressAsync(
        filePath: String,
        ossType: String = DEFAULT_OSS_TYPE,
        bucket: String = DEFAULT_BUCKET,
        publicUpload: Boolean = true,
        onProgress: UploadProgressCallback,
        onSuccess: UploadSuccessCallback,
        onFailure: UploadFailureCallback
    ): CancellableUpload {
        val file = File(filePath)
        val cancellableUpload = CancellableUpload()

        // All checks run on the worker thread, so even a missing file is reported through
        // onFailure on the main thread and not by the return value.
        val thread = Thread {
            if (!file.exists()) {
                Handler(Looper.getMainLooper()).post { onFailure.onFailure("文件不存在: $filePath") }
                return@Thread
            }

            // Hashing errors are reported at once and are not retried.
            val md5 = try {
                computeMD5Sync(file)
            } catch (e: IOException) {
                Handler(Looper.getMainLooper()).post { onFailure.onFailure(e.message ?: "上传失败") }
                return@Thread
            }
            val fileName = file.name
            val fileSize = file.length()

            // Signing still uses the shared retry helper, so its backoff sleeps happen before
            // cancellation is first checked.
            val signResult = getSignUploadUrlWithRetry(ossType, md5, fileName, fileSize, bucket, publicUpload)
            if (!signResult.success || signResult.data == null) {
                Handler(Looper.getMainLooper()).post {
                    onFailure.onFailure(signResult.error ?: "获取预签名URL失败")
                }
                return@Thread
            }

            val data = signResult.data

            if (data.isExist == true) {
                val existUrl = data.url
                if (existUrl.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).post {
                        onFailure.onFailure("秒传标记为true但返回的url为空")
                    }
                    return@Thread
                }
                Handler(Looper.getMainLooper()).post { onSuccess.onSuccess(existUrl) }
                return@Thread
            }

            val uploadUrl = data.uploadUrl
            if (uploadUrl.isNullOrEmpty()) {
                Handler(Looper.getMainLooper()).post {
                    onFailure.onFailure("签名返回的uploadUrl为空")
                }
                return@Thread
            }

            val headers = buildUploadHeaders(data.metaData)
            val finalUrl = data.url

            val mimeType = guessMimeType(file.name)

            // Unlike putFileWithRetry, failures here keep no message, so after the last attempt
            // only a generic failure is reported.
            for (attempt in 1..MAX_RETRIES) {
                // Checked before each attempt; together with sleepQuietly keeping the interrupt
                // flag, an interrupt during a backoff stops the loop here.
                if (Thread.currentThread().isInterrupted) {
                    Handler(Looper.getMainLooper()).post { onFailure.onFailure("上传已取消") }
                    return@Thread
                }

                try {
                    val totalBytes = file.length()

                    val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
                    // Progress is a percentage turned back into bytes, so 25 on a 2,000-byte file
                    // reports 500 bytes; every update is posted to the main looper.
                    val progressBody = ProgressRequestBody(requestBody, totalBytes) { progress ->
                        Handler(Looper.getMainLooper()).post {
                            onProgress.onProgress(progress, (totalBytes * progress / 100).toLong(), totalBytes)
                        }
                    }

                    val request = buildPutUploadRequest(
                        url = uploadUrl,
                        headers = headers,
                        body = progressBody
                    )

                    val call = RetrofitManger.getInstance().uploadOkHttpClient.newCall(request)
                    // Registered so that cancelling the upload also cancels the running call.
                    cancellableUpload.attachCall(call)
                    // Blocks until the server answers or the call is cancelled through the handle.
                    val response = call.execute()

                    if (response.isSuccessful) {
                        if (finalUrl.isNullOrEmpty()) {
                            Handler(Looper.getMainLooper()).post {
                                onFailure.onFailure("PUT上传成功但最终访问url为空")
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                // A final 100 percent update is posted together with success and
                                // in the same Runnable, so it always arrives just before
                                // onSuccess.
                                onProgress.onProgress(100f, totalBytes, totalBytes)
                                onSuccess.onSuccess(finalUrl)
                            }
                        }
                        // Closed on both branches so the connection is released whether the
                        // attempt ends the upload or is retried.
                        response.close()
                        return@Thread
                    } else {
                        if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
                        response.close()
                    }
                } catch (e: IOException) {
                    // A cancelled call surfaces as IOException; the flag separates a user cancel,
                    // which stops at once, from a network error, which is retried.
                    if (cancellableUpload.isCanceled) {
                        Handler(Looper.getMainLooper()).post { onFailure.onFailure("上传已取消") }
                        return@Thread
                    }
                    if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
                } catch (e: Exception) {
                    if (attempt < MAX_RETRIES) sleepQuietly(1000L * attempt)
                }
            }

            Handler(Looper.getMainLooper()).post {
                onFailure.onFailure("PUT上传失败")
            }
        }

        // Attached before start, so the handle already holds the worker thread when the caller
        // receives it.
        cancellableUpload.attach(thread, null)
        thread.start()
        return cancellableUpload
    }

    @Deprecated("旧 Java 字节上传契约；新代码使用 UploadSources.fromBytes 与媒体上传入口")
    @JvmStatic
    @JvmOverloads
    fun uploadBytesSync(
        bytes: ByteArray,
        fileName: String,
        ossType: String = DEFAULT_OSS_TYPE,
        bucket: String = DEFAULT_BUCKET,
        publicUpload: Boolean = true
    ): PresignedUploadResult {
        // Adds no checks of its own: an empty array is hashed and signed like any other content,
        // and exceptions from signing setup reach the caller.
        return doUploadBytes(bytes, fileName, ossType, bucket, publicUpload)
    }

    @Deprecated("新代码使用 MediaUploads.uploadFiles；旧挂起包装仍保留原结果和参数")
    suspend fun uploadFile(
        filePath: String,
        ossType: String = DEFAULT_OSS_TYPE,
        bucket: String = DEFAULT_BUCKET,
        publicUpload: Boolean = true
    ): PresignedUploadResult {
        // Runs the blocking sync path on the IO dispatcher; coroutine cancellation does not
        // interrupt that blocking work while it runs.
        return withContext(Dispatchers.IO) {
            uploadFileSync(filePath, ossType, bucket, publicUpload)
        }
    }
}

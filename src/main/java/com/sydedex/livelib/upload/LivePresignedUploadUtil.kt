/*
 * Uploads a local file to object storage in two steps: it sends the file's MD5, name and size to a
 * backend sign endpoint to get a presigned URL, then PUTs the file bytes to that URL with an
 * OkHttp client. If the sign response marks the file as already present, the PUT is skipped and
 * the returned url is used directly. Both network steps are tried up to MAX_RETRIES times, and
 * metadata from the sign response becomes x-amz headers on the PUT.
 */
package com.sydedex.livelib.upload

import com.sydedex.livelib.bean.SignUploadUrlDTO
import com.sydedex.livelib.bean.SignUploadUrlRespDTO
import com.sydedex.livelib.net.FileUploadService
import com.sydedex.network.net.RetrofitManager
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object LivePresignedUploadUtil {
    private const val DEFAULT_OSS_TYPE = "CEPH"
    private const val DEFAULT_BUCKET = "private"
    /**
     * Shared by the sign call and the PUT, so each makes at most 3 attempts.
     */
    private const val MAX_RETRIES = 3

    /**
     * success is true only when data is non-null; on failure error holds the message from the last
     * attempt.
     */
    data class SignResult(
        val success: Boolean,
        val data: SignUploadUrlRespDTO?,
        val error: String?
    )

    /**
     * Built on first access, so RetrofitManager is only asked for the service once a sign call
     * actually runs.
     */
    private val fileUploadService: FileUploadService by lazy {
        RetrofitManager.getInstance().getApiService(FileUploadService::class.java)
    }

    internal fun buildPutUploadRequest(
        uploadUrl: String,
        headers: Map<String, String>,
        body: RequestBody
    ): Request {
        val builder = Request.Builder().url(uploadUrl)
        // addHeader appends rather than replaces, which is harmless here because the map from
        // buildUploadHeaders has unique keys.
        headers.forEach { (k, v) -> builder.addHeader(k, v) }
        builder.put(body)
        return builder.build()
    }

    suspend fun uploadFile(
        filePath: String,
        ossType: String = DEFAULT_OSS_TYPE,
        bucket: String = DEFAULT_BUCKET,
        publicUpload: Boolean = true
    ): PresignedUploadResult = withContext(Dispatchers.IO) {
        // Switching to the IO dispatcher matters because doUpload reads the whole file to hash it
        // before any network call.
        val file = File(filePath)
        if (!file.exists()) {
            return@withContext PresignedUploadResult.failure("文件不存在: $filePath")
        }
        doUpload(file, ossType, bucket, publicUpload)
    }

    internal suspend fun doUpload(
        file: File,
        ossType: String,
        bucket: String,
        publicUpload: Boolean
    ): PresignedUploadResult {
        // The hash goes into the sign request, and the response's isExist flag then decides
        // whether the PUT happens at all.
        val md5 = computeMD5Sync(file)
        val fileName = file.name
        val fileSize = file.length()

        // 步骤1：获取预签名URL
        val signResult = getSignUploadUrlWithRetry(ossType, md5, fileName, fileSize, bucket, publicUpload)
        if (!signResult.success || signResult.data == null) {
            return PresignedUploadResult.failure(signResult.error ?: "获取预签名URL失败")
        }

        val signData = signResult.data
        // 检查秒传标记
        if (signData.isExist == true) {
            // The shortcut counts as success only when a non-empty url comes back with the flag.
            val url = signData.url
            if (url.isNullOrEmpty()) {
                return PresignedUploadResult.failure("秒传标记为true但返回的url为空")
            }
            return PresignedUploadResult.success(url)
        }

        val uploadUrl = signData.uploadUrl
        if (uploadUrl.isNullOrEmpty()) {
            return PresignedUploadResult.failure("签名返回的uploadUrl为空")
        }

        // May be null here; putFileWithRetry still uploads the bytes and reports failure only
        // after a successful PUT.
        val finalUrl = signData.url
        val headers = buildUploadHeaders(signData.metaData)

        // 步骤2：PUT上传文件
        return putFileWithRetry(file, uploadUrl, finalUrl, headers)
    }

    private suspend fun getSignUploadUrlWithRetry(
        ossType: String,
        md5: String,
        fileName: String,
        fileSize: Long,
        bucket: String,
        publicUpload: Boolean,
        range: String? = null,
        privateUpload: Boolean? = null
    ): SignResult {
        var lastError: String? = null
        for (attempt in 1..MAX_RETRIES) {
            try {
                val dto = SignUploadUrlDTO(ossType, md5, fileName, fileSize, bucket = bucket, publicUpload = publicUpload)
                val resp = fileUploadService.getSignUploadUrl(dto)
                // A null response is handled like a business failure, giving "code=null,
                // message=null" in the error.
                if (resp?.code == 200) {
                    val data = resp.data
                    if (data != null) {
                        return SignResult(true, data, null)
                    }
                    lastError = "签名接口返回data为空"
                } else {
                    lastError = "签名接口业务失败: code=${resp?.code}, message=${resp?.message}"
                }
            } catch (e: Exception) {
                lastError = "签名接口异常: ${e.message}"
                // Only exceptions wait before the next attempt
                if (attempt < MAX_RETRIES) {
                    // Waits 1000 ms after attempt 1 and 2000 ms after attempt 2; there is no wait
                    // after the last attempt.
                    delay(attempt * 1000L)
                }
            }
        }
        return SignResult(false, null, lastError)
    }

    private suspend fun putFileWithRetry(
        file: File,
        uploadUrl: String,
        finalUrl: String?,
        headers: Map<String, String>
    ): PresignedUploadResult = withContext(Dispatchers.IO) {
        // The content type is guessed once from the file name and reused for every attempt.
        val mediaType = guessMimeType(file.name)
        var lastError: String? = null

        for (attempt in 1..MAX_RETRIES) {
            try {
                // A fresh body and request are built for each attempt.
                val body = file.asRequestBody(mediaType.toMediaTypeOrNull())
                val request = buildPutUploadRequest(uploadUrl, headers, body)
                val response = RetrofitManager.getInstance().getUploadOkHttpClient()
                    .newCall(request).execute()
                // use closes the response on every path, including the early return on success.
                response.use {
                    if (it.isSuccessful) {
                        // return@withContext leaves the loop and the whole block, so a successful
                        // PUT is never repeated.
                        return@withContext if (finalUrl.isNullOrEmpty()) {
                            PresignedUploadResult.failure("PUT上传成功但最终访问url为空")
                        } else {
                            PresignedUploadResult.success(finalUrl)
                        }
                    }
                    lastError = "PUT上传失败: HTTP ${it.code}"
                }
            } catch (e: Exception) {
                lastError = "PUT上传异常: ${e.message}"
            }
            // Unlike the sign retry, this pause follows both HTTP error codes and exceptions: 1000
            // ms, then 2000 ms.
            if (attempt < MAX_RETRIES) {
                Thread.sleep(attempt * 1000L)
            }
        }
        PresignedUploadResult.failure(lastError ?: "PUT上传失败")
    }

    private fun computeMD5Sync(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { fis ->
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (fis.read(buffer).also { bytesRead = it } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
        }
        // Each of the 16 digest bytes is written as two lowercase hex digits, with a byte of -1
        // giving "ff", so the result is 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun buildUploadHeaders(metaData: Map<String, Any?>?): Map<String, String> {
        if (metaData.isNullOrEmpty()) return emptyMap()
        // Example: {"Author": 5, " ": "x", "tag": null} becomes {"x-amz-meta-author": "5",
        // "x-amz-meta-tag": ""}; the blank key is dropped. If two keys normalize to the same name,
        // toMap keeps the later one.
        return metaData.mapNotNull { (key, value) ->
            val headerName = normalizeMetaHeaderName(key)
            if (headerName.isEmpty()) null else headerName to (value?.toString() ?: "")
        }.toMap()
    }

    private fun normalizeMetaHeaderName(key: String): String {
        val nameInput = key.trim()
        if (nameInput.isEmpty()) return ""
        // Example: "X-Amz-Acl" becomes "x-amz-acl" unchanged apart from case, while "Owner"
        // becomes "x-amz-meta-owner".
        return if (nameInput.startsWith("x-amz-", ignoreCase = true)) {
            nameInput.lowercase()
        } else {
            "x-amz-meta-${nameInput.lowercase()}"
        }
    }

    internal fun guessMimeType(fileName: String): String {
        // Returns "application/octet-stream" when the name's extension is unknown to the JDK's
        // type table, so the PUT always has a content type.
        return URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
    }

    private fun getExtension(fileName: String): String? {
        val dotIndex = fileName.lastIndexOf('.')
        if (dotIndex < 0 || dotIndex == fileName.length - 1) return null
        return fileName.substring(dotIndex + 1).lowercase()
    }

}

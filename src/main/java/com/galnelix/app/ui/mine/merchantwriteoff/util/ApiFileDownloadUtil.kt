/*
 * Downloads a file by URL into the device's public Downloads folder and reports progress to an
 * optional listener. The public entry checks its arguments, sends START, then queues an
 * asynchronous OkHttp call. The response body is copied either into a MediaStore Downloads row on
 * Android Q and later, or into a plain file on older versions. A single CallbackDispatcher per
 * download carries every status, progress, success and failure callback, and can move them to the
 * main thread. A failure that looks certificate-related is retried once with the second client
 * before it is reported.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.util

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 下载工具：支持保存到系统「下载」目录。
 */
object ApiFileDownloadUtil {

    /**
     * START is sent before the request is queued and PROGRESS once when copying begins. Every path
     * then ends in either SUCCESS or FAILED.
     */
    enum class DownloadStatus {
        START,
        PROGRESS,
        SUCCESS,
        FAILED
    }

    /**
     * Only onSuccess and onFailed must be implemented; the status and progress hooks default to
     * doing nothing.
     */
    interface DownloadListener {
        fun onStatusChanged(status: DownloadStatus) {}

        fun onProgress(progress: Int, currentBytes: Long, totalBytes: Long) {}

        /**
         * On Q and later the File is rebuilt from the Downloads directory and the stored display
         * name, not opened from the written stream.
         */
        fun onSuccess(file: File)

        fun onFailed(throwable: Throwable)
    }

    private const val BUFFER_SIZE = 8192
    private const val DEFAULT_MIME = "application/octet-stream"

    /**
     * Lazily built and shared by every download; it is the first client each request uses.
     */
    private val plainClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    // 证书校验失败时重试用的客户端；创建失败则退回普通客户端
    private val unsafeClient: OkHttpClient by lazy {
        runCatching {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }.getOrElse { plainClient }
    }

    /**
     * 下载到公共「下载」目录（Android Q+ 使用 MediaStore）。
     * callbackOnMainThread 为 true 时回调切换到主线程执行。
     */
    fun downloadFileToPublicDownloads(
        url: String?,
        context: Context,
        fileName: String?,
        callbackOnMainThread: Boolean = true,
        listener: DownloadListener? = null,
    ) {
        // One dispatcher per call, shared by the retry, so every callback for a download follows
        // the same threading choice.
        val dispatcher = CallbackDispatcher(callbackOnMainThread)
        // Argument errors are reported through the listener instead of thrown, and no START is
        // sent for them.
        if (url.isNullOrBlank()) {
            dispatcher.dispatchError(listener, IllegalArgumentException("下载地址不能为空"))
            return
        }
        if (fileName.isNullOrBlank()) {
            dispatcher.dispatchError(listener, IllegalArgumentException("文件名不能为空"))
            return
        }

        dispatcher.dispatchStatus(listener, DownloadStatus.START)
        val request = buildDirectDownloadRequest(url)
        // The queued callback keeps the application context, not the one passed in, because it
        // runs after this method returns.
        val appContext = context.applicationContext
        enqueueDownloadToPublic(
            client = plainClient,
            request = request,
            context = appContext,
            fileName = fileName,
            listener = listener,
            dispatcher = dispatcher,
            allowRetryWithUnsafe = true,
        )
    }

    /**
     * OkHttp runs both callbacks on its own worker thread, so the stream copy and file writes
     * below never run on the caller's thread.
     */
    private fun enqueueDownloadToPublic(
        client: OkHttpClient,
        request: Request,
        context: Context,
        fileName: String,
        listener: DownloadListener?,
        dispatcher: CallbackDispatcher,
        allowRetryWithUnsafe: Boolean,
    ) {
        client.newCall(request).enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The retry passes allowRetryWithUnsafe = false, so a second certificate
                    // failure is reported instead of looping.
                    if (allowRetryWithUnsafe && shouldRetryWithUnsafe(e)) {
                        enqueueDownloadToPublic(
                            client = unsafeClient,
                            request = request,
                            context = context,
                            fileName = fileName,
                            listener = listener,
                            dispatcher = dispatcher,
                            allowRetryWithUnsafe = false,
                        )
                        return
                    }
                    dispatcher.dispatchError(listener, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Non-2xx responses are closed and reported with their status code, e.g. 404
                    // gives "HTTP code: 404".
                    if (!response.isSuccessful) {
                        response.close()
                        dispatcher.dispatchError(listener, IOException("下载失败，HTTP code: ${response.code}"))
                        return
                    }
                    val body = response.body
                    if (body == null) {
                        response.close()
                        dispatcher.dispatchError(listener, IOException("下载失败，响应体为空"))
                        return
                    }
                    // use closes the body whether the write succeeds or throws, and runCatching
                    // routes any thrown error to the listener as FAILED.
                    body.use { responseBody ->
                        runCatching {
                            writeResponseBodyToPublicDownloads(responseBody, context, fileName, listener, dispatcher)
                        }.onSuccess { file ->
                            dispatcher.dispatchSuccess(listener, file)
                        }.onFailure { throwable ->
                            dispatcher.dispatchError(listener, throwable)
                        }
                    }
                }
            },
        )
    }

    private fun buildDirectDownloadRequest(url: String): Request =
        Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36")
            .header("Accept", "*/*")
            .build()

    @WorkerThread
    @Throws(IOException::class)
    private fun writeResponseBodyToPublicDownloads(
        body: ResponseBody,
        context: Context,
        fileName: String,
        listener: DownloadListener?,
        dispatcher: CallbackDispatcher,
    ): File =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q onward the public directory is written through MediaStore. Older versions
            // write the file directly and then ask the media scanner to index it.
            writeResponseBodyToMediaStoreDownloads(body, context, fileName, listener, dispatcher)
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadsDir.exists() && !downloadsDir.mkdirs()) {
                throw IOException("创建下载目录失败: ${downloadsDir.absolutePath}")
            }
            val file = File(downloadsDir, fileName)
            // The scan is requested only after the write has finished, so the indexed file is
            // complete.
            writeResponseBodyToDisk(body, file, listener, dispatcher)
            scanPublicDownload(context, file)
            file
        }

    @RequiresApi(Build.VERSION_CODES.Q)
    @WorkerThread
    @Throws(IOException::class)
    private fun writeResponseBodyToMediaStoreDownloads(
        body: ResponseBody,
        context: Context,
        fileName: String,
        listener: DownloadListener?,
        dispatcher: CallbackDispatcher,
    ): File {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, guessMimeType(fileName))
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // IS_PENDING = 1 keeps the row hidden from other apps while bytes are still being
            // written.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("无法通过 MediaStore 在「下载」目录创建文件")
        // A missing output stream or any copy error lands in the catch, which removes the
        // half-written row.
        try {
            val outputStream = resolver.openOutputStream(uri) ?: throw IOException("无法打开下载输出流")
            body.byteStream().use { input ->
                outputStream.use { output ->
                    copyStreamWithProgress(input, output, body.contentLength(), listener, dispatcher)
                }
            }
            // values is cleared so the update touches only IS_PENDING, which publishes the
            // finished file.
            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        } catch (throwable: Throwable) {
            // 写入失败时删除未完成的条目
            resolver.delete(uri, null, null)
            // Non-IO errors are wrapped so callers only ever see an IOException.
            throw if (throwable is IOException) throwable else IOException(throwable)
        }
        // The path is rebuilt from the Downloads directory and the display name read back from the
        // inserted row, which may differ from fileName when the name is already taken.
        val savedName = resolver.query(uri, arrayOf(MediaStore.Downloads.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: fileName
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            savedName,
        )
    }

    @WorkerThread
    @Throws(IOException::class)
    private fun writeResponseBodyToDisk(
        body: ResponseBody,
        file: File,
        listener: DownloadListener?,
        dispatcher: CallbackDispatcher,
    ): File {
        ensureParentDir(file)
        // An existing file with the same name is removed first. If it cannot be removed, the
        // download fails rather than writing beside it.
        if (file.exists() && !file.delete()) {
            throw IOException("无法覆盖已存在文件: ${file.absolutePath}")
        }
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                copyStreamWithProgress(input, output, body.contentLength(), listener, dispatcher)
            }
        }
        return file
    }

    @Throws(IOException::class)
    private fun copyStreamWithProgress(
        input: InputStream,
        output: OutputStream,
        totalBytes: Long,
        listener: DownloadListener?,
        dispatcher: CallbackDispatcher,
    ) {
        // Reads in 8192-byte chunks and sends a progress callback only when the whole percentage
        // changes. A 10000-byte body therefore yields at most 101 callbacks, not one per chunk.
        val buffer = ByteArray(BUFFER_SIZE)
        var readBytes: Long = 0
        // Starting at -1 ensures the first chunk always reports, even when the progress value is
        // 0.
        var lastProgress = -1
        dispatcher.dispatchStatus(listener, DownloadStatus.PROGRESS)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) {
                break
            }
            output.write(buffer, 0, read)
            readBytes += read.toLong()
            // With an unknown length (contentLength of -1) the progress stays at 0, so only one
            // progress callback is sent until success reports 100.
            val progress = calculateProgress(readBytes, totalBytes)
            if (progress != lastProgress) {
                lastProgress = progress
                dispatcher.dispatchProgress(listener, progress, readBytes, totalBytes)
            }
        }
        // Pushes any buffered bytes to the stream before the caller closes it and marks the
        // download complete.
        output.flush()
    }

    private fun ensureParentDir(file: File) {
        val parent = file.parentFile
        // A null parent or an existing one needs nothing. Only a failed mkdirs raises.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw IOException("创建目录失败: ${parent.absolutePath}")
        }
    }

    /**
     * Names the JDK cannot map, such as "data.xyz", give null and fall back to
     * application/octet-stream; a blank result falls back too.
     */
    private fun guessMimeType(fileName: String): String =
        URLConnection.guessContentTypeFromName(fileName)?.ifBlank { DEFAULT_MIME } ?: DEFAULT_MIME

    private fun calculateProgress(currentBytes: Long, totalBytes: Long): Int {
        if (totalBytes <= 0L) {
            return 0
        }
        // Example: 4096 of 10000 bytes gives 409600 / 10000 = 40. Reading 12000 of a declared
        // 10000 gives 120, capped to 100.
        return ((currentBytes * 100) / totalBytes).toInt().coerceIn(0, 100)
    }

    private fun scanPublicDownload(context: Context, file: File) {
        // The null callback means no completion notice. The scan runs in the background, and
        // success is reported without waiting for it.
        MediaScannerConnection.scanFile(
            context.applicationContext,
            arrayOf(file.absolutePath),
            arrayOf(guessMimeType(file.name)),
            null,
        )
    }

    /**
     * With false, callbacks run directly on whichever thread sends them, which is the OkHttp
     * worker thread for everything after START.
     */
    class CallbackDispatcher(allowMainCallback: Boolean) {
        private val mainHandler: Handler? =
            if (allowMainCallback) Handler(Looper.getMainLooper()) else null

        fun dispatchStatus(listener: DownloadListener?, status: DownloadStatus) {
            if (listener == null) {
                return
            }
            run {
                listener.onStatusChanged(status)
            }
        }

        fun dispatchProgress(listener: DownloadListener?, progress: Int, currentBytes: Long, totalBytes: Long) {
            if (listener == null) {
                return
            }
            run {
                listener.onProgress(progress, currentBytes, totalBytes)
            }
        }

        fun dispatchSuccess(listener: DownloadListener?, file: File) {
            if (listener == null) {
                return
            }
            run {
                listener.onStatusChanged(DownloadStatus.SUCCESS)
                // Success always reports a final 100% using file.length() of the returned File as
                // both current and total bytes.
                listener.onProgress(100, file.length(), file.length())
                listener.onSuccess(file)
            }
        }

        fun dispatchError(listener: DownloadListener?, throwable: Throwable) {
            if (listener == null) {
                return
            }
            run {
                // FAILED is always sent before onFailed, inside the same block, so both arrive
                // together.
                listener.onStatusChanged(DownloadStatus.FAILED)
                listener.onFailed(throwable)
            }
        }

        private fun run(block: () -> Unit) {
            if (mainHandler == null) {
                block()
                return
            }
            // Already on the main thread, the block runs at once instead of being posted, so START
            // and argument errors reach the listener before the entry method returns.
            if (Looper.myLooper() === Looper.getMainLooper()) {
                block()
                return
            }
            // Posted blocks run in the order they were posted on the main looper, so progress
            // callbacks stay in sequence and precede success or failure.
            mainHandler.post(block)
        }
    }

    // 沿异常链查找证书校验相关的错误
    internal fun shouldRetryWithUnsafe(throwable: Throwable?): Boolean {
        // Walks the cause chain, so a certificate error wrapped inside another exception still
        // counts. For example, an IOException whose cause is an SSLHandshakeException returns true
        // on the second step.
        var current: Throwable? = throwable
        while (current != null) {
            if (current is CertPathValidatorException || current is SSLHandshakeException) {
                return true
            }
            val message = current.message
            // Also matches by message text, for chains where the certificate problem appears only
            // as a message and not as one of the two exception types.
            if (message != null && message.contains("Trust anchor for certification path not found")) {
                return true
            }
            current = current.cause
        }
        return false
    }
}

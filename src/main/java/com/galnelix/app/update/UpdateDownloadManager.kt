/*
 * Downloads an update APK into the app cache with resume support and publishes each step as an
 * UpdateState through a StateFlow. executeDownload checks free space, reads the MMKV record for
 * the version to decide whether to resume with a Range request, then streams the body into a
 * RandomAccessFile. It emits progress at most every 500 ms and persists the record at most every
 * 2000 ms. pause and cancel only set volatile flags that the copy loop reads before each write. A
 * paused run leaves the file and record for a later call to resume, while a cancelled run deletes
 * both.
 */
package com.galnelix.app.update

import android.content.Context
import android.os.StatFs
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.RandomAccessFile
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 更新下载管理器 - 单例模式
 * 负责处理断点续传下载、进度计算和 MMKV 存储
 */
class UpdateDownloadManager private constructor(context: Context) {

    /**
     * Starts as Idle and receives every state emitted by executeDownload; collectors use the
     * read-only view below.
     */
    private val _statusFlow = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val statusFlow: StateFlow<UpdateState> = _statusFlow.asStateFlow()

    /**
     * Only the application context is kept, so the singleton holds no reference to a shorter-lived
     * context.
     */
    private val appContext = context.applicationContext

    /**
     * Shared by the record helpers; each record is stored as JSON under the key
     * "record_<versionCode>".
     */
    private val mmkv = MMKV.mmkvWithID("update_download_cache")
    private val gson = Gson()

    // 标记位
    @Volatile
    private var isPaused = false
    /**
     * Set by cancel() and reset at the start of each executeDownload run.
     */
    @Volatile
    private var isCanceled = false
    /**
     * True from the start of a run until its finally block; a second call made meanwhile only
     * re-emits the saved progress.
     */
    @Volatile
    private var isDownloading = false

    // 网络客户端
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    companion object {
        @Volatile
        private var INSTANCE: UpdateDownloadManager? = null

        // Double-checked locking, so the first caller's context creates the single instance and
        // later contexts are ignored.
        fun getInstance(context: Context): UpdateDownloadManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UpdateDownloadManager(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * 获取缓存的记录
     */
    fun getSavedRecord(versionCode: Int): UpdateRecord? {
        // A missing key returns null, so there is no resume state.
        val jsonString = mmkv.decodeString("record_$versionCode") ?: return null
        return try {
            gson.fromJson(jsonString, UpdateRecord::class.java)
        } catch (e: Exception) {
            // A record that fails to parse is treated like a missing one, so the download starts
            // over.
            null
        }
    }

    /**
     * 保存下载记录
     */
    private fun saveRecord(record: UpdateRecord) {
        // Overwrites any earlier record for the same version code.
        mmkv.encode("record_${record.versionCode}", gson.toJson(record))
    }
    
    /**
     * 删除下载记录
     */
    private fun deleteRecord(versionCode: Int) {
        mmkv.remove("record_$versionCode")
    }

    /**
     * 执行下载
     */
    suspend fun executeDownload(url: String, versionCode: Int, totalSizeFromServer: Long = 0L) {
        if (isDownloading) {
            // 如果正在下载，则发送已保存的进度
            val savedRecord = getSavedRecord(versionCode)
            if (savedRecord != null) {
                // Integer division truncates; for example, 3 MB of 12 MB gives 300 / 12 = 25.
                val percentage = ((savedRecord.downloadedBytes * 100) / savedRecord.totalBytes).toInt()
                _statusFlow.emit(
                    UpdateState.Downloading(
                        percentage,
                        formatSize(savedRecord.downloadedBytes),
                        formatSize(savedRecord.totalBytes),
                        "下载中..."
                    )
                )
            }
            return
        }

        // Resetting the flags keeps a pause or cancel from an earlier run from stopping this one.
        isDownloading = true
        isPaused = false
        isCanceled = false

        // The response and file are tracked in outer variables so that finally closes them on
        // every exit path.
        withContext(Dispatchers.IO) {
            var openResponse: Response? = null
            var openRaf: RandomAccessFile? = null
            try {
                _statusFlow.emit(UpdateState.Checking)

                // 存储目录
                val updateDir = File(appContext.cacheDir, "apk_updates")
                if (!updateDir.exists()) updateDir.mkdirs()
                // The name depends on versionCode, so each version keeps its own partial file.
                val apkFile = File(updateDir, "huanxin_v$versionCode.apk")

                // 1. 前置磁盘空间检查 (预留约 50MB 或由外部传入的大小)
                val estimatedSize = if (totalSizeFromServer > 0) totalSizeFromServer else 50 * 1024 * 1024L
                val freeSpace = getFreeSpace(appContext.cacheDir.absolutePath)
                // If the server size is not positive, 50 MB of free space is required;
                // getFreeSpace returns 0 on failure, which always fails this check.
                if (freeSpace < estimatedSize) {
                    _statusFlow.emit(UpdateState.Error("存储空间不足，请清理后重试", false))
                    return@withContext
                }

                var downloadedSize: Long = 0
                var totalSize: Long = 0

                // 检查断点续传状态
                var record = getSavedRecord(versionCode)
                // A run resumes only when a record exists for the same URL; a changed URL discards
                // the partial file.
                if (record != null && record.url == url) {
                    if (apkFile.exists()) {
                        // The resume offset is the file length, not the saved downloadedBytes,
                        // because bytes written after the last save are on disk; for example, a
                        // record saved at 4 MB with a 4.3 MB file resumes at 4.3 MB.
                        downloadedSize = apkFile.length()
                        // 本地文件比记录的总大小还大，说明记录失效
                        if (downloadedSize > record.totalBytes) {
                            downloadedSize = 0
                            apkFile.delete()
                            record = null
                        }
                    }
                } else {
                    // 无有效记录或任务变化，清理旧文件
                    if (apkFile.exists()) apkFile.delete()
                    record = null
                }

                // 2. 构建请求
                val requestBuilder = Request.Builder().url(url)
                // Asks the server for the bytes from the offset to the end.
                if (downloadedSize > 0) {
                    requestBuilder.addHeader("Range", "bytes=$downloadedSize-")
                }

                val response = client.newCall(requestBuilder.build()).execute()
                openResponse = response
                // A non-2xx status ends the run with an Error; finally still closes the response.
                if (!response.isSuccessful) {
                    _statusFlow.emit(UpdateState.Error("服务器响应异常: ${response.code}"))
                    return@withContext
                }

                // A server that ignores Range answers 200 with the full body, so the old bytes are
                // dropped and writing restarts at offset 0.
                if (downloadedSize > 0 && response.code != 206) {
                    downloadedSize = 0
                    apkFile.delete()
                }

                val body = response.body ?: throw Exception("Response body is null")
                // For a 206 reply the length covers only the remaining bytes; for example, a 4 MB
                // offset plus 8 MB remaining gives 12 MB.
                totalSize = body.contentLength() + downloadedSize

                // 3. 开始流式写入
                val raf = RandomAccessFile(apkFile, "rw")
                openRaf = raf
                // Seeking to the offset makes new bytes follow the ones already on disk.
                raf.seek(downloadedSize)

                val stream = body.byteStream()
                val buffer = ByteArray(8192)
                var bytesRead: Int
                var lastEmitTime = 0L
                var lastSaveTime = 0L
                
                // 速度计算缓冲
                var lastBytesForSpeed = downloadedSize
                var lastTimeForSpeed = System.currentTimeMillis()
                var currentSpeedStr = "0KB/s"

                // Flags are checked after each read of up to 8192 bytes and before it is written,
                // so a stop discards that chunk.
                while (stream.read(buffer).also { bytesRead = it } != -1) {
                    // 检查取消
                    if (isCanceled) {
                        raf.close()
                        apkFile.delete()
                        deleteRecord(versionCode)
                        _statusFlow.emit(UpdateState.Idle)
                        return@withContext
                    }

                    // 检查暂停
                    if (isPaused) {
                        // The saved record lets the next executeDownload call resume from the file
                        // length.
                        raf.close()
                        // 保存最终状态
                        val finalRecord = UpdateRecord(
                            versionCode = versionCode,
                            url = url,
                            downloadedBytes = downloadedSize,
                            totalBytes = totalSize,
                            localPath = apkFile.absolutePath,
                            lastUpdateTime = System.currentTimeMillis()
                        )
                        saveRecord(finalRecord)
                        _statusFlow.emit(UpdateState.Paused(((downloadedSize * 100) / totalSize).toInt()))
                        return@withContext
                    }

                    // downloadedSize advances only after a write, so it always matches the bytes
                    // written in this run plus the offset.
                    raf.write(buffer, 0, bytesRead)
                    downloadedSize += bytesRead

                    val currentTime = System.currentTimeMillis()

                    // 4. 限制更新频率：每 500ms 更新一次进度，距上次更新超过 2000ms 时存储记录
                    if (currentTime - lastEmitTime > 500) {
                        // 计算速度
                        val timeDiff = (currentTime - lastTimeForSpeed) / 1000.0
                        if (timeDiff > 0) {
                            // Speed covers the span since the last emit; for example, 1 MB in 0.5
                            // s gives 2 MB/s, shown as "2.0MB/s".
                            val speed = (downloadedSize - lastBytesForSpeed) / timeDiff
                            currentSpeedStr = formatSpeed(speed)
                        }
                        lastBytesForSpeed = downloadedSize
                        lastTimeForSpeed = currentTime

                        val percentage = ((downloadedSize * 100) / totalSize).toInt()
                        _statusFlow.emit(
                            UpdateState.Downloading(
                                percentage,
                                formatSize(downloadedSize),
                                formatSize(totalSize),
                                currentSpeedStr
                            )
                        )

                        // This check runs only inside the emit branch, so saves are at least 2000
                        // ms apart and happen at emit times.
                        if (currentTime - lastSaveTime > 2000) {
                            lastSaveTime = currentTime
                            saveRecord(
                                UpdateRecord(
                                    versionCode = versionCode,
                                    url = url,
                                    downloadedBytes = downloadedSize,
                                    totalBytes = totalSize,
                                    localPath = apkFile.absolutePath,
                                    lastUpdateTime = currentTime
                                )
                            )
                        }
                        lastEmitTime = currentTime
                    }
                }

                raf.close()
                // The file is complete, so the resume record is no longer needed.
                deleteRecord(versionCode)
                _statusFlow.emit(UpdateState.Completed(apkFile))

            } catch (e: Exception) {
                // Network and IO failures land here; the partial file and the last saved record
                // remain, so a later call can resume.
                _statusFlow.emit(UpdateState.Error("下载失败: ${e.localizedMessage}"))
            } finally {
                try {
                    // The loop may already have closed the file; any error here is swallowed so
                    // the flag reset below still runs.
                    openRaf?.close()
                } catch (e: Exception) {
                }
                openResponse?.close()
                isDownloading = false
            }
        }
    }

    /**
     * Takes effect at the next loop iteration of a running download.
     */
    fun pause() {
        isPaused = true
    }

    fun cancel() {
        // The next loop iteration deletes the file and record and emits Idle.
        isCanceled = true
        isPaused = false
    }

    // --- 辅助工具 ---

    private fun formatSize(bytes: Long): String {
        // For example, 5,242,880 bytes gives "5.00MB", with the decimal separator from the default
        // locale.
        val mb = bytes.toDouble() / 1024 / 1024
        return String.format(Locale.getDefault(), "%.2fMB", mb)
    }

    private fun formatSpeed(bytesPerSecond: Double): String {
        // The threshold is 1 MiB/s; for example, 512,000 B/s gives "500.0KB/s".
        return if (bytesPerSecond >= 1024 * 1024) {
            String.format(Locale.getDefault(), "%.1fMB/s", bytesPerSecond / 1024 / 1024)
        } else {
            String.format(Locale.getDefault(), "%.1fKB/s", bytesPerSecond / 1024)
        }
    }

    private fun getFreeSpace(path: String): Long {
        return try {
            val stat = StatFs(path)
            // The value is the space usable by the app on the filesystem that holds the path.
            stat.availableBytes
        } catch (e: Exception) {
            0L
        }
    }
}

/*
 * Routes app logging through XLog to both logcat and date-named files under the app's external
 * files "logs" directory, and installs XCrash to capture Java, native and ANR crashes, each
 * reported back through XLog. init must run before any other member, since both setup steps and
 * the file helpers read appContext. Every logging call forwards to XLog and then to record, which
 * in debug mode keeps a bounded, lock-guarded deque of formatted lines returned by getMemoryLogs.
 * Debug, info, verbose and warning calls do nothing outside debug mode, while the error overloads
 * always reach XLog.
 */
package com.live.module.core.utils

import android.content.Context
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.elvishew.xlog.printer.file.writer.SimpleWriter
import xcrash.ICrashCallback
import xcrash.XCrash
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日志工具类
 *
 * 本工具类集成了以下功能：
 * 1. 日志输出：基于 XLog 实现，支持不同日志级别
 * 2. 崩溃捕获：基于 XCrash 实现，自动捕获 Java 异常和 Native 崩溃
 * 3. 本地存储：将日志写入应用专属目录
 * 4. 内存日志：维护最近 500 条日志的内存缓存（仅调试模式）
 *
 * 使用方式：
 * ```
 * // 在 Application 中初始化
 * LogUtil.init(this, BuildConfig.DEBUG, BuildConfig.VERSION_NAME)
 *
 * // 使用日志
 * LogUtil.d("TAG", "debug message")
 * LogUtil.e("TAG", "error message")
 * ```
 *
 * 日志存储位置：
 * - 日志目录: Android/data/[包名]/files/logs/
 */
object LogUtil {

    /**
     * 应用上下文
     */
    @JvmStatic
    lateinit var appContext: Context
        /**
         * Set only by init; reading it earlier throws UninitializedPropertyAccessException, which
         * affects every file helper below.
         */
        private set

    /**
     * Gates the non-error log methods and the in-memory cache; fixed by the first init call.
     */
    private var isDebug = false
    private var isInitialized = false
    private var appVersion: String = ""

    /**
     * 日志文件保存时长（毫秒）
     */
    private val MAX_TIME = 1000L * 60 * 60 * 24 * 2

    /**
     * 日志目录名称
     */
    private const val LOG_DIR_NAME = "logs"

    /**
     * 内存日志最大保留条数
     */
    const val MEMORY_LOG_LIMIT = 500

    /**
     * 初始化工具类
     * 建议在 Application.onCreate() 中调用
     *
     * @param context 应用上下文
     * @param isDebug 是否为调试模式
     * @param version 应用版本
     */
    @JvmStatic
    fun init(context: Context, isDebug: Boolean, version: String) {
        // Later calls return here without touching state, so the debug flag, version and context
        // from the first call stay in force.
        if (isInitialized) return

        this.isDebug = isDebug
        this.appVersion = version
        // Holding the application context rather than the passed one keeps an Activity from being
        // retained by this singleton.
        this.appContext = context.applicationContext
        // XLog is set up before XCrash so that the crash callbacks, which write through XLog, find
        // a configured logger.
        initXLog()
        initXCrash()
        // The flag is set only after both setups return, so an exception from either leaves it
        // false and a later init call runs the setup again.
        isInitialized = true
    }

    /**
     * 初始化 XCrash 崩溃捕获
     */
    private fun initXCrash() {
        // Java crashes are rethrown after capture, at most 10 Java crash logs are kept, and
        // all-thread dumps cover only threads whose names match the listed patterns, up to 10
        // threads.
        val params = XCrash.InitParameters().setAppVersion(appVersion).setJavaRethrow(true).setJavaLogCountMax(10)
            .setJavaDumpAllThreadsWhiteList(arrayOf("^main$", "^Binder:.*", ".*Finalizer.*"))
            .setJavaDumpAllThreadsCountMax(10)

        // Native and ANR capture follow the same rethrow and 10-log cap; callback serves Java,
        // native and ANR, and ANR also gets anrFastCallback. Referencing callback here works
        // because init can only run after the object's property initializers, including those
        // declared below, have finished.
        XCrash.init(
            appContext, params
                .setJavaCallback(callback)
                .setNativeRethrow(true).setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(
                    arrayOf(
                        "^xcrash\\.sample$", "^Signal Catcher$",
                        "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"
                    )
                )
                .setNativeDumpAllThreadsCountMax(10).setNativeCallback(callback).setAnrRethrow(true).setAnrLogCountMax(10).setAnrCallback(callback).setAnrFastCallback(anrFastCallback).setPlaceholderCountMax(3).setPlaceholderSizeKb(512).setLogFileMaintainDelayMs(1000)
        )
    }

    /**
     * 初始化 XLog
     */
    private fun initXLog() {
        // The empty default tag applies to untagged calls; the file printer below names files by
        // date, backs up a file once it passes 1,048,576 bytes, deletes files last modified more
        // than 172,800,000 ms (two days) ago, and formats lines with ClassicFlattener.
        val config = LogConfiguration.Builder()
            .tag("")
            .build()

        // 设置日志文件路径
        val logPath = File(appContext.getExternalFilesDir(null), LOG_DIR_NAME).apply {
            // Creates the logs directory, including missing parents, before FilePrinter is given
            // its path.
            if (!exists()) {
                mkdirs()
            }
        }.absolutePath

        // 配置 FilePrinter
        val printer = FilePrinter.Builder(logPath)
            .fileNameGenerator(DateFileNameGenerator())
            .backupStrategy(FileSizeBackupStrategy(1024 * 1024.toLong()))  // 最大 1 MB
            .cleanStrategy(FileLastModifiedCleanStrategy(MAX_TIME))  // 清理 2 天前的日志
            .flattener(ClassicFlattener())
            .writer(object : SimpleWriter() {
                // Rewrites each flattened line before it reaches the file, stripping border runs
                // from the message and shortening the prefix.
                override fun appendLog(log: String) {
                    val sepIndex = log.indexOf(": ")
                    // A separator at index 0, or none at all, sends the whole line to the else
                    // branch, which only strips the border runs.
                    if (sepIndex > 0) {
                        // The prefix ends at the second space, or at the separator when there is
                        // no second space; for "a b c: ══x" the spaces are at 1 and 3, so meta is
                        // "a b", content is "══x", and the written line is "a b: x".
                        val metaEndIdx = log.indexOf(' ', log.indexOf(' ') + 1).takeIf { it > 0 } ?: sepIndex
                        val meta = log.substring(0, metaEndIdx)
                        val content = log.substring(sepIndex + 2)
                        // Each run of '═' or '─' is removed entirely, so a message made only of
                        // border characters is written as an empty message after the prefix.
                        val cleaned = content.replace(Regex("═+"), "").replace(Regex("─+"), "")
                        super.appendLog("$meta: $cleaned")
                    } else {
                        val cleaned = log.replace(Regex("═+"), "").replace(Regex("─+"), "")
                        super.appendLog(cleaned)
                    }
                }
            })

        // 初始化 XLog
        XLog.init(config, AndroidPrinter(), printer.build())
    }

    /**
     * 获取本地日志内容
     *
     * @param fileName 日志文件名
     * @return 日志内容，如果文件不存在则返回错误信息
     */
    @JvmStatic
    fun getLocalLogContent(fileName: String): String {
        // fileName is appended to the logs directory path as given, so it is resolved relative to
        // that directory.
        val logFile = File(appContext.getExternalFilesDir(null), "$LOG_DIR_NAME/$fileName")
        // A missing file and a read failure both yield a message string instead of throwing.
        if (!logFile.exists()) return "日志文件不存在"
        return try {
            // readText decodes the whole file as UTF-8 into memory at once.
            logFile.readText()
        } catch (e: Exception) {
            "读取日志文件失败: ${e.message}"
        }
    }

    /**
     * 获取本地日志文件列表
     *
     * @return 日志文件列表
     */
    @JvmStatic
    fun getLocalLogFiles(): List<File> {
        val logDir = File(appContext.getExternalFilesDir(null), LOG_DIR_NAME)
        return if (logDir.exists() && logDir.isDirectory) {
            // listFiles returns null on an I/O error, which becomes an empty list; subdirectories
            // are listed alongside files.
            logDir.listFiles()?.toList() ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * 清空本地日志目录
     */
    @JvmStatic
    fun clearLocalLogs() {
        val logDir = File(appContext.getExternalFilesDir(null), LOG_DIR_NAME)
        if (!logDir.exists() || !logDir.isDirectory) return
        // Only regular files are deleted; subdirectories remain, and the result of each delete is
        // ignored.
        logDir.listFiles()?.forEach { file ->
            if (file.isFile) file.delete()
        }
    }

    /**
     * 获取日志目录路径
     *
     * @return 日志目录绝对路径
     */
    @JvmStatic
    fun getLogDirectoryPath(): String {
        // Builds the path only; the directory is not created here.
        return File(appContext.getExternalFilesDir(null), LOG_DIR_NAME).absolutePath
    }

    /**
     * 崩溃日志回调
     */
    private val callback = ICrashCallback { logPath, _ ->
        XLog.w("Crash log path: $logPath")
    }

    /**
     * ANR 快速回调
     */
    private val anrFastCallback = ICrashCallback {  _, _ ->
        XLog.w("ANR fast callback triggered")
    }

    // ========== 内存日志缓存 ==========

    private val memoryLogs = ArrayDeque<String>()
    /**
     * Guards both memoryLogs and memoryTimeFormat, since SimpleDateFormat is not thread-safe.
     */
    private val memoryLock = Any()
    private val memoryTimeFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)

    /**
     * Longer lines are cut to this many characters plus a trailing ellipsis, so a stored line is
     * at most 1001 characters.
     */
    private const val MEMORY_LINE_LIMIT = 1000

    /**
     * 获取内存日志副本
     */
    @JvmStatic
    fun getMemoryLogs(): List<String> = synchronized(memoryLock) { memoryLogs.toList() }

    /**
     * 清空内存日志
     */
    @JvmStatic
    fun clearMemoryLogs() = synchronized(memoryLock) { memoryLogs.clear() }

    /**
     * 记录日志到内存缓存
     */
    private fun record(level: String, tag: String?, message: Any?, args: Array<out Any?> = emptyArray(), throwable: Throwable? = null) {
        // Outside debug mode nothing is cached, which also covers the error methods that log to
        // XLog regardless.
        if (!isDebug) return
        // Any exception while building or storing the line is swallowed, so caching never makes a
        // logging call fail.
        try {
            // A null message becomes an empty string; a bad format, such as "%d" with a String
            // argument, falls back to the raw message text.
            val finalMsg = when {
                message == null -> ""
                args.isEmpty() -> message.toString()
                else -> try {
                    String.format(message.toString(), *args)
                } catch (e: Throwable) {
                    message.toString()
                }
            }

            // Formatting the timestamp inside the lock keeps concurrent callers off the shared
            // formatter and keeps deque order matching timestamp order.
            synchronized(memoryLock) {
                val time = memoryTimeFormat.format(Date())
                val line = buildString {
                    append(time)
                    append(' ')
                    append(level)
                    if (!tag.isNullOrEmpty()) {
                        append('/')
                        append(tag)
                    }
                    append(' ')
                    append(finalMsg)
                    if (throwable != null) {
                        append(" | ")
                        append(throwable.javaClass.simpleName)
                        append(": ")
                        append(throwable.message ?: "")
                        throwable.stackTrace.firstOrNull()?.let { frame ->
                            append(" @")
                            append(frame.fileName)
                            append(':')
                            append(frame.lineNumber)
                        }
                    }
                }
                memoryLogs.addLast(if (line.length > MEMORY_LINE_LIMIT) line.take(MEMORY_LINE_LIMIT) + "…" else line)
                // Evicts from the front so only the 500 newest lines remain.
                while (memoryLogs.size > MEMORY_LOG_LIMIT) memoryLogs.removeFirst()
            }
        } catch (_: Throwable) {
        }
    }

   // ========== 详细日志接口 ==========

    /**
     * D 日志
     *
     * @param tag 标签
     * @param message 日志消息
     * @param args 格式化参数
     */
    @JvmStatic
    fun d(tag: String?, message: String?, vararg args: Any) {
        if (isDebug) {
            // A null or empty tag falls back to XLog's untagged calls, which use the empty default
            // tag from initXLog.
            if (!tag.isNullOrEmpty()) {
                if (args.isEmpty()) XLog.tag(tag).d(message)
                else XLog.tag(tag).d(message, *args)
            } else {
                if (args.isEmpty()) XLog.d(message)
                else XLog.d(message, *args)
            }
            // args go to record too, so the cached line shows the formatted message, not the raw
            // pattern.
            record("D", tag, message, args)
        }
    }

    /**
     * E 日志
     *
     * @param message 日志消息
     * @param args 格式化参数
     */
    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        // Error logging is not gated by isDebug, so it reaches XLog in release builds as well;
        // record still skips caching there.
        if (args.isEmpty()) XLog.e(message)
        else XLog.e(message, *args)
        record("E", null, message, args)
    }

    /**
     * E 日志
     *
     * @param tag 标签
     * @param message 日志消息
     * @param args 格式化参数
     */
    @JvmStatic
    fun e(tag: String?, message: String?, vararg args: Any?) {
        if (!tag.isNullOrEmpty()) {
            if (args.isEmpty()) XLog.tag(tag).e(message)
            else XLog.tag(tag).e(message, *args)
        } else {
            if (args.isEmpty()) XLog.e(message)
            else XLog.e(message, *args)
        }
        record("E", tag, message, args)
    }

    /**
     * E 日志
     *
     * @param tag 标签
     * @param message 日志消息
     * @param throwable 异常
     */
    @JvmStatic
    fun e(tag: String?, message: String?, throwable: Throwable?) {
        // XLog receives the whole throwable, while record keeps only its class name, message and
        // top stack frame.
        if (!tag.isNullOrEmpty()) {
            XLog.tag(tag).e(message, throwable)
        } else {
            XLog.e(message, throwable)
        }
        record("E", tag, message, throwable = throwable)
    }

    /**
     * E 日志
     *
     * @param message 日志消息
     * @param throwable 异常
     */
    @JvmStatic
    fun e(message: String?, throwable: Throwable?) {
        XLog.e(message, throwable)
        record("E", null, message, throwable = throwable)
    }

    /**
     * E 日志
     *
     * @param message 日志消息或异常对象
     */
    @JvmStatic
    fun e(message: Any?) {
        // Any object is handed to XLog as is; record caches its toString().
        XLog.e(message)
        record("E", null, message)
    }

    /**
     * E 日志
     *
     * @param throwable 异常
     */
    @JvmStatic
    fun e(throwable: Throwable?) {
        // A null throwable logs and records nothing.
        throwable?.let {
            XLog.e(it)
            // A null message is cached as an empty message followed by the throwable summary.
            record("E", null, null, throwable = it)
        }
    }

    /**
     * I 日志
     *
     * @param message 日志消息
     * @param args 格式化参数
     */
    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        if (isDebug) {
            if (args.isEmpty()) XLog.i(message)
            else XLog.i(message, *args)
            record("I", null, message, args)
        }
    }

    /**
     * V 日志
     *
     * @param message 日志消息
     * @param args 格式化参数
     */
    @JvmStatic
    fun v(message: String?, vararg args: Any) {
        if (isDebug) {
            if (args.isEmpty()) XLog.v(message)
            else XLog.v(message, *args)
            record("V", null, message, args)
        }
    }

    /**
     * W 日志
     *
     * @param message 日志消息
     * @param args 格式化参数
     */
    @JvmStatic
    fun w(message: String?, vararg args: Any) {
        if (isDebug) {
            if (args.isEmpty()) XLog.w(message)
            else XLog.w(message, *args)
            record("W", null, message, args)
        }
    }

    // ========== 快捷日志接口 ==========

    /**
     * D 日志
     *
     * @param message 日志消息或对象
     */
    @JvmStatic
    fun d(message: Any?) {
        // The shortcut overloads accept any object and do nothing outside debug mode.
        if (isDebug) {
            XLog.d(message)
            record("D", null, message)
        }
    }

    /**
     * I 日志
     *
     * @param message 日志消息或对象
     */
    @JvmStatic
    fun i(message: Any?) {
        if (isDebug) {
            XLog.i(message)
            record("I", null, message)
        }
    }

    /**
     * W 日志
     *
     * @param message 日志消息或对象
     */
    @JvmStatic
    fun w(message: Any?) {
        if (isDebug) {
            XLog.w(message)
            record("W", null, message)
        }
    }

    /**
     * V 日志
     *
     * @param message 日志消息或对象
     */
    @JvmStatic
    fun v(message: Any?) {
        if (isDebug) {
            XLog.v(message)
            record("V", null, message)
        }
    }

}

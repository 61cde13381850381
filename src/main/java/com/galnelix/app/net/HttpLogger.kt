/*
 * Turns the line-by-line output of OkHttp's logging interceptor into one framed block per request
 * and one per response. log sorts each line by its prefix. The first "--> " or "<-- " line opens a
 * block, later prefixed lines are printed at once, and every other line is appended to a
 * per-thread buffer. When the matching END line arrives, printBufferedBody sends the buffer
 * through formatBody, which pretty-prints JSON with tryFormatJson and breaks run-together header
 * text apart with splitConcatenatedHeaders. The per-thread state is created on first use and
 * removed only when a response END line is seen.
 */
package com.galnelix.app.net

import com.live.module.core.utils.LogUtil
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject

class HttpLogger : HttpLoggingInterceptor.Logger {
    /** 使用 ThreadLocal 确保每个线程独立状态，保证头部和Body紧接输出 */
    private val threadState = ThreadLocal<HttpLogState>()

    /**
     * Holds one thread's progress through an exchange. The two flags tell a block's first prefixed
     * line apart from the ones after it, and the buffer collects unprefixed lines.
     */
    data class HttpLogState(
        /** Body 缓冲区 */
        val bodyBuffer: StringBuilder = StringBuilder(),
        var bodyTruncated: Boolean = false,
        var totalBodySize: Int = 0,
        var requestLineDone: Boolean = false,
        var responseLineDone: Boolean = false
    )

    /**
     * The split pattern matches an empty position, not text. The lookbehind needs a letter, digit,
     * ')' or '=' just before it. The lookahead needs one of the listed names followed by ": ".
     * Matching is case-sensitive, which is why both "Cache-Control" and "cache-control" are
     * listed. A name with a space before it is not split.
     */
    companion object {
        // The cap is checked against the StringBuilder length, so it limits the buffer to 32768
        // characters, not encoded bytes.
        private const val MAX_BODY_SIZE = 32 * 1024 // 32KB 上限，超出部分截断不打印
        /** 拼接头部的分隔符模式：匹配 header-name: 模式 */
        private val HEADER_SPLIT_PATTERN = Regex(
            "(?<=[a-zA-Z0-9)=])(?=(" +
            // Custom headers
            "Content-Type|platform|x-deviceId|neo_device_id|" +
            "x-registrationId|x-nonce|x-ver|x-open|x-adCode|" +
            "x-address|App-id|X-Network-Type|X-Device-Model|X-OS-Version|" +
            "x-sign|Authorization|Authori-zation|User-Group|" +
            // HTTP 标准 request headers
            "User-Agent|Accept|Accept-Encoding|Accept-Language|" +
            "Cookie|Host|Connection|Origin|Referer|Cache-Control|Pragma|vary|" +
            // HTTP 服务端 response headers (lowercase)
            "x-content-type-options|x-xss-protection|cache-control|" +
            "expires|content-type|date|x-envoy-upstream-service-time|" +
            "server|transfer-encoding|" +
            "access-control-allow-origin|access-control-allow-methods|" +
            "access-control-allow-headers|access-control-request-method|access-control-request-headers|" +
            "location|set-cookie|www-authenticate|etag|last-modified|" +
            // HTTP 标准 response headers (hyphen style)
            "strict-transport-security|content-disposition|content-encoding|" +
            "x-frame-options|x-requested-with|x-powered-by" +
            "): )"
        )
    }

    override fun log(message: String) {
        // 每个线程独立状态
        val state = threadState.get() ?: HttpLogState().also { threadState.set(it) }

        // Request end
        if (message.startsWith("--> END ")) {
            // The END check has to come before the begin and line checks below, because those
            // would otherwise treat "--> END" as one more request line. The buffer is not cleared
            // here; the response begin line clears it.
            printBufferedBody(state, "Request")
            LogUtil.d("Request", "╚══════════════════════════════════════")
            state.requestLineDone = false
            return
        }
        // Request begin
        if (!state.requestLineDone && message.startsWith("--> ")) {
            // A second "--> " line after this one goes to the request-line branch until END resets
            // the flag.
            state.requestLineDone = true
            state.bodyBuffer.clear()
            state.bodyTruncated = false
            state.totalBodySize = 0
            LogUtil.d("Request", "╔══════ REQUEST ═══════════════════════")
            LogUtil.d("Request", "║  > ${message.removePrefix("--> ")}")
            return
        }
        // Request line
        if (state.requestLineDone && message.startsWith("--> ")) {
            LogUtil.d("Request", "║  > ${message.removePrefix("--> ")}")
            return
        }

        // Response end
        if (message.startsWith("<-- END HTTP")) {
            // Example: "<-- END HTTP (120-byte body)" sets totalBodySize to 120. A missing or
            // non-numeric count leaves 0, which drops the total from the truncation note.
            val bodySizeMatch = Regex("""\((\d+)-byte body\)""").find(message, 0)
            if (bodySizeMatch != null) {
                state.totalBodySize = bodySizeMatch.groupValues[1].toIntOrNull() ?: 0
            }
            printBufferedBody(state, "Response")
            LogUtil.d("Response", "╚══════════════════════════════════════")
            // The fields are reset and then the ThreadLocal is removed, so the next call on this
            // thread starts with a fresh HttpLogState.
            state.bodyBuffer.clear()
            state.bodyTruncated = false
            state.totalBodySize = 0
            state.requestLineDone = false
            state.responseLineDone = false
            // 清理 ThreadLocal，避免内存泄漏
            threadState.remove()
            return
        }
        // Response begin
        if (!state.responseLineDone && message.startsWith("<-- ")) {
            state.responseLineDone = true
            state.bodyBuffer.clear()
            state.bodyTruncated = false
            state.totalBodySize = 0
            val statusLine = message.removePrefix("<-- ").trim()
            LogUtil.d("Response", "╔══════ RESPONSE ($statusLine) ══════")
            return
        }
        // Response line
        if (state.responseLineDone && message.startsWith("<-- ")) {
            LogUtil.d("Response", "║  < ${message.removePrefix("<-- ")}")
            return
        }

        // Body 内容缓冲：累积所有 body chunk，在 END 时一次性打印
        if (state.bodyBuffer.length < MAX_BODY_SIZE) {
            // Example: with 32760 characters already buffered, a 20-character line gives remaining
            // = 8, so 8 characters are kept and bodyTruncated is set. Lines are appended with no
            // separator, so header and body text run together, and formatBody has to split them
            // again.
            val remaining = MAX_BODY_SIZE - state.bodyBuffer.length
            state.bodyBuffer.append(message.take(remaining))
            if (message.length > remaining) state.bodyTruncated = true
        } else if (!state.bodyTruncated) {
            // Once the buffer is full, later lines are dropped and only the flag changes.
            state.bodyTruncated = true
        }
    }

    /**
     * 一次性输出完整 Body 内容。
     */
    private fun printBufferedBody(state: HttpLogState, tag: String) {
        val bodyText = state.bodyBuffer.toString()
        // An empty buffer prints nothing, not even the truncation note.
        if (bodyText.isEmpty()) return

        LogUtil.d(tag, "║")
        val lines = formatBody(bodyText).lines()
        lines.forEach { line ->
            LogUtil.d(tag, "║  $line")
        }

        if (state.bodyTruncated) {
            // totalBodySize is set only by a response END line, so a truncated request body never
            // shows a total.
            val totalInfo = if (state.totalBodySize > 0) "，共 ${state.totalBodySize} 字节" else ""
            LogUtil.d(tag, "║  ... (只显示前 ${MAX_BODY_SIZE / 1024}KB$totalInfo)")
        }
    }

    /**
     * 格式化 Body 内容，统一处理以下情况：
     * 1. 多个 HTTP header name 拼接在一行（如 "platform: CLOUD x-deviceId: xxx"）
     * 2. JSON 内容本身多行排列（含 \/ 转义）
     * 3. Header 和 JSON 混合（如 "date: Mon, 16 Jun ... {"code":0}"）
     */
    private fun formatBody(raw: String): String {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) return raw

        // 1. 先尝试直接用 JSONObject/JSONArray 格式化（覆盖大多数纯 JSON body）
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            // If parsing fails, the body falls through to the mixed header-and-JSON handling
            // below.
            tryFormatJson(trimmed)?.let { return it }
        }

        // 2. 查找 header 与 JSON 的混合格式
        val jsonStart = trimmed.indexOfFirst { it == '{' || it == '[' }
        // Everything before the first '{' or '[' is treated as header text. Example: "x-ver:
        // 1{"a":1}" splits into "x-ver: 1" and {"a":1}. If the JSON part does not parse, it is
        // kept as is.
        if (jsonStart >= 0) {
            val headerPart = trimmed.substring(0, jsonStart).trim()
            val jsonPart = trimmed.substring(jsonStart)
            val formattedJson = tryFormatJson(jsonPart) ?: jsonPart
            return if (headerPart.isNotEmpty()) {
                splitConcatenatedHeaders(headerPart) + "\n\n" + formattedJson
            } else {
                formattedJson
            }
        }

        // 3. 纯 header 拼接的情况
        return splitConcatenatedHeaders(trimmed)
    }

    /**
     * 在 HTTP header name 边界拆分成多行
     */
    private fun splitConcatenatedHeaders(text: String): String {
        return text.replace(HEADER_SPLIT_PATTERN, "\n")
    }

    /**
     * 尝试格式化 JSON，失败返回 null。
     * 格式化后将 \/ 还原为 /（JSONObject 默认逃逸斜杠，影响可读性）。
     */
    private fun tryFormatJson(json: String): String? {
        return try {
            val trimmed = json.trim()
            // toString(2) indents by two spaces. Text that starts with neither bracket returns
            // null through the else branch.
            val formatted = when {
                trimmed.startsWith("{") -> JSONObject(trimmed).toString(2)
                trimmed.startsWith("[") -> JSONArray(trimmed).toString(2)
                else -> return null
            }
            // JSONObject 默认会把 / 转义为 \/，还原为 / 提升可读性
            formatted.replace("\\/", "/")
        } catch (e: Exception) {
            // Any parse failure returns null, so callers fall back to the raw text.
            null
        }
    }
}

/*
 * Turns a deep-link string into a ShareJumpParamsBean by going through three stages. It reads the
 * "code" query parameter, percent-decoding both names and values. It then decodes that value as
 * Base64, trying several input cleanups, alphabets and flag sets until one yields text starting
 * with "{". Finally it maps that JSON with Gson. Each failing stage logs and returns null rather
 * than throwing.
 */
package com.galnelix.app.utils

import android.util.Base64
import com.google.gson.Gson
import com.galnelix.app.data.bean.ShareJumpParamsBean
import com.live.module.core.utils.LogUtil
import java.net.URLDecoder

/**
 * 解析 deeplink 查询参数；code 参数为 Base64，解码后为 JSON。
 */
object DeepLinkParamsParser {

    private const val DEBUG: String = ""

    private const val KEY_CODE = "code"

    // 百分号解码最多轮次，避免异常输入导致长时间循环
    private const val MAX_PERCENT_DECODE_ROUND = 3

    // 依次尝试 DEFAULT、NO_WRAP、无填充，以及 URL 安全的无填充组合
    private val DECODE_FLAGS = intArrayOf(
        Base64.DEFAULT,
        Base64.NO_WRAP,
        Base64.NO_WRAP or Base64.NO_PADDING,
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    )

    /**
     * Returns null when the code parameter is missing or empty, when no Base64 variant yields
     * JSON-looking text, or when Gson throws.
     */
    fun parse(uri: String?): ShareJumpParamsBean? {
        // 跳转参数
        val encodeJson = extractQueryParameter(uri, KEY_CODE)
        if (encodeJson.isNullOrEmpty()) {
            LogUtil.e(DEBUG,"$uri")
            return null
        }

        LogUtil.d(DEBUG,"$encodeJson")


        // 解码跳转链接
        val decoded = decodeBase64Json(encodeJson) ?: run {
            LogUtil.e(DEBUG,"$encodeJson")
            return null
        }

        // A decoded text only has to start with "{" to get here, so malformed JSON can still reach
        // Gson and is caught below.
        return try {
            val gson = Gson()
            gson.fromJson(decoded, ShareJumpParamsBean::class.java)
        } catch (e: Exception) {
            LogUtil.e(DEBUG,"$decoded",e)
            null
        }
    }

    /**
     * 从完整 URI 或仅包含 query 的字符串中读取指定参数；自动对值做百分号解码。
     */
    internal fun extractQueryParameter(fullUrlOrQuery: String?, key: String): String? {
        // Returns null for null or empty input. It also returns null for input with no '?', so a
        // bare query string must begin with '?' to be read.
        if (fullUrlOrQuery.isNullOrEmpty()) return null
        // Any '#' fragment is dropped first, so a '#' inside an unencoded value cuts the value
        // short.
        val queryPart = fullUrlOrQuery.substringAfter('?', "").substringBefore('#')
        if (queryPart.isEmpty()) return null
        // The first pair whose decoded name matches wins. A pair with no '=' gives an empty value,
        // which parse then treats as missing.
        for (pair in queryPart.split('&')) {
            val eq = pair.indexOf('=')
            val name: String
            val rawValue: String
            if (eq >= 0) {
                name = percentDecode(pair.substring(0, eq))
                rawValue = pair.substring(eq + 1)
            } else {
                name = percentDecode(pair)
                rawValue = ""
            }
            if (name == key) {
                return percentDecode(rawValue)
            }
        }
        return null
    }

    /**
     * Base64 解码：兼容 URL 安全字母表、无填充 Base64，以及 Android [Base64] 各 flags；
     * 若结果不以 `{` 开头则继续尝试其它 flags。
     */
    private fun decodeBase64Json(encoded: String): String? {
        // After trimming, two variants are built. The first turns spaces back into '+', because
        // percentDecode turns '+' into spaces. The second drops every whitespace character. If the
        // input had no spaces, the set holds the two variants as one.
        val sequence = encoded.trim()
        if (sequence.isEmpty()) return null
        val clean = sequence.filter { it != '\n' && it != '\r' && it != '\t' }.replace(" ", "+")
        val trimmed = sequence.filterNot { it.isWhitespace() }

        // Tries are nested as variant × alphabet candidate × four flag sets, and the first text
        // whose leading non-blank character is "{" is returned untrimmed.
        val inputVariants = linkedSetOf(clean, trimmed)
        for (variant in inputVariants) {
            for (withPadding in alphabetCandidates(variant)) {
                if (withPadding.isEmpty()) continue
                for (flags in DECODE_FLAGS) {
                    // Padding is added to a multiple of four: a 10-character input gets "==" and
                    // becomes 12 characters. A 9-character input gets "===", which cannot decode,
                    // so that attempt fails and is skipped.
                    val padded = padBase64(withPadding)
                    // Base64.decode throws IllegalArgumentException on bad input; runCatching
                    // turns that into null so the next combination is tried.
                    val text = runCatching {
                        String(Base64.decode(padded, flags), Charsets.UTF_8)
                    }.getOrNull() ?: continue
                    val t = text.trimStart()
                    if (t.startsWith("{")) {
                        return text
                    }
                }
            }
        }
        return null
    }

    /** 同时尝试原始字母表与 URL 安全字母表互转（避免 -_ 与 +/ 混用导致解码失败） */
    private fun alphabetCandidates(s: String): List<String> {
        // The input as given is always tried first. A string holding both '-' and '+' yields three
        // candidates: the original, an all-standard version and an all-URL-safe version.
        val out = mutableListOf(s)
        if (s.any { it == '-' || it == '_' }) {
            out.add(
                s.replace('-', '+').replace('_', '/')
            )
        }
        if (s.any { it == '+' || it == '/' }) {
            out.add(
                s.replace('+', '-').replace('/', '_')
            )
        }
        return out
    }

    private fun padBase64(s: String): String {
        val mod = s.length % 4
        if (mod == 0) return s
        return s + "=".repeat(4 - mod)
    }

    /**
     * 循环调用 [URLDecoder.decode] 做百分号解码：
     * 先把 `+` 换成空格（Base64 解码时再换回 `+`），再对仍包含 `%` 的字符串做 UTF-8 百分号解码，
     * 最多 [MAX_PERCENT_DECODE_ROUND] 轮；解码失败或结果不变时返回当前字符串。
     */
    private fun percentDecode(value: String): String {
        var current = value
        repeat(MAX_PERCENT_DECODE_ROUND) {
            // Example: "a%252B" becomes "a%2B" in round one and "a+" in round two, then returns in
            // round three because no '%' remains. Malformed escapes such as "%zz" make URLDecoder
            // throw, and the string is returned as it was before that round.
            if ('%' !in current) return current
            val plusToSpace = current.replace("+", " ")
            val next = runCatching { URLDecoder.decode(plusToSpace, "UTF-8") }.getOrNull()
                ?: return current
            if (next == current) return current
            current = next
        }
        return current
    }
}

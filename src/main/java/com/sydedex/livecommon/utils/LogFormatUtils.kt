package com.sydedex.livecommon.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object LogFormatUtils {

    /**
     * 格式化JSON字符串以便于日志输出
     */
    fun formatJsonForLog(jsonString: String?): String {
        if (jsonString.isNullOrEmpty()) return ""

        // 如果整个字符串是被引号包围的JSON字符串，先去除外层引号并处理转义
        if (jsonString.length >= 2 && jsonString.startsWith("\"") && jsonString.endsWith("\"")) {
            // 1. 去除外层引号
            val innerJson = jsonString.substring(1, jsonString.length - 1)
            // 2. 手动处理转义引号 \" -> "
            val unescapedString = innerJson.replace("\\\"", "\"")
            // 3. 递归调用格式化
            return formatJsonForLog(unescapedString)
        }

        // Only JSONException is caught, so text that looks like an object or array but fails to
        // parse falls back to the raw string.
        return try {
            // Try to parse as a JSONObject
            if (jsonString.trimStart().startsWith("{") && jsonString.trimEnd().endsWith("}")) {
                // toString(4) indents four spaces; org.json escapes "/" as "\/", which is undone
                // here for readable logs.
                JSONObject(jsonString).toString(4).replace("\\/", "/")
            }
            else if (jsonString.trimStart().startsWith("[") && jsonString.trimEnd().endsWith("]")) {
                JSONArray(jsonString).toString(4).replace("\\/", "/")
            } else {
                // Text that is neither object nor array, such as a plain URL, only has slashes
                // unescaped.
                jsonString.replace("\\/", "/")
            }
        } catch (e: JSONException) {
            // If it's not a valid JSON, return the original string but still unescape slashes for consistency.
            jsonString.replace("\\/", "/")
        }
    }
}

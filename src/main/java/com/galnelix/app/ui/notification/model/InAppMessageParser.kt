package com.galnelix.app.ui.notification.model

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.galnelix.app.ui.notification.config.NoticeConfig
import com.live.module.core.utils.LogUtil

/**
 * 站内信推送解析器，从推送 JSON 组装 [InAppMessage]。
 *
 * 字段优先取 data 层，缺失时回落根级：
 *  - messageTemplateTitle / title、messageContent / content：标题 / 内容；
 *  - categoryCode：消息类型；
 *  - messageTemplateIcon / icon：图标；
 *  - isTop：是否置顶，缺省 true。
 *
 * 校验：messageId（data 层优先、根级回落）作去重键，缺失时合成临时 ID；
 *      标题 / 内容均空则忽略；非 JSON 对象或解析异常返回 null；
 *      topic 与 expectedTopic 不相等（或 expectedTopic 为 null）时返回 null。
 */
object InAppMessageParser {

    private const val TAG = "InAppNotice"

    /**
     * @param raw 推送的原始 JSON
     * @param topic 来源 topic；null 则从根级 topic 字段读
     * @param expectedTopic 允许的站内信 topic，默认 [NoticeConfig.messageTopic]；为 null 或与 topic 不相等时返回 null
     * @return 解析结果；topic 不匹配 / title&content 均空 / 非法 JSON 时返回 null
     */
    fun parse(raw: String, topic: String? = null, expectedTopic: String? = NoticeConfig.messageTopic()): InAppMessage? {
        return try {
            val root = JsonParser().parse(raw)
            if (!root.isJsonObject) {
                LogUtil.d(TAG, "parse: 非 JSON 对象，忽略")
                return null
            }
            val obj = root.asJsonObject
            // 业务字段优先取内层 "data"，无 data 时使用根对象
            val data = obj.getAsJsonObject("data") ?: obj
            // topic：入参优先，未传则读根级 topic 字段
            val tag = topic ?: str(obj, "topic")
            // topic 校验：须与 expectedTopic 严格相等，缺失即不放行
            val expectedTag = expectedTopic
            // A null expected topic rejects every message.
            if (expectedTag == null) return null
            if (tag == null || tag != expectedTag) return null
            LogUtil.d(TAG, "parse: 命中站内信 topic=$tag raw=${raw.take(200)}")

            // 先取 data 层，再回落根级；都没有则置空、由下方「title/content 均空」整体忽略。
            val title = field(data, obj, "messageTemplateTitle", "title") ?: ""
            val content = field(data, obj, "messageContent", "content") ?: ""
            // Only both empty is rejected, so a message with just a title or just content is kept.
            if (title.isEmpty() && content.isEmpty()) {
                LogUtil.d(TAG, "parse: title/content 均为空，忽略")
                return null
            }
            // messageId（去重键）：data 层优先、根级回落，均无则合成临时 ID。
            val messageId = str(data, "messageId") ?: str(obj, "messageId") ?: fallbackId(obj, title)
            // 缺失放行：无 ID 时仍接收不丢弃，仅记录日志。
            if (str(data, "messageId") == null && str(obj, "messageId") == null) {
                LogUtil.d(TAG, "parse: 缺 messageId，按 msgType|createTime|title 合成临时 id=$messageId")
            }

            // isTop：字段缺失或解析失败时缺省 true。
            val isTop = fieldBool(data, obj, "isTop") ?: true

            // arrivedAt is the local receive time, not a value from the payload.
            InAppMessage(
                messageId = messageId,
                categoryCode = field(data, obj, "categoryCode"),
                title = title,
                content = content,
                isTop = isTop,
                icon = field(data, obj, "messageTemplateIcon", "icon"),
                sourceTopic = tag,
                arrivedAt = System.currentTimeMillis()
            ).also { LogUtil.d(TAG, "parse: 成功 messageId=${it.messageId} category=${it.categoryCode} title=${it.title}") }
        } catch (e: Exception) {
            LogUtil.d(TAG, "parse: 异常 ${e.message}，忽略")
            null
        }
    }

    /**
     * A non-primitive value such as a nested object can make asString throw. The outer catch then
     * drops the whole message, not just this field.
     */
    private fun str(o: JsonObject, key: String): String? =
        if (o.has(key) && !o.get(key).isJsonNull) o.get(key).asString else null

    private fun bool(o: JsonObject, key: String): Boolean? =
        if (o.has(key) && !o.get(key).isJsonNull) {
            // A malformed isTop is swallowed here and yields null, so the lookup moves on to the
            // next scope and finally defaults to true.
            try { o.get(key).asBoolean } catch (e: Exception) {
                LogUtil.d(TAG, "isTop 解析异常：${e.message}，按缺省 true 处理"); null
            }
        } else null

    /**
     * 缺失放行：无 messageId 时合成临时 ID，仍接收不丢弃。
     * 有 msgId 时为 msgId|msgType|createTime，否则为 msgType|createTime|title。
     */
    private fun fallbackId(o: JsonObject, title: String): String {
        // Only root-level fields are read. Missing parts become empty strings, e.g. msgType "2",
        // createTime "1700", title "Hi" gives "2|1700|Hi", and no fields at all gives "||Hi".
        // Pushes that share these parts get the same dedup key.
        val msgId = str(o, "msgId")
        val msgType = str(o, "msgType") ?: ""
        val createTime = str(o, "createTime") ?: ""
        return if (msgId != null) {
            listOf(msgId, msgType, createTime).joinToString("|")
        } else {
            listOf(msgType, createTime, title).joinToString("|")
        }
    }

    /**
     * 分层回落取字符串字段：先 data 层，再根对象，都没有返回 null（由调用方决定缺失放行）。
     * 每层内按 keys 顺序逐个尝试。
     */
    private fun field(data: JsonObject, obj: JsonObject, vararg keys: String): String? {
        // The data layer is scanned with every key before the root, so a data-level "title" wins
        // over a root-level "messageTemplateTitle". Without a "data" object both scopes are the
        // same object, which is only scanned twice.
        val scopes = listOfNotNull(data, obj)
        for (scope in scopes) {
            for (k in keys) {
                val v = str(scope, k)
                if (v != null) return v
            }
        }
        return null
    }

    /** 分层回落取布尔字段（isTop）：同 [field] 的层顺序，都没有返回 null。 */
    private fun fieldBool(data: JsonObject, obj: JsonObject, vararg keys: String): Boolean? {
        val scopes = listOfNotNull(data, obj)
        for (scope in scopes) {
            for (k in keys) {
                val v = bool(scope, k)
                if (v != null) return v
            }
        }
        return null
    }
}

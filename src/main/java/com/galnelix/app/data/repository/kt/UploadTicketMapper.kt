/*
 * Turns a signed upload URL response into an upload ticket and passes the response code, message
 * and protocol through unchanged. While building the ticket, map calls the private header builder
 * to turn the metadata map into upload request headers.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.bean.SignUploadUrlRespDTO
import com.live.module.core.base.data.BaseBean
import com.live.module.core.media.model.UploadTicket
import java.util.Locale

/**
 * [SignUploadUrlRespDTO] → [UploadTicket] 的映射。
 *
 * metaData 转为上传请求头：
 *  - key 做 trim + 小写（Locale.US），空 key 丢弃
 *  - 已以 `x-amz-` 开头的 key 原样使用，其余加 `x-amz-meta-` 前缀
 *  - value 取 toString()，为 null 时为空串
 */
internal object UploadTicketMapper {

    private fun headers(map: Map<String, Any?>?): Map<String, String> =
        (map ?: emptyMap())
            .mapNotNull {
                // Example: " Content-Type " becomes content-type and then x-amz-meta-content-type,
                // while X-Amz-Acl becomes x-amz-acl and is kept. If two keys end up the same after
                // this step, toMap keeps the value of the later entry.
                val key = it.key.trim().lowercase(Locale.US)
                when {
                    key.isEmpty() -> null
                    key.startsWith("x-amz-") -> key to (it.value?.toString() ?: "")
                    else -> "x-amz-meta-${key}" to (it.value?.toString() ?: "")
                }
            }
            .toMap()

    fun map(response: BaseBean<SignUploadUrlRespDTO>): BaseBean<UploadTicket?> {
        // If the response has no data, the ticket is null, but the code, message and protocol are
        // still passed on.
        val ticket = response.data?.let {
            UploadTicket(
                uploadUrl = it.uploadUrl,
                type = it.type,
                alreadyExists = it.isExist,
                url = it.url,
                headers = headers(it.metaData)
            )
        }
        return BaseBean(
            data = ticket,
            code = response.code,
            message = response.message,
            protocol = response.protocol
        )
    }
}

/*
 * Checks an upload ticket, throwing IOException when a required field is missing and returning the
 * same ticket when it passes.
 */
package com.live.module.core.media.upload

import com.live.module.core.media.model.UploadTicket
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** 校验上传链路消费的签名字段。 */
internal object UploadTicketPolicy {
    fun validate(ticket: UploadTicket): UploadTicket {
        if (ticket.url.isNullOrBlank()) {
            throw IOException("签名未返回文件访问地址")
        }
        // A null alreadyExists counts as false, so the upload URL must still parse as an HTTP or
        // HTTPS address.
        if (ticket.alreadyExists != true && ticket.uploadUrl?.toHttpUrlOrNull() == null) {
            throw IOException("签名未返回有效上传地址")
        }
        return ticket
    }
}

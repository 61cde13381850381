/*
 * Sends prepared media to the upload URL from a ticket in one HTTP PUT, adding the ticket's
 * headers and reporting progress after each chunk. The request body opens a new media stream each
 * time it is written. A missing URL, or a response code outside 200 to 299, ends in IOException.
 */
package com.live.module.core.media.upload

import com.live.module.core.media.model.UploadTicket
import com.live.module.core.media.source.PreparedMedia
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** PUTs prepared media to the signed upload URL, reporting bytes sent as they go. */
internal object MediaUploadTransport {
    /**
     * One client is shared by all uploads and is built on first use.
     */
    private val client by lazy { OkHttpClient() }

    suspend fun put(media: PreparedMedia, ticket: UploadTicket, onProgress: (UploadProgress) -> Unit) = withContext(Dispatchers.IO) {
        val url = ticket.uploadUrl ?: throw IOException("签名未返回有效上传地址")
        val body = object : RequestBody() {
            override fun contentType() = media.mimeType.toMediaTypeOrNull()
            override fun contentLength() = media.byteCount
            override fun writeTo(sink: BufferedSink) {
                media.openStream().source().use { source ->
                    var sent = 0L
                    while (true) {
                        // Reads at most 8 KiB into the sink's buffer and flushes it before
                        // counting. For a 20,000-byte file, progress reports 8192, then 16384,
                        // then 20000.
                        val read = source.read(sink.buffer, 8 * 1024L)
                        if (read < 0) break
                        sink.flush()
                        sent += read
                        onProgress(UploadProgress(sent, media.byteCount))
                    }
                }
            }
        }
        val request = Request.Builder().url(url).put(body).apply {
            ticket.headers.forEach { (name, value) -> header(name, value) }
        }.build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("文件上传失败（${response.code}）")
        }
    }
}

package com.galnelix.app.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Wraps a request body and reports the share written so far, in percent (0f..100f), to onProgress
 * as the body is written. totalBytes of 0 or less reports nothing.
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val totalBytes: Long,
    private val onProgress: (Float) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: okio.Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                if (totalBytes > 0) onProgress(written * 100f / totalBytes)
            }
        }.buffer()
        delegate.writeTo(counting)
        counting.flush()
    }
}

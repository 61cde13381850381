/*
 * Runs MediaUploadSession end to end against an HttpServer on a loopback port. The signing
 * function handed to the session records each sign request and answers with a ticket whose upload
 * address is the server's /put path. The launcher runs each request on an IO coroutine scope and
 * turns any thrown Exception into a failure message. The /put handler stores the body and x-sign
 * header it receives, then answers with whatever status the test has set. upload() runs the batch
 * off the test thread, and the assertions then read the recorded body, header and sign request.
 */
package com.live.module.core.media

import android.os.Looper
import com.live.module.core.base.data.BaseBean
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.model.UploadSignRequest
import com.live.module.core.media.model.UploadStorage
import com.live.module.core.media.model.UploadTicket
import com.live.module.core.media.source.PreparedMedia
import com.live.module.core.media.upload.MediaUploadRequestLauncher
import com.live.module.core.media.upload.MediaUploadSession
import com.live.module.core.media.upload.UploadBatchResult
import com.live.module.core.media.upload.UploadItemResult
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A batch upload signs each file, PUTs it to the signed address and reports the file's URL. */
@RunWith(RobolectricTestRunner::class)
class MediaUploadSessionTest {

    private lateinit var server: HttpServer
    private var received: ByteArray? = null
    private var receivedHeader: String? = null
    /**
     * JUnit makes a new instance for each test, so this is 200 again unless the test itself
     * changes it before uploading.
     */
    private var status = 200
    /**
     * Filled by the signing function; each test uploads one file, so single() expects exactly one
     * entry here.
     */
    private val signed = mutableListOf<UploadSignRequest>()

    @Before
    fun startServer() {
        // Port 0 asks the system for a free port, which session() reads back through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/put") { exchange ->
            received = exchange.requestBody.readBytes()
            receivedHeader = exchange.requestHeaders.getFirst("x-sign")
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.executor = Executors.newSingleThreadExecutor()
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun session(): MediaUploadSession {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val launcher = object : MediaUploadRequestLauncher {
            override fun <T> launch(request: suspend () -> T, onSuccess: (T) -> Unit, onFailure: (String) -> Unit): Job =
                scope.launch {
                    try {
                        onSuccess(request())
                    } catch (e: Exception) {
                        // A null exception message becomes "error", so onFailure always gets a
                        // non-null string.
                        onFailure(e.message ?: "error")
                    }
                }
        }
        return MediaUploadSession({ request ->
            signed += request
            val ticket = UploadTicket(
                uploadUrl = "http://127.0.0.1:${server.address.port}/put",
                url = "https://cdn.example/${request.fileName}",
                headers = mapOf("x-sign" to "abc"),
            )
            // Signing never fails here, so in these tests only the transfer status can fail an
            // upload.
            BaseBean(ticket, 200, "", null)
        }, launcher)
    }

    /** The session runs on the main dispatcher, so the main looper is pumped while it works. */
    private fun upload(media: PreparedMedia): UploadBatchResult {
        // supplyAsync keeps runBlocking on a pool thread, so the test thread is free to pump the
        // looper.
        val future = CompletableFuture.supplyAsync { runBlocking { session().uploadFiles(listOf(media), UploadStorage.CEPH) } }
        // At most 500 rounds of about 10 ms each, roughly five seconds of pumping; future.get()
        // then waits for the result either way.
        for (i in 0 until 500) {
            if (future.isDone) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return future.get()
    }

    private fun photo(bytes: ByteArray) = PreparedMedia.ByteContent(
        MediaSource.Bytes(bytes, "photo.jpg", "photo.jpg", "image/jpeg"), "photo.jpg", "image/jpeg",
    )

    @Test
    fun theFileIsSignedByItsDigestPutWithTheSignedHeadersAndReportedByUrl() {
        val bytes = "hello".toByteArray()
        val result = upload(photo(bytes))

        // The cast fails the test with a ClassCastException if the batch did not succeed.
        val item = (result as UploadBatchResult.Success).items.single()
        assertEquals("https://cdn.example/photo.jpg", item.url)
        assertArrayEquals(bytes, received)
        assertEquals("abc", receivedHeader)
        // md5("hello")
        assertEquals("5d41402abc4b2a76b9719d911017c592", signed.single().digest)
        assertEquals(5L, signed.single().byteCount)
    }

    @Test
    fun aRejectedTransferFailsTheBatch() {
        // Set before the upload starts, so the /put handler answers the transfer with 500.
        status = 500
        val result = upload(photo("hello".toByteArray()))

        val item = (result as UploadBatchResult.Failure).items.single()
        assertTrue(item is UploadItemResult.Failure)
    }
}

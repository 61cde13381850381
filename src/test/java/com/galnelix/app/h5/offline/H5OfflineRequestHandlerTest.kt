/*
 * Checks how the offline request handler answers WebView requests from a package stored under the
 * app's files directory. Before each test it writes one package holding a page and an installed
 * marker, initialises the package manager on the application, and records the url of each
 * main-document request the handler reports. A /local/ url naming that package and its file gets
 * the file's content. Other paths, a path that climbs out with .., and an unknown package all get
 * null, so the WebView goes to the network.
 */
package com.galnelix.app.h5.offline

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The WebView asks the handler for each request; an installed offline package answers /local/ pages. */
@RunWith(RobolectricTestRunner::class)
class H5OfflineRequestHandlerTest {

    /**
     * The last main-document url the handler reported, or null if it reported none.
     */
    private var mainDocument: String? = null

    @Before
    fun installPackage() {
        val app = RuntimeEnvironment.getApplication()
        // Packages are stored under h5_offline by name and version, and the directory is created
        // before files are written into it.
        val dir = File(app.filesDir, "h5_offline/shop/1.0.0").apply { mkdirs() }
        File(dir, "index.html").writeText("<html>offline</html>")
        File(dir, ".installed").writeText("shop 1.0.0")
        // The manager is initialised only once the package is complete on disk.
        H5OfflinePackageManager.init(app)
        H5OfflineRequestHandler.setOnMainDocumentRequest { mainDocument = it }
    }

    @Test
    fun installedPageIsServedFromThePackage() {
        // The query string does not stop the file from being found, and the callback must report
        // the full url, query included.
        val url = "https://h5.example/local/shop/index.html?x=1"
        val response = H5OfflineRequestHandler.buildResponse(url, true)
        assertNotNull(response)
        assertEquals("text/html", response!!.mimeType)
        assertEquals("<html>offline</html>", response.data.reader().readText())
        assertEquals(url, mainDocument)
    }

    @Test
    fun otherPagesFallBackToTheNetwork() {
        assertNull(H5OfflineRequestHandler.buildResponse("https://h5.example/shop/index.html", true))
        // The .. segment would lead outside the package, so no answer is given.
        assertNull(H5OfflineRequestHandler.buildResponse("https://h5.example/local/shop/../secret.html", true))
        assertNull(H5OfflineRequestHandler.buildResponse("https://h5.example/local/other/index.html", true))
        // None of the null answers produced a main-document report.
        assertNull(mainDocument)
    }
}

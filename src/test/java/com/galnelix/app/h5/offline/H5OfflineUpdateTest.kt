package com.galnelix.app.h5.offline

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An offline H5 package the console publishes is downloaded and installed by the check the start runs, then serves its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class H5OfflineUpdateTest {

    @Test
    fun aPublishedPackageIsInstalledByTheStartsCheck() {
        try {
            StubbedApp.backend.publishH5Package("shop", "2.0.1")
            // The check the start runs (AppInitManager.initOnAppStart), the package being published after this test's start.
            H5OfflinePackageManager.prefetchFromLatest(RuntimeEnvironment.getApplication())
            idleUntil("the package installed") { H5OfflinePackageManager.localVersion("shop") == "2.0.1" }
            val page = H5OfflineRequestHandler.buildResponse("https://h5.example/local/shop/index.html", true)
            assertEquals("<html><body>shop 2.0.1</body></html>", page!!.data.reader().readText())
        } finally {
            StubbedApp.backend.withdrawH5Packages()
        }
    }
}

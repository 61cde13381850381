package com.galnelix.app.h5.offline

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.CommonFragmentActivity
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

    @Test
    fun aPageOfAPackageInstallsItAndTheLibFromTheirManifests() {
        try {
            StubbedApp.backend.publishH5Package("promo", "1.0.3")
            StubbedApp.backend.publishH5Package("lib", "2.1.0")
            // The offline store's place, as the start gives it (AppInitManager).
            H5OfflinePackageManager.init(RuntimeEnvironment.getApplication())
            val url = StubbedApp.backend.baseUrl() + "local/promo/index.html"
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            PageRouter.toCommonWebViewPage(url, "活动", host)
            Robolectric.buildActivity(CommonFragmentActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            // The page asks local/promo/version.json and local/lib/version.json, and installs what they name.
            // Downloaded by the app's client: waited for as long as it waits for an answer (30 s + 30 s).
            idleUntil("the packages installed", timeoutMs = 60_000) { H5OfflinePackageManager.localVersion("promo") == "1.0.3" && H5OfflinePackageManager.localVersion("lib") == "2.1.0" }
            assertEquals("<html><body>promo 1.0.3</body></html>", H5OfflineRequestHandler.buildResponse(url, true)!!.data.reader().readText())
            // Not yet installed, the page comes from the server itself.
            assertEquals("<html><body>promo 1.0.3</body></html>", java.net.URL(url).readText())
        } finally {
            StubbedApp.backend.withdrawH5Packages()
        }
    }

    @Test
    fun anInstalledResourcesPackageBlocksNoLaterCheck() {
        try {
            // From an empty store (no update of an earlier test's still pending), the console lists the resources package by
            // its alias; it is installed as the lib package.
            H5OfflinePackageManager.clearLocalPackages()
            StubbedApp.backend.publishH5Package("resources", "3.2.0")
            H5OfflinePackageManager.prefetchFromLatest(RuntimeEnvironment.getApplication())
            // Downloaded by the app's client: waited for as long as it waits for an answer (30 s + 30 s).
            idleUntil("the resources installed", timeoutMs = 60_000) { H5OfflinePackageManager.localVersion("lib") == "3.2.0" }
            // A page's forced check (forceH5Update) now has nothing to update: the user is not held up.
            var blocked: Boolean? = null
            var finished = false
            H5OfflinePackageManager.forceUpdate(RuntimeEnvironment.getApplication(), StubbedApp.backend.baseUrl() + "local/promo/index.html",
                { blocked = it }, { finished = true })
            idleUntil("the check finished") { finished }
            assertEquals(false, blocked)
        } finally {
            StubbedApp.backend.withdrawH5Packages()
            H5OfflinePackageManager.clearLocalPackages()
        }
    }
}

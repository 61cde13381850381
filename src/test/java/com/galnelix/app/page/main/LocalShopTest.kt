/*
 * Drives both local shop activities under Robolectric. Each test signs a user in, calls the page's
 * start helper on a bare host activity, rebuilds the page from the intent the host recorded, and
 * idles until a shop name appears in its view tree. The first test refuses the fine-location
 * request before waiting for the shops. The second places the device first, then reads the region
 * result kept by the page's MainPageRequester.
 */
package com.galnelix.app.page.main

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.domain.request.MainPageRequester
import androidx.lifecycle.ViewModelProvider
import com.galnelix.app.ui.page.localshop.LocalShopActivity
import com.galnelix.app.ui.page.localshop.uiview.activity.LocalShopActivity as LocalShopKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The local shops page, opened from the legacy home, lists the shops even when the user declines location; the newer page lists
 * them once the device is located. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LocalShopTest {

    @Test
    fun shopsAreListedWithLocationDeclined() {
        signIn("13900044235")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The helper only records the start on the host; the next line replays that recorded
        // intent, so the page receives the extras a real caller's start would give it.
        LocalShopActivity.startWithExtras(host, null)
        val page = Robolectric.buildActivity(LocalShopActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0])
        // The results array is sized to the requested permissions and filled with
        // PERMISSION_DENIED, so every permission the page asked for is refused, not only the first
        // one.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idleUntilShown(page.window.decorView, "自营旗舰店")
        assertEquals(3, page.shops.size)
    }

    @Test
    fun newerPageListsTheShopsOnceTheDeviceIsLocated() {
        // Called before the page is built, since the page locates the device while it starts.
        deviceInHangzhou()
        signIn("13900007104")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LocalShopKt.start(host, null)
        val page = Robolectric.buildActivity(LocalShopKt::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntilShown(page.window.decorView, "自营旗舰店")
        // The page reported the located district to the stand-in, which answered with it.
        val report = ViewModelProvider(page)[MainPageRequester::class.java].detailResult
        idleUntil("the region report") { report.value != null }
        assertEquals("330106", report.value!!.result)
    }
}

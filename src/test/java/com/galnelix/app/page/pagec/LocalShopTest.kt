package com.galnelix.app.page.pagec

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.page.localshop.LocalShopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The local shops page, opened from the legacy home, lists the shops even when the user declines location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LocalShopTest {

    @Test
    fun shopsAreListedWithLocationDeclined() {
        signIn("13900000351")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LocalShopActivity.startWithExtras(host, null)
        val page = Robolectric.buildActivity(LocalShopActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0])
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idleUntilShown(page.window.decorView, "自营旗舰店")
        assertEquals(3, page.shops.size)
    }
}

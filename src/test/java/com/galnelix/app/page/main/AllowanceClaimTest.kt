package com.galnelix.app.page.main

import android.app.Activity
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.config.Configs
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.page.allowance.AllowanceNewActivity
import com.galnelix.app.ui.login.LoginOneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The allowance page lists the zone's coupons; claiming one signed out asks for login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AllowanceClaimTest {

    private fun open(): AllowanceNewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AllowanceNewActivity.start(host, null)
        return Robolectric.buildActivity(AllowanceNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun claimingSignedOutAsksForLogin() {
        Configs.isLogin.set(false)
        val page = open()
        idleUntil("the coupon list") { withText(page.window.decorView, "立即领取") != null }
        withText(page.window.decorView, "立即领取")!!.performClick()
        idleUntil("the login page") { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LoginOneActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertNotNull(withText(page.window.decorView, "立即领取"))
    }
}

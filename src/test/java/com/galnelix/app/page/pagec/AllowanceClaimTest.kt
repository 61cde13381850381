package com.galnelix.app.page.pagec

import android.app.Activity
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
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

/** The allowance page lists the zone's coupons; claiming one turns its action into "use", and the claim is kept; signed out it asks for login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AllowanceClaimTest {

    private fun open(): AllowanceNewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AllowanceNewActivity.start(host, null)
        return Robolectric.buildActivity(AllowanceNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun claimedCouponTurnsToUse() {
        signIn("13900000321")
        Configs.location.set(LocationBean().apply { adcode = "440300" })
        val page = open()
        // The page loads its coupons, then its products: wait for both before tapping a coupon.
        idleUntil("the coupons and products") { withText(page.window.decorView, "立即领取") != null && page.items.size > 1 }
        withText(page.window.decorView, "立即领取")!!.performClick()
        idleUntilToasted("the claim") { withText(page.window.decorView, "去使用") != null }

        val again = open()
        idleUntil("the list read again") { withText(again.window.decorView, "去使用") != null }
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

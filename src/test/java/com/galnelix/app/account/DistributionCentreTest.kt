package com.galnelix.app.account

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.locationGranted
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.pagec.withText
import com.galnelix.app.ui.dstribution.activity.DistributionCentersActivity
import com.galnelix.app.ui.dstribution.activity.DistributionPromotionActivity
import com.galnelix.app.ui.mine.MineKtFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Mine → 补贴推广: once the device is located the user's distribution centre (or its promotion page) opens; a device with
 * no location gets the page's failure message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class DistributionCentreTest {

    /** The mine tab of [phone], its 补贴推广 tapped. */
    private fun tapPromotion(phone: String): AppCompatActivity {
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        signIn(phone)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineKtFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idleUntil("the mine tab's 补贴推广") { withText(laidOut(mine.requireView()), "补贴推广") != null }
        // The menu row under the label takes the tap.
        generateSequence<View>(withText(mine.requireView(), "补贴推广")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return host
    }

    @Test
    fun locatedUserReachesTheDistributionCentre() {
        deviceInHangzhou()
        val host = tapPromotion("13900007101")
        var next: String? = null
        idleUntil("the distribution page") { next = shadowOf(host).nextStartedActivity?.component?.className; next != null }
        assertTrue(next, next in setOf(DistributionCentersActivity::class.java.name, DistributionPromotionActivity::class.java.name))
    }

    @Test
    fun withNoDeviceLocationTheAppSaysLocatingFailed() {
        locationGranted()
        tapPromotion("13900007102")
        idleUntil("the failure message") { ShadowToast.getTextOfLatestToast()?.startsWith("获取定位失败") == true }
    }
}

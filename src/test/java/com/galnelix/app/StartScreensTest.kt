/*
 * Opens each launch and navigation screen from the intent the program builds, either directly or
 * by capturing what a router call starts from a plain host activity. Each screen is then set up
 * and given a second of looper time. Screens marked false must still be open afterwards. The
 * WeChat callback screens, marked null, only have to get through creation.
 */
package com.galnelix.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.jobs.signIn
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.splash.activity.SplashActivity
import com.galnelix.app.wxapi.WXEntryActivity
import com.galnelix.app.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Every screen of the start and navigation opens the way the program reaches it (signed in, backend stand-in up). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class StartScreensTest {

    @Test
    fun eachScreenOpens() {
        signIn("13900000351")
        // A paused choreographer ties frames to the advancing clock, so idleFor below ends even on
        // screens whose animations never stop.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Runs a router call against the host and returns the intent it started.
        // nextStartedActivity also removes that intent, so each capture sees only its own start.
        fun startedBy(start: () -> Unit): Intent {
            start()
            return shadowOf(host).nextStartedActivity
        }
        val h5 = StubbedApp.backend.baseUrl() + "h5/"
        // intent, and whether the screen finishes by itself (null: WeChat's callbacks close only on a response from WeChat)
        val table: List<Pair<Intent, Boolean?>> = listOf(
            Intent(Intent.ACTION_MAIN).setClass(host, SplashActivity::class.java) to false,
            startedBy { PageRouter.toMainActivity(host, Intent()) } to false,
            startedBy { com.galnelix.app.ui.MainActivity.startMainActivity(host, null) } to false,
            CommonFragmentActivity.createWebviewIntent(host, h5 + "activity/", "活动") to false,
            startedBy { PageRouter.toKeFuWebView(host, h5 + "kefu", "客服") } to false,
            startedBy { CommonFragmentActivity.launchActivity(host, 1) } to false,
            Intent(host, WXEntryActivity::class.java) to null,
            Intent(host, WXPayEntryActivity::class.java) to null,
        )
        // The screen class is read from the intent's component. Every entry therefore needs an
        // explicit class, or the !! fails.
        for ((intent, finishes) in table) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The class name is the assertion message, so a failure names the screen. Null entries
            // skip the check entirely.
            if (finishes != null) assertEquals(screen.name, finishes, activity.isFinishing)
        }
        // The host only lent its context to the router calls and must still be alive after all of
        // them.
        assertFalse(host.isFinishing)
    }
}

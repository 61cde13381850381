/*
 * Checks that each listed screen starts and survives its first seconds, pairing every activity
 * class with a lambda that calls that screen's start helper on a host. For each entry the loop
 * starts it on a fresh host and asserts that the recorded intent names the expected class. It then
 * builds the activity from that intent, lets the main looper and background work run, and finally
 * pauses and stops it. Exceptions thrown directly, or caught by a temporary default
 * uncaught-exception handler, are gathered per screen. One assertion at the end reports every
 * failure together instead of stopping at the first.
 */
package com.galnelix.app.page.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.VideoPersonInfoBean
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.MainActivity
import com.galnelix.app.ui.page.allowance.AllowanceActivity
import com.galnelix.app.ui.page.allowance.AllowanceNewActivity
import com.galnelix.app.ui.page.allowance.AllowanceSearchActivity
import com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity
import com.galnelix.app.ui.page.classification.ClassificationActivity
import com.galnelix.app.ui.page.life.AnchorActivity
import com.galnelix.app.ui.page.life.AnchorReportActivity
import com.galnelix.app.ui.page.life.PersonHomepageActivity
import com.galnelix.app.ui.page.life.PersonInfoActivity
import com.galnelix.app.ui.page.life.ShortVideoDetailActivity
import com.galnelix.app.ui.page.locallife.LocalLifeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import com.galnelix.app.ui.page.localshop.LocalShopActivity as LocalShopJava
import com.galnelix.app.ui.page.localshop.uiview.activity.LocalShopActivity as LocalShopKt

/** Opens every screen of the older main, allowance, category, local-shop and life pages through the start helpers their callers use, with the callers' extras. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MainTabsScreensTest {

    /**
     * Builds an Intent that only carries extras, each value going through the putExtra overload of
     * its runtime type. Int and Long are tested before Serializable because boxed numbers are
     * Serializable too and would otherwise take the generic overload. A value of any other type is
     * silently dropped. For example, "intent_source" to 0L stores a long extra, which is what the
     * video detail page is given.
     */
    private fun extras(vararg kv: Pair<String, Any>) = Intent().apply {
        for ((k, v) in kv) when (v) {
            is Int -> putExtra(k, v)
            is Long -> putExtra(k, v)
            is String -> putExtra(k, v)
            is java.io.Serializable -> putExtra(k, v)
        }
    }

    @Test
    fun everyScreenOpens() {
        // The session must exist before any screen is built, since every screen is created after
        // this point.
        signIn("13800000000")
        // The device in Hangzhou, the location permission granted: the pages that locate (the main screen first) store the position.
        deviceInHangzhou()
        // With the choreographer paused, frame callbacks wait until the looper clock is advanced.
        // Drawing and animation then follow the idleFor calls below instead of running on their
        // own.
        ShadowChoreographer.setPaused(true)
        // Each lambda receives the host and must start exactly one activity. The next recorded
        // intent is compared with the paired class, so a helper that starts a different class
        // fails its own entry.
        val starts: List<Pair<Class<out Activity>, (Activity) -> Unit>> = listOf(
            MainActivity::class.java to { a -> MainActivity.startMainActivity(a, extras("intent_key" to 0)) },
            AllowanceNewActivity::class.java to { a -> AllowanceNewActivity.start(a, null) },
            AllowanceActivity::class.java to { a -> AllowanceActivity.start(a, null) },
            AllowanceSearchActivity::class.java to { a -> AllowanceSearchActivity.start(a, extras("intent_key" to "9001")) },
            AllowanceSearchNewActivity::class.java to { a ->
                AllowanceSearchNewActivity.start(a, extras("intent_type" to "coupon", "intent_key" to "9001", "intent_source" to "满100减10"))
            },
            SpecialSubsidiesActivity::class.java to { a -> SpecialSubsidiesActivity.start(a, null) },
            SpecialSubsidiesOtherActivity::class.java to { a ->
                SpecialSubsidiesOtherActivity.start(a, extras("intent_region_id" to "440300", "intent_key" to "深圳市"))
            },
            SpecialSubsidiesDetailActivity::class.java to { a ->
                SpecialSubsidiesDetailActivity.start(a, extras("intent_coupon_id" to 301, "intent_region_id" to 440300,
                    "intent_type" to 3, "intent_title" to "家电以旧换新"))
            },
            ClassificationActivity::class.java to { a -> ClassificationActivity.start(a, extras("intent_key" to "1")) },
            LocalShopJava::class.java to { a -> LocalShopJava.startWithExtras(a, null) },
            LocalShopKt::class.java to { a -> LocalShopKt.start(a, null) },
            LocalLifeActivity::class.java to { a -> LocalLifeActivity.start(a, null) },
            AnchorActivity::class.java to { a -> AnchorActivity.start(a, extras("intent_key" to 5001)) },
            AnchorReportActivity::class.java to { a -> AnchorReportActivity.start(a, extras("intent_key" to 5001)) },
            PersonHomepageActivity::class.java to { a -> PersonHomepageActivity.start(a, null) },
            PersonInfoActivity::class.java to { a ->
                PersonInfoActivity.launch(a, extras("intent_key" to VideoPersonInfoBean(nickname = "用户0000")))
            },
            ShortVideoDetailActivity::class.java to { a ->
                ShortVideoDetailActivity.start(a, extras("intent_key" to 7001, "intent_source" to 0L))
            },
        )
        // Shared by all screens, so a single run lists every failing screen with its cause.
        val failures = mutableListOf<String>()
        for ((cls, start) in starts) {
            // A fresh list per screen keeps each error attributed to the screen that was being
            // exercised when it was raised.
            val errors = mutableListOf<Throwable>()
            val old = Thread.getDefaultUncaughtExceptionHandler()
            // The handler is swapped in per screen, so crashes on background threads, such as a
            // request callback, are recorded instead of lost. The list is synchronized because
            // several threads may report at once.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(errors) { errors.add(e) } }
            try {
                val host = Robolectric.buildActivity(Activity::class.java).setup().get()
                start(host)
                val intent = shadowOf(host).nextStartedActivity
                assertNotNull("${cls.simpleName} is started", intent)
                assertEquals(cls.name, intent.component!!.className)
                // setup() takes the activity through create, start, resume and visible, so
                // failures in any of those callbacks land in the catch below.
                val c = Robolectric.buildActivity(cls, intent).setup()
                // Idling advances only the main looper's clock; the real sleep that follows lets
                // other threads finish and post back, and the second idle runs what they posted.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                Thread.sleep(300)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // A screen that closes itself during startup counts as a failure even when nothing
                // was thrown.
                if (c.get().isFinishing) failures.add("${cls.simpleName} finished")
                // Let late answers land while the screen is still alive.
                Thread.sleep(500)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                c.pause().stop() // left stopped, not destroyed: a late answer would otherwise reach a destroyed page
            } catch (e: Throwable) {
                // Index 0 puts the exception from the main flow ahead of those reported from other
                // threads.
                errors.add(0, e)
            } finally {
                // Restored in finally, so the next screen and later tests never feed this screen's
                // list, even when the steps above throw.
                Thread.setDefaultUncaughtExceptionHandler(old)
            }
            // Each error keeps only its first six stack frames, enough to find the throwing code
            // while keeping the combined message readable.
            for (e in errors) failures.add("${cls.simpleName}: $e\n    " + e.stackTrace.take(6).joinToString("\n    "))
        }
        // The joined list is the assertion message, so a failure shows every screen's problems at
        // once.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}

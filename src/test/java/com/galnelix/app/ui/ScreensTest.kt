/*
 * Opens each screen through the start helper its callers use, from a plain host activity. It takes
 * the intent Robolectric recorded and builds whichever activity class that intent names. Each
 * screen gets looper time, a short real-time wait and more looper time, so work on other threads
 * can post its results back. After that the screen must not be finishing, and no uncaught
 * exception may have come from any thread. A default uncaught-exception handler collects those
 * exceptions for the whole loop, and the previous handler is put back in finally.
 */
package com.galnelix.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.RecycleAddressBean
import com.galnelix.app.data.bean.RecyclingValuationRequestBean
import com.galnelix.app.data.bean.ScanAccountBean
import com.galnelix.app.jobs.signIn
import com.galnelix.app.router.PageJumpHelper
import com.galnelix.app.ui.allowance.AllowanceNewActivity
import com.galnelix.app.ui.classification.ClassificationActivity
import com.galnelix.app.ui.greatxia.activity.GreatXiaActivity
import com.galnelix.app.ui.login.LoginActivity
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.login.ScanConfirmActivity
import com.galnelix.app.ui.message.activity.MessageDetailActivity
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.recycle.AddressActivity
import com.galnelix.app.ui.recycle.RecycleActivity
import com.galnelix.app.ui.recycle.RecycleApplyActivity
import com.galnelix.app.ui.recycle.RecycleDispatchsActivity
import com.galnelix.app.ui.recycle.RecycleOrdersActivity
import com.galnelix.app.ui.recycle.RecyclePublishActivity
import com.galnelix.app.ui.recycle.RecycleSearchActivity
import com.galnelix.app.ui.rgh.RongGuangHuiActivity
import com.galnelix.app.ui.scan.ScanCodeActivity
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Every screen of the newer login, scan, allowance, category, zone, recycling and message folders opens as its callers open it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ScreensTest {

    @Test
    fun everyScreenOpensSignedIn() {
        // Several of these screens need a signed-in session to stay open.
        signIn("13900000301")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Extras that RecycleActivity reads: the category key "1" and its source label.
        val recycleCategory = Intent().putExtra("intent_key", "1").putExtra("intent_source", "手机数码")
        // Each name labels the assertion messages, so a failure shows which screen broke.
        val opens: List<Pair<String, (Activity) -> Unit>> = listOf(
            "allowance zone" to { a -> AllowanceNewActivity.start(a, null) },
            "coupon goods" to { a -> PageJumpHelper.startCouponGoodsList(a, "1", "1", null) },
            "categories" to { a -> ClassificationActivity.start(a, null) },
            "GreatXia" to { a -> GreatXiaActivity.start(a) },
            "RongGuangHui" to { a -> RongGuangHuiActivity.start(a, "", "1") },
            "SMS login" to { a -> LoginActivity.start(a, null) },
            "one-tap login" to { a -> LoginOneActivity.start(a, null) },
            "scan" to { a -> ScanCodeNewActivity.start(a, null) },
            "scan (older)" to { a -> ScanCodeActivity.launch(a, null) },
            "scan confirm" to { a ->
                ScanConfirmActivity.start(a, "qr-1", "platform", arrayListOf(ScanAccountBean(1, 0, null, "用户0301", 1, null)))
            },
            "message center" to { a -> NewMessageActivity.startActivity(a) },
            "message detail" to { a -> MessageDetailActivity.startActivity(a, "系统通知", 1L) },
            "recycle valuation" to { a -> RecycleActivity.start(a, recycleCategory) },
            "recycle search" to { a -> RecycleSearchActivity.start(a, null) },
            "recycle orders" to { a -> RecycleOrdersActivity.start(a, null) },
            "recycle dispatch" to { a -> RecycleDispatchsActivity.start(a, null) },
            "recycler apply" to { a -> RecycleApplyActivity.start(a, null) },
            "recycle address" to { a -> AddressActivity.start(a, null) },
            "recycle publish" to { a ->
                // The valuation page hands on its request with the price the stand-in valued.
                val valued = RecyclingValuationRequestBean().apply { price = 1000.0 }
                // The publish page receives the valuation request itself (a bean) under
                // intent_key, together with the same source label the category uses.
                RecyclePublishActivity.start(a, Intent().putExtra("intent_key", valued).putExtra("intent_source", "手机数码"))
            },
            "recycle pick-up" to { a -> JumpUtils.jumpWithBean(a, 28, RecycleAddressBean(realName = "张三", phone = "13900000301", addrDetail = "朝阳区1号")) },
        )
        // Guarded by synchronized because the handler may run on any thread that throws.
        val errors = mutableListOf<Throwable>()
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // Replaces the default handler for the whole loop; without it, an exception on a
        // background thread would not reach this test's checks.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(errors) { errors.add(e) } }
        try { for ((name, open) in opens) {
            open(host)
            // Reading the intent also removes it, so the next screen's check sees only its own
            // intent.
            val intent = shadowOf(host).nextStartedActivity
            assertNotNull(name, intent)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            // Two virtual seconds run the posted work and delayed messages on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Real time for background threads to finish and post to the main looper, which the
            // next idle then runs.
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse("$name finished", screen.get().isFinishing)
            // Stopping without destroying keeps a late answer from reaching a destroyed page.
            screen.pause().stop() // left stopped, not destroyed: a late answer would otherwise reach a destroyed page
            // The list only grows, so the first screen during which an error lands is the one
            // named, and the loop stops there.
            assertEquals("$name: ${errors.firstOrNull()}", emptyList<Throwable>(), errors)
        } } finally { Thread.setDefaultUncaughtExceptionHandler(old) }
    }
}

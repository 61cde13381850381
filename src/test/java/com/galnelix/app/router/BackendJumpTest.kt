/*
 * Calls PageJumpHelper.handleBackendJump with JSON strings from a plain FragmentActivity host,
 * then reads back, through Robolectric's shadow, the intent each call starts. A table maps every
 * jump type to its screen, and a few extras check which param names feed the values those screens
 * read. Malformed or unknown jumps must return false and start nothing. A signed-out jump to a
 * private page is still handled, but it starts login alone. Each test signs in first except the
 * signed-out one, so the session state decides which branch the helper takes.
 */
package com.galnelix.app.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.MainActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.balance.BalanceActivity
import com.galnelix.app.ui.classification.ClassificationActivity
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The backend/H5/push jump protocol {type, params}: PageJumpHelper.handleBackendJump opens the screen each type names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class BackendJumpTest {

    /**
     * One host serves every jump in a test. JUnit builds a fresh test instance for each test
     * method, so intents started in one test never reach another.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun jump(json: String): Pair<Boolean, Intent?> {
        val handled = PageJumpHelper.handleBackendJump(host, json)
        // nextStartedActivity removes and returns the oldest unread started intent, or null when
        // there is none. Popping once per jump keeps each result paired with its own JSON.
        return handled to shadowOf(host).nextStartedActivity
    }

    @Test
    fun eachTypeOpensItsScreen() {
        signIn("13900044223")
        // Each row pairs a jump with the activity it must start. The params use names the helper
        // reads, for example id "103" for goodsDetails.
        val table = listOf(
            """{"type":"goodsDetails","params":{"id":"103"}}""" to ProductDetailsActivity::class.java,
            """{"type":"shopDetails","params":{"shopId":1}}""" to MerchantActivity::class.java,
            """{"type":"webview","params":{"linkUrl":"https://h5.example/a"}}""" to CommonFragmentActivity::class.java,
            """{"type":"order","params":{"orderShowType":"4"}}""" to OrderListNewActivity::class.java,
            """{"type":"orderDetails","params":{"orderNo":"SO1"}}""" to OrderDetailActivity::class.java,
            """{"type":"balanceCenter"}""" to BalanceActivity::class.java,
            """{"type":"couponUse","params":{"couponId":"7","type":"2"}}""" to AllowanceSearchNewActivity::class.java,
            """{"type":"category","params":{"path":"12/34"}}""" to ClassificationActivity::class.java,
            """{"type":"goods","params":{"type":"goods","keyword":"苹果"}}""" to SearchActivity::class.java,
            """{"type":"message"}""" to NewMessageActivity::class.java,
            """{"type":"qrcode","params":{"url":"x"}}""" to ScanCodeNewActivity::class.java,
            """{"type":"login"}""" to LoginOneActivity::class.java,
            """{"type":"cart"}""" to MainActivity::class.java,
        )
        for ((json, screen) in table) {
            val (handled, started) = jump(json)
            assertTrue(json, handled)
            // Comparing class names, not just checking for non-null, catches a type that falls
            // through to the wrong screen. The JSON is the failure message, so a failure names its
            // row.
            assertEquals(json, screen.name, started?.component?.className)
        }
        // The values the screens read come from the params, under either of their names.
        assertEquals(103L, jump("""{"type":"goodsDetails","params":{"goodsId":"103"}}""").second!!.getLongExtra("product_id", 0))
        // orderType "4" must arrive as the int status extra 9, not 4, so the helper converts the
        // param before starting the list.
        assertEquals(9, jump("""{"type":"order","params":{"orderType":"4"}}""").second!!.getIntExtra("status", 0))
        // cart opens MainActivity rather than a screen of its own, and the extra_main_tab string
        // picks the tab.
        assertEquals("CART", jump("""{"type":"cart"}""").second!!.getStringExtra("extra_main_tab"))
    }

    @Test
    fun badOrUnknownJumpsOpenNothing() {
        signIn("13900044225")
        // The cases are a non-numeric id, a webview with no linkUrl, a type with no mapping and
        // text that isn't JSON. Each must return false without throwing.
        for (json in listOf(
            """{"type":"goodsDetails","params":{"id":"abc"}}""",
            """{"type":"webview","params":{}}""",
            """{"type":"teleport"}""",
            """not json""",
        )) {
            val (handled, started) = jump(json)
            assertFalse(json, handled)
            assertNull(json, started)
        }
    }

    @Test
    fun signedOutJumpsToPrivatePagesOpenLogin() {
        // There is no signIn here, so the session is signed out.
        val (handled, started) = jump("""{"type":"order","params":{"orderType":"1"}}""")
        assertTrue(handled)
        assertEquals(LoginOneActivity::class.java.name, started?.component?.className)
        // A second null pop shows that login replaced the order screen rather than being started
        // alongside it.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}

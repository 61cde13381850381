package com.galnelix.app.commerce

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.ui.paypassword.ui.activity.InputPasswordActivity
import com.galnelix.app.ui.paypassword.ui.activity.InputSetSuccessActivity
import com.galnelix.app.ui.paypassword.ui.activity.PhoneVerifyActivity
import com.galnelix.app.ui.paypassword.ui.activity.SendCaptchaActivity
import com.galnelix.app.ui.picpreview.PicturePreviewActivity
import com.galnelix.app.ui.product.CommentActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.shop.ShopMainFragment
import com.galnelix.app.ui.shop.cart.yuncai.YunCaiShopCartActivity
import com.galnelix.app.ui.store.StoreMapActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import com.galnelix.app.ui.search.SearchActivity as OldSearchActivity
import com.galnelix.app.ui.search.kt.activity.SearchActivity as SearchKtActivity

/** Every screen of the commerce folders opens as the program opens it, signed in, on the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CommerceScreensTest {

    @Test
    fun everyScreenOpens() {
        // A frame asks for no next one at once: the pages left open behind (the product page's and the home's banners scroll
        // on their own) would keep the main looper from going idle.
        ShadowChoreographer.setPaused(true)
        // What the launcher does once the user agrees to the privacy terms (SplashViewModel).
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        signIn("13900000201")
        // The device in Hangzhou: the product page, opened first, locates it and stores the position the checkout and the store map read.
        deviceInHangzhou()
        val buyNow = RequestPreOrderBean().apply {
            preOrderType = "buyNow"
            orderDetails = arrayListOf(RequestPreOrderBean.OrderDetailsBean().apply { productId = 101; attrValueId = 1011; productNum = 1 })
        }
        val starts: List<Pair<String, (Activity) -> Unit>> = listOf(
            "product" to { a -> ProductDetailsActivity.startActivity(a, 101L) },
            "comments" to { a -> CommentActivity.start(a, 101L) },
            "checkout" to { a -> PrepareOrderInfoActivity.start(a, buyNow) },
            "cart tab" to { a -> PageRouter.toMainActivity(a, MainTab.CART) },
            "yuncai cart" to { a -> YunCaiShopCartActivity.start(a) },
            "search" to { a -> OldSearchActivity.start(a, Intent().putExtra("intent_source", "大米")) },
            "search kt" to { a -> SearchKtActivity.start(a, null) },
            "store map" to { a -> StoreMapActivity.start(a, "101", "") },
            "picture preview" to { a -> PicturePreviewActivity.startActivity(a, 1, arrayListOf("a.png", "b.png")) },
            "phone verify" to { a -> PhoneVerifyActivity.startActivity(a) },
            "sms code" to { a -> SendCaptchaActivity.startActivity(a) },
            "pay password" to { a -> InputPasswordActivity.startActivity(a, "123456") },
            "password set" to { a -> InputSetSuccessActivity.startActivity(a) },
        )
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val failed = mutableListOf<String>()
        for ((name, start) in starts) {
            try {
                start(host)
                val intent = shadowOf(host).nextStartedActivity
                assertNotNull("$name starts a screen", intent)
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val controller = Robolectric.buildActivity(cls, intent).setup()
                // The router's jump reaches the running main screen (singleTask) as a new intent.
                if (name == "cart tab") controller.newIntent(intent)
                idleUntil(name, 3_000) { true }
                assertFalse("$name stays open", controller.get().isFinishing)
                if (name == "cart tab") {
                    val tabs = (controller.get() as FragmentActivity).supportFragmentManager
                    idleUntil("the cart tab") { tabs.fragments.any { it is ShopMainFragment && it.isResumed } }
                }
                // Pages post work for half a second after resuming (the life tab's status bar): let it run before leaving.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                controller.pause().stop() // left stopped, not destroyed: a late answer would otherwise reach a destroyed page
            } catch (e: Throwable) {
                failed += "$name: $e\n" + trace(e) + (e.cause?.let { c -> "\n caused by $c\n" + trace(c) } ?: "")
            }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }

    private fun trace(e: Throwable) = e.stackTrace.filterIndexed { i, f -> i < 2 || f.className.startsWith("com.galnelix") }
        .take(6).joinToString("\n") { "   at $it" }
}

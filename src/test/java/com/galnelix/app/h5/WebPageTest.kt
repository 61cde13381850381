/*
 * Drives H5 screens end to end under the stubbed application. Each test signs in, has the page
 * router start a page from a bare host activity, then builds the started intent's activity itself,
 * because Robolectric only records started activities. The first test checks that the hosted
 * fragment loaded the url and that bridge messages open a native product screen and close the
 * page. The second fetches the start config, opens the agreements screen and reads each agreement
 * page from the stub backend. The third clears a request flag on the app-wide model, opens
 * customer service and checks the chat page's fragment.
 */
package com.galnelix.app.h5

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.ApplicationViewModel
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.mine.setting.ProtocolActivity
import org.robolectric.shadows.ShadowSystemClock
import com.live.module.core.mmkv.AppSettings
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.kunminx.architecture.ui.scope.ViewModelScope
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An H5 page: CommonFragmentActivity hosts WebviewFragmentNew, loads the url, and the page's "ArkBridge" messages open
 * native screens; the platform's customer service opens its chat page the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class WebPageTest {

    /**
     * Depth-first search for the first WebView in a view tree: a WebView is returned without
     * looking inside it, and any other leaf gives null.
     */
    private fun webViewOf(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pageLoadsAndItsBridgeOpensScreens() {
        signIn("13900044233")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PageRouter.toCommonWebViewPage("https://h5.example/aggregation/activity", "活动", host)
        // Robolectric records started activities without creating them, so the intent the router
        // started is taken from the host and its activity is built here.
        val page = Robolectric.buildActivity(CommonFragmentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs one second of main-looper time so that delayed work the page posts on start has run
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val fragment = page.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue(fragment is WebviewFragmentNew)
        // The WebView may sit anywhere in the fragment's layout, so the tree is searched for it.
        val webView = webViewOf(fragment!!.requireView())!!
        // startsWith instead of equality lets the page add query parameters to the url, and the
        // loaded url becomes the failure message.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://h5.example/aggregation/activity"))

        // The page's script reaches native code through the interface registered under this name,
        // so calling it directly sends the same message the script would.
        val bridge = shadowOf(webView).getJavascriptInterface("ArkBridge") as WebAppInterface
        // The id travels as the string "103" in params, and the assertions below expect it as the
        // long 103 under product_id.
        bridge.nativeMessage("""{"type":"goodsDetails","params":{"id":"103"}}""")
        // Lets work the message posted to the main looper run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, opened.component?.className)
        assertEquals(103L, opened.getLongExtra("product_id", 0))

        // Checked first so that the later assertion shows the back message, and no earlier step,
        // finished the page.
        assertFalse(page.isFinishing)
        bridge.nativeMessage("""{"type":"back"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the page's back closes the H5 screen when it has no history", page.isFinishing)
    }

    @Test
    fun theAgreementsOpenWithTheirTitleAndText() {
        signIn("13900033908")
        // The start config, as the start asks it (its H5 domain leads the agreements' addresses).
        val appModel = ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java)
        (ApplicationViewModel::class.java.getDeclaredField("isStartConfigRequesting").apply { isAccessible = true }
            .get(appModel) as AtomicBoolean).set(false)
        // The flag cleared just above keeps a fetch that an earlier test left marked in progress
        // on the shared model from blocking this forced one.
        appModel.fetchStartConfig(force = true)
        // Polls until the config exists and has a non-empty H5 domain, so an absent config or a
        // blank domain keeps the wait going.
        idleUntil("the start config") { !AppSettings.startConfig?.h5DomainUrl.isNullOrEmpty() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ProtocolActivity.start(host, null)
        val protocols = Robolectric.buildActivity(ProtocolActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // each agreement is listed once: one row carries the newer page's id and the older page's tag
        val list = protocols.findViewById<View>(R.id.tv_platform).parent as ViewGroup
        // Only TextView children of the rows' parent are collected, in order, so the screen must
        // show exactly these six rows with none repeated.
        assertEquals(listOf("用户协议", "隐私政策", "平台政策", "账户注销", "商家入驻协议", "消费者权益保障措施说明"),
            (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? android.widget.TextView)?.text?.toString() })
        // Each pair joins a row's id with the title its agreement page is expected to show.
        for ((row, title) in listOf(R.id.tv_delete to "账户注销须知", R.id.tv_platform to "平台政策")) {
            // Moves the clock a second past the previous click so the two clicks are not at the
            // same instant.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            protocols.findViewById<View>(row).performClick()
            // The click starts a page whose address travels under extra_url, and the non-null
            // assertion fails the test if it is missing.
            val url = shadowOf(protocols).nextStartedActivity.getStringExtra("extra_url")!!
            // The address must begin with the stub backend's base url and the agreement path, so
            // its text can be fetched from the stub directly.
            assertTrue(url, url.startsWith(StubbedApp.backend.baseUrl() + "h5/agreement/"))
            // The page must show the title both as its heading and inside book-title marks.
            val text = java.net.URL(url).readText()
            assertTrue(text, text.contains("<h1>$title</h1>") && text.contains("《$title》"))
        }
    }

    @Test
    fun platformCustomerServiceOpensTheChatPage() {
        signIn("13900000332")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val appModel = ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java)
        // The app-wide model outlives the tests of this JVM: a request an earlier test left on its (dropped) looper never ends.
        (ApplicationViewModel::class.java.getDeclaredField("isChatUrlRequesting").apply { isAccessible = true }
            .get(appModel) as AtomicBoolean).set(false)
        // The chat page starts only after a request, so its intent is polled for instead of read
        // once.
        PageRouter.toService(host, host)
        var chat: Intent? = null
        // Each poll takes the next started activity and stops at the first one found.
        idleUntil("the chat page") { chat = shadowOf(host).nextStartedActivity; chat != null }
        assertEquals(StubbedApp.backend.baseUrl() + "h5/kefu", chat!!.getStringExtra("extra_url"))
        val text = java.net.URL(chat!!.getStringExtra("extra_url")).readText()
        assertTrue(text, text.contains("<h1>在线客服</h1>") && text.contains("请问有什么可以帮您"))
        // The chat intent, opened in the common page host, is expected to get the customer-service
        // fragment rather than the general web one.
        val page = Robolectric.buildActivity(CommonFragmentActivity::class.java, chat).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.content) is WebviewKefuFragment)
    }
}

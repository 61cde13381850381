/*
 * Signs a user in, opens a product page, clicks its customer-service entry and finds the
 * WebviewKefuActivity intent among the activities the page started. From that intent it checks
 * what the chat screen loads, how it behaves when brought back, or which chatUserType the intent
 * carries. Chat intents are found by draining nextStartedActivity, so every intent read is used up
 * and a later search sees only starts made after it.
 */
package com.galnelix.app.page.kefu

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.KefuGoodsBean
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product page's customer-service entry fetches the user's service token and opens the chat about that product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class KefuTest {

    @Test
    fun customerServiceOpensTheChatWithTheProduct() {
        signIn("13900000220")
        // Product 103 is opened for every test, and each test waits until its details have loaded
        // before clicking.
        val page = open(ProductDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("product_id", 103L)).get()
        idleUntil("the product") { page.viewStates.details.get()?.productInfo != null }
        page.findViewById<android.view.View>(R.id.tv_customer_service).performClick()
        var next: Intent? = null
        idleUntil("the chat to open") {
            // generateSequence drains started intents until none is left, skipping any not for the
            // chat; the wait repeats until one arrives.
            next = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == WebviewKefuActivity::class.java.name }
            next != null
        }
        val chat = open(WebviewKefuActivity::class.java, next).get()
        // The token and chatUserType are read from the last URL the WebView was asked to load.
        val url = shadowOf(chat.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.contains("token=kefu-") && url.contains("chatUserType=3"))
    }

    @Test
    fun comingBackToTheChatKeepsThePageLoaded() {
        signIn("13900000221")
        val page = open(ProductDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("product_id", 103L)).get()
        idleUntil("the product") { page.viewStates.details.get()?.productInfo != null }
        page.findViewById<android.view.View>(R.id.tv_customer_service).performClick()
        var next: Intent? = null
        idleUntil("the chat to open") {
            next = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == WebviewKefuActivity::class.java.name }
            next != null
        }
        // The controller is kept so the chat can be taken through pause, stop, restart and resume.
        val chat = open(WebviewKefuActivity::class.java, next)
        val web = chat.get().findViewById<WebView>(R.id.webView)
        // From now on a load of the chat page finishes, and a finished load sends the product card into the chat.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        // The user goes to the album or the camera and comes back: the chat stays as it was, not loaded afresh.
        chat.pause().stop().restart().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Null means no JavaScript was evaluated after coming back, so the finished-load step did
        // not run again.
        assertNull(shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun customerServiceAfterTheFeedbackChatStillSendsTheProduct() {
        signIn("13900000228")
        val page = open(ProductDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("product_id", 103L)).get()
        idleUntil("the product") { page.viewStates.details.get()?.productInfo != null }
        /** The chat that the page opens next, with its chatUserType. */
        fun chat(): Int {
            var next: Intent? = null
            idleUntil("the chat to open") {
                next = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == WebviewKefuActivity::class.java.name }
                next != null
            }
            // The chatUserType comes from the KefuGoodsBean extra; the cast throws if the intent
            // has no such extra.
            return (next!!.getSerializableExtra("intent_source") as KefuGoodsBean).chatUserType
        }
        // The menu's feedback opens the guest chat.
        page.findViewById<android.view.View>(R.id.v_menu).performClick()
        settle()
        val menu = laidOut(popup(page).findViewById<RecyclerView>(R.id.rv_menu))
        // Position 5 of the menu is the feedback entry.
        menu.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(4, chat())
        page.findViewById<android.view.View>(R.id.tv_customer_service).performClick()
        // The customer-service entry still opens chatUserType 3 after the feedback chat used 4, so
        // each chat is opened with its own type.
        assertEquals(3, chat())
    }
}

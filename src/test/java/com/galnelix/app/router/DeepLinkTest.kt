/*
 * Checks that MainActivity, started with a view intent or with push extras, goes on to start the
 * right page. openMain builds the main screen, idles the main looper for two seconds so posted
 * routing can run, and drains every intent the application has recorded. Each test searches that
 * list, because the main screen may start other screens as well. Codes come from code(), which
 * Base64-encodes the JSON in the URL-safe alphabet with no padding or line breaks, so the code can
 * sit in a query string as it is.
 */
package com.galnelix.app.router

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import com.galnelix.app.MainActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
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

/**
 * Links from outside reach the main screen: a shared link's `code` (Base64 JSON {path,id,url}) opens its page
 * (DeepLinkParamsParser + DeepLinkJumpUtils), and a push notification's extras open theirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class DeepLinkTest {

    private fun code(json: String) = Base64.encodeToString(json.toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)

    /** Opens the main screen with the intent and returns the screens it starts. */
    private fun openMain(intent: Intent): List<Intent> {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // setClass keeps the caller's action, data and extras and only retargets the intent at
        // MainActivity.
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Draining until null leaves the application's queue empty, so one openMain call never
        // sees intents left over from the previous one.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun sharedLinksOpenTheirPages() {
        signIn("13900000321")
        val table = listOf(
            """{"path":"goods","id":103}""" to ProductDetailsActivity::class.java,
            """{"path":"shop","id":1}""" to MerchantActivity::class.java,
            """{"path":"webview","url":"https://h5.example/page?id=1"}""" to CommonFragmentActivity::class.java,
        )
        for ((json, screen) in table) {
            val started = openMain(Intent(Intent.ACTION_VIEW, Uri.parse("galnelix://open?code=" + code(json))))
            val target = started.filter { it.component?.className == screen.name }
            // Exactly one match is required, so opening the same page twice also fails. The
            // message lists every class that was started.
            assertEquals(json + " -> " + started.map { it.component?.className }, 1, target.size)
        }
        // The same code also works under an https link, and the JSON's url reaches the web screen
        // as extra_url.
        val web = openMain(Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.example/s?code=" + code("""{"path":"webview","url":"https://h5.example/x"}"""))))
        assertEquals("https://h5.example/x", web.single { it.component?.className == CommonFragmentActivity::class.java.name }.getStringExtra("extra_url"))
    }

    @Test
    fun aCodeWithPlusAndEncodedPaddingOpensItsPage() {
        signIn("13900000324")
        val json = """{"path":"webview","url":"https://h5.example/~event"}"""
        // This uses the standard alphabet with padding, unlike code(). The assertion confirms that
        // the encoded text really contains '+' and ends in == before the test relies on it.
        val code = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        assertTrue(code, '+' in code && code.endsWith("=="))
        // Padding is percent-encoded as %3D while '+' stays raw, so the parser must handle both
        // forms inside one query value.
        val started = openMain(Intent(Intent.ACTION_VIEW, Uri.parse("galnelix://open?code=" + code.replace("=", "%3D"))))
        assertEquals("https://h5.example/~event", started.single { it.component?.className == CommonFragmentActivity::class.java.name }.getStringExtra("extra_url"))
    }

    @Test
    fun pushExtrasOpenTheirPages() {
        signIn("13900000322")
        // A push protocol goes through the same {type, params} mapping as backend jumps. The id
        // "2" must reach the shop page as merId 2L.
        val byProtocol = openMain(Intent().putExtra(MainActivity.EXTRA_PUSH_PROTOCOL, """{"type":"shopDetails","params":{"id":"2"}}"""))
        assertEquals(2L, byProtocol.single { it.component?.className == MerchantActivity::class.java.name }.getLongExtra("merId", 0))
        // With no protocol, the numeric type and a type/id activity string are used. 19 with
        // product/103 opens the product with id 103.
        val byType = openMain(Intent().putExtra(MainActivity.EXTRA_PUSH_URL_TYPE, "19").putExtra(MainActivity.EXTRA_PUSH_ACTIVITY, "product/103"))
        assertTrue(byType.any { it.component?.className == ProductDetailsActivity::class.java.name && it.getLongExtra("product_id", 0) == 103L })
    }

    @Test
    fun linksWithoutAReadableCodeOpenNothing() {
        signIn("13900000323")
        // The cases are no code, a code that won't decode, JSON that is an array rather than an
        // object, and a path outside the three page paths.
        for (uri in listOf("galnelix://open", "galnelix://open?code=%%%", "galnelix://open?code=" + code("""["goods"]"""),
                "galnelix://open?code=" + code("""{"path":"login"}"""))) {
            val started = openMain(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            // Other starts are allowed here; only the three target pages are forbidden.
            assertTrue(uri + " -> " + started, started.none { it.component?.className in setOf(ProductDetailsActivity::class.java.name, MerchantActivity::class.java.name, CommonFragmentActivity::class.java.name) })
        }
    }
}

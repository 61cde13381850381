/*
 * Calls JumpUtils.jumpByType directly from a plain host activity and reads back the single intent
 * each call starts. When a type needs content, the content is a prefix and an id joined by a
 * slash, and the opened screen receives the id. Types 1, 11 and 39 pass null content. The second
 * test checks that content without a usable id segment, an empty link and an unmapped type start
 * nothing.
 */
package com.galnelix.app.router

import androidx.fragment.app.FragmentActivity
import com.galnelix.app.MainActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.allowance.AllowanceNewActivity
import com.galnelix.app.ui.balance.BalanceActivity
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older numeric jump types (banners, push, home modules): JumpUtils.jumpByType(type, content, text). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LegacyJumpTypeTest {

    /**
     * One host is shared by all rows. Each row pops its intent at once, so no row sees another
     * row's start.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun eachTypeOpensItsScreen() {
        signIn("13900044227")
        // Each row holds the type, the content and the expected screen. "标题" is passed as the text
        // for every row.
        val table = listOf(
            Triple(0, "https://h5.example/b", CommonFragmentActivity::class.java),
            Triple(1, null, MainActivity::class.java),
            Triple(11, null, AllowanceNewActivity::class.java),
            Triple(19, "product/103", ProductDetailsActivity::class.java),
            Triple(20, "shop/1", MerchantActivity::class.java),
            Triple(21, "order/SO2", OrderDetailActivity::class.java),
            Triple(25, "category/12", SearchActivity::class.java),
            Triple(39, null, BalanceActivity::class.java),
            Triple(40, "orders/4", OrderListNewActivity::class.java),
        )
        for ((type, content, screen) in table) {
            JumpUtils.jumpByType(host, type, content, "标题")
            val started = shadowOf(host).nextStartedActivity
            assertEquals("type $type", screen.name, started?.component?.className)
            // Only the segment after the slash becomes the extra: product/103 gives product_id
            // 103L.
            if (type == 19) assertEquals(103L, started!!.getLongExtra("product_id", 0))
            // As with the backend order jump, content orders/4 yields a status extra of 9.
            if (type == 40) assertEquals(9, started!!.getIntExtra("status", 0))
            // Type 25 opens search, not the category page, and carries "12" as a string under
            // intent_key.
            if (type == 25) assertEquals("12", started!!.getStringExtra("intent_key"))
        }
    }

    @Test
    fun contentWithoutAnIdSegmentOpensNothing() {
        signIn("13900044229")
        // "103" has no slash, "abc" isn't numeric, type 0 gets an empty link, and type 7 must open
        // nothing even with a well-formed segment. text is null for all four cases.
        for ((type, content) in listOf(19 to "103", 20 to "shop/abc", 0 to "", 7 to "x/1")) {
            JumpUtils.jumpByType(host, type, content, null)
            assertNull("type $type content $content", shadowOf(host).nextStartedActivity)
        }
    }
}

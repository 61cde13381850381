/*
 * Robolectric tests for the member shop pages. They check the signed-in member's name, the
 * category tabs and a grid that narrows when a category tab is tapped. They also follow a category
 * card from the entry page to its product list, and check the points figure before and after
 * StubbedApp.backend expires the member's points. Product rows are told apart from other rows by
 * item type 2.
 */
package com.galnelix.app.page

import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.ui.page.member.MemberBuyActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.page.main.texts
import com.galnelix.app.ui.member.MemberBuyCategoryActivity
import com.galnelix.app.ui.member.MemberGoodsCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member shop shows the member and all member products; a category tab narrows the grid to that category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MemberBuyTest {

    /**
     * Only items of type 2 hold a ProductItemBean; other types are non-product rows and are
     * skipped before the cast.
     */
    private fun MemberBuyActivity.names() = items.filter { it.type == 2 }.map { (it.itemData as ProductItemBean).name }

    @Test
    fun categoryTabNarrowsTheProducts() {
        signIn("13900000214")
        val page = open(MemberBuyActivity::class.java).get()
        // Waits for both the category tabs and the items, since they load separately.
        idleUntil("the member shop") { page.categoryLayout.childCount > 0 && page.items.isNotEmpty() }
        assertEquals("用户0214", page.userNameView.text.toString())
        assertEquals(listOf("推荐", "食品生鲜", "家居日用"), page.categories.map { it.name })
        // Their first page: 20 of the 22.
        assertEquals(20, page.names().size)

        // Child 2 is the third tab, 家居日用; index 0 is 推荐.
        page.categoryLayout.getChildAt(2).performClick()
        idleUntil("the category") { page.names().size == 2 }
        assertEquals(listOf("纯棉毛巾", "浴巾套装"), page.names())
    }

    @Test
    fun categoryEntryOpensThatCategorysProducts() {
        signIn("13900002140")
        val entry = com.galnelix.app.page.open(MemberBuyCategoryActivity::class.java).get()
        // 积分: the points held, the sign-up's 100 (once they expire, 0: below).
        idleUntil("the member's points") { entry.findViewById<TextView>(R.id.tv_points_value).text.toString() == "100" }
        val cards = entry.findViewById<RecyclerView>(R.id.rv_product)
        idleUntil("the member categories") { laidOut(cards).childCount >= 2 }
        // The second card, 家居日用.
        cards.getChildAt(1).findViewById<View>(R.id.riv_category).performClick()
        val next = shadowOf(entry).nextStartedActivity
        // The tapped card passes its category as the string extra category_id, here 2.
        assertEquals("2", next.getStringExtra("category_id"))
        // The recorded intent is replayed, so the category page receives that extra.
        val page = com.galnelix.app.page.open(MemberGoodsCategoryActivity::class.java, next).get()
        val products = page.supportFragmentManager.findFragmentById(R.id.fm_member_goods_category)!!.requireView().findViewById<RecyclerView>(R.id.rv_menu)
        idleUntil("the category's products") { (products.adapter?.itemCount ?: 0) > 0 && laidOut(products).childCount > 0 }
        val shown = texts(products)
        // The shown texts are the failure message; the category's product must appear and a
        // product from another category must not.
        assertTrue(shown.toString(), shown.contains("纯棉毛巾") && !shown.contains("红富士苹果"))
        StubbedApp.backend.expirePoints("13900002140")
        val again = com.galnelix.app.page.open(MemberBuyCategoryActivity::class.java).get()
        // A newly opened entry page must read the points again and show 0 after they expire.
        idleUntil("the expired points") { again.findViewById<TextView>(R.id.tv_points_value).text.toString() == "0" }
    }
}

package com.galnelix.app.page

import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.PageB.open
import com.galnelix.app.ui.page.member.MemberBuyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member shop shows the member and all member products; a category tab narrows the grid to that category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MemberBuyTest {

    private fun MemberBuyActivity.names() = items.filter { it.type == 2 }.map { (it.itemData as ProductItemBean).name }

    @Test
    fun categoryTabNarrowsTheProducts() {
        signIn("13900000214")
        val page = open(MemberBuyActivity::class.java).get()
        idleUntil("the member shop") { page.categoryLayout.childCount > 0 && page.items.isNotEmpty() }
        assertEquals("用户0214", page.userNameView.text.toString())
        assertEquals(listOf("推荐", "食品生鲜", "家居日用"), page.categories.map { it.name })
        assertEquals(6, page.names().size)

        page.categoryLayout.getChildAt(2).performClick()
        idleUntil("the category") { page.names().size == 2 }
        assertEquals(listOf("纯棉毛巾", "浴巾套装"), page.names())
    }
}

package com.galnelix.app.page

import android.view.inputmethod.EditorInfo
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.PageB.lastToast
import com.galnelix.app.page.PageB.open
import com.galnelix.app.ui.page.member.MemberSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A keyword searched on the member search page lists the member products that match it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MemberSearchTest {

    private fun search(keyword: String): MemberSearchActivity {
        val page = open(MemberSearchActivity::class.java).get()
        page.searchInput.setText(keyword)
        page.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil("the results") { page.items.isNotEmpty() }
        assertEquals(keyword, page.keyView.text.toString())
        return page
    }

    @Test
    fun keywordListsMatchingProducts() {
        signIn("13900000209")
        val page = search("苹果")
        assertEquals(listOf("红富士苹果", "冰糖心苹果"), page.items.map { (it.itemData as ProductItemBean).name })
    }

    @Test
    fun noMatchShowsOnePlaceholder() {
        signIn("13900000210")
        val page = search("不存在的商品")
        assertEquals(1, page.items.size)
        assertEquals(true, page.items[0].type != 2)
    }
}

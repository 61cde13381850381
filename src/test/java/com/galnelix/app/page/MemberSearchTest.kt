/*
 * Robolectric tests that search the member products by keyword, on both an older and a newer
 * search page. The search helper types the keyword, fires the IME search action and waits for
 * results. The tests then check the matching product names, the keyword echoed on the page, and
 * the single placeholder item shown when nothing matches.
 */
package com.galnelix.app.page

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.MinePages.open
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
        // The search runs on the IME search action, not on typing, so setText alone starts
        // nothing.
        page.searchInput.setText(keyword)
        page.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil("the results") { page.items.isNotEmpty() }
        // The page echoes the searched keyword in keyView.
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
    fun keyboardSearchOnTheNewerPageListsMatchingProducts() {
        signIn("13900005211")
        val page = open(com.galnelix.app.ui.member.MemberSearchActivity::class.java).get()
        val input = page.findViewById<EditText>(R.id.et_input)
        input.setText("苹果")
        // The keyboard's search key: its editor action comes with no key event.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // searchAdapter may be null until results arrive, so the wait treats null as not ready.
        idleUntil("the results") { page.searchAdapter?.data?.isNotEmpty() == true }
        assertEquals(listOf("红富士苹果", "冰糖心苹果"), page.searchAdapter!!.data.map { (it.itemData as ProductItemBean).name })
        // Both matches must also be drawn as rows, not only held by the adapter.
        assertEquals(2, laidOut(page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_product)).childCount)
    }

    @Test
    fun noMatchShowsOnePlaceholder() {
        signIn("13900000210")
        val page = search("不存在的商品")
        // With no match, the list holds one item.
        assertEquals(1, page.items.size)
        // That one item is not of the product type 2, so it is a placeholder rather than a result.
        assertEquals(true, page.items[0].type != 2)
    }
}

/*
 * Tests two search pages, the older SearchActivity and the newer one imported as SearchKtActivity,
 * against the stubbed backend. Each test signs in its own phone number first. Pages are opened the
 * way the program opens them: start records an intent on the shared host, and the page is built
 * from the host's next started intent. A search is fired through the editor's IME search action.
 * Results, history chips and prompts are then read from the view tree, waiting with idleUntil
 * wherever the answer comes asynchronously.
 */
package com.galnelix.app.commerce

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.search.SearchActivity
import com.galnelix.app.ui.first
import com.galnelix.app.ui.texts
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.settle
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog
import com.galnelix.app.ui.search.kt.fragment.SearchKtFragment
import com.galnelix.app.ui.search.kt.fragment.SearchShopKtFragment
import com.galnelix.app.widget.dialog.CommonDialog
import com.google.android.material.tabs.TabLayout
import com.galnelix.app.ui.search.kt.activity.SearchActivity as SearchKtActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search page: a typed keyword lists its products and is kept in the history the next search page shows; the history can be emptied;
 * the newer search page lists a keyword's products, and its shops tab the shops of a keyword; its history is deleted once the user confirms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SearchHistoryTest {

    /**
     * Built on first use and kept for the test instance. Every page is started from it, so
     * shadowOf(host).nextStartedActivity returns the intent the latest start just recorded.
     */
    private val host by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /**
     * Each call builds a new older search page. A second call within one test is how the history
     * left by a first search is seen on a fresh page.
     */
    private fun open(): SearchActivity {
        SearchActivity.start(host, null)
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun aSearchedKeywordListsItsProductsAndStaysInTheHistory() {
        signIn("13900000241")
        val search = open()
        val input = search.findViewById<EditText>(R.id.et_input)
        input.setText("米")
        // Sets the keyword, then fires the same action the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.searchFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The stub answers 米 with exactly two products, so any other count keeps the test waiting
        // and it fails.
        idleUntil("the results") { (results.adapter?.itemCount ?: 0) == 2 }
        assertEquals("米", search.findViewById<TextView>(R.id.tv_key).text.toString())

        val next = open()
        val history = next.historyFragment.requireView().findViewById<FlexboxLayout>(R.id.flex_history)
        // One chip per stored keyword: a count of exactly one means the single search was kept,
        // and kept once.
        idleUntil("the history") { history.childCount == 1 }
        assertEquals("米", history.getChildAt(0).findViewById<TextView>(R.id.tv_key).text.toString())
    }

    @Test
    fun theHistoryIsEmptiedOnceTheUserConfirms() {
        signIn("13900000287")
        val search = open()
        search.findViewById<EditText>(R.id.et_input).apply { setText("毛巾"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idleUntil("the results") { (search.searchFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        val next = open()
        val history = next.historyFragment.requireView()
        idleUntil("the history") { history.findViewById<FlexboxLayout>(R.id.flex_history)?.childCount == 1 }
        // The delete icon does not clear anything at once. It raises a SearchDeleteDialog added
        // under the content view, which the next wait looks for.
        history.findViewById<View>(R.id.iv_delete).performClick()
        val content = next.findViewById<ViewGroup>(android.R.id.content)
        var confirm: View? = null
        // The last matching dialog is the newest one. The wait ends only once its confirm button
        // is actually shown, not merely present.
        idleUntil("the delete prompt") { confirm = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<SearchDeleteDialog<*>>().lastOrNull()?.findViewById(R.id.tv_confirm); confirm?.isShown == true }
        confirm!!.performClick()
        // The history counts as emptied once tv_empty is showing.
        idleUntil("the emptied history") { history.findViewById<View>(R.id.tv_empty).isShown }
    }

    @Test
    fun aPriceOfOnlyAPointIsNoRange() {
        signIn("13900000294")
        val search = open()
        search.findViewById<EditText>(R.id.et_input).apply { setText("米"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = search.searchFragment.requireView()
        idleUntil("the results") { (results.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        results.findViewById<EditText>(R.id.et_max_price).setText("50")
        // The maximum is set to 50 and then the minimum to a lone point. The confirm label must
        // stay 确定, showing the point was not read as a price that forms a range with 50.
        results.findViewById<EditText>(R.id.et_min_price).setText(".")
        assertEquals("确定", results.findViewById<TextView>(R.id.tv_confirm).text.toString())
    }

    @Test
    fun theNewerSearchPagesShopsTabListsTheShopsOfAKeyword() {
        val page = newerSearch("13900000591", "农场")
        // Index 1 is the shops tab. The wait below then looks for the SearchShopKtFragment among
        // searchMainFragment's child fragments until its view exists.
        first(page.searchMainFragment.requireView(), TabLayout::class.java)!!.getTabAt(1)!!.select()
        var shops: SearchShopKtFragment? = null
        idleUntil("the shops tab") { shops = page.searchMainFragment.childFragmentManager.fragments.filterIsInstance<SearchShopKtFragment>().firstOrNull(); shops?.view != null }
        revealText(shops!!.requireView(), "鲜果农场")
        // Once the shop's name is found in the tab's view, the fragment's list must hold exactly
        // that one shop.
        assertEquals(listOf("鲜果农场"), shops!!.list.map { it.name })
    }

    /** The newer search page, opened as the program opens it, after searching [keyword]. */
    private fun newerSearch(phone: String, keyword: String): SearchKtActivity {
        signIn(phone)
        SearchKtActivity.start(host, null)
        val page = Robolectric.buildActivity(SearchKtActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The search is fired but not waited for: callers wait through results() or through checks
        // of their own.
        page.findViewById<EditText>(R.id.et_input).apply { setText(keyword); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        return page
    }

    /** The newer search page's product results once its search has ended (listed or failed). */
    private fun results(page: SearchKtActivity): SearchKtFragment {
        var results: SearchKtFragment? = null
        idleUntil("the results") {
            results = page.searchMainFragment.childFragmentManager.fragments.filterIsInstance<SearchKtFragment>().firstOrNull()
            // The fragment may not exist on early polls, and the let with == true turns that null
            // into false so polling continues.
            results?.let { !it.viewModel.uiState.value.skeletonVisible } == true
        }
        return results!!
    }

    @Test
    fun theNewerSearchPageListsTheProductsOfAKeyword() {
        val page = newerSearch("13900000292", "米")
        val results = results(page).requireView()
        revealText(results, "五常稻花香米")
        revealText(results, "东北大米")
    }

    /** The price tab's first tap sorts a keyword's products from the cheapest up. */
    @Test
    fun theNewerSearchPagesPriceTabSortsFromTheCheapestUp() {
        val page = newerSearch("13900009361", "香")
        val results = results(page).requireView()
        // view_price is the newer page's price tab. Names are trimmed before comparing, and only
        // rows laidOut returns are read, so all four must be laid out.
        results.findViewById<View>(R.id.view_price).performClick()
        val list = results.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil("the products by price") {
            // Reading the names rather than a count means the wait also fails if the stub's four
            // products come back in any other order.
            texts(laidOut(list), R.id.tv_name).map { it.trim() } == listOf("库尔勒香梨", "徐香猕猴桃", "香蕉", "五常稻花香米")
        }
    }

    /** On the search page, the price sort's second tap (after 高到低) sorts from the cheapest up. */
    @Test
    fun thePriceSortsSecondTapSortsFromTheCheapestUp() {
        signIn("13900009362")
        val search = open()
        search.findViewById<EditText>(R.id.et_input).apply { setText("香"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = search.searchFragment.requireView()
        val list = results.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil("the results") { (list.adapter?.itemCount ?: 0) == 4 }
        // Each tap waits for the answers before it (a next page is asked as the list is laid out), and its list is read once its own are in.
        settle()
        // The older page's rows hold their names in tv, not tv_name as on the newer page.
        results.findViewById<View>(R.id.tv_price).performClick()
        settle()
        assertEquals(listOf("五常稻花香米", "香蕉", "徐香猕猴桃", "库尔勒香梨"), texts(laidOut(list), R.id.tv).map { it.trim() })
        settle()
        results.findViewById<View>(R.id.tv_price).performClick()
        settle()
        // The second tap gives the exact reverse of the first tap's order, so the two asserts
        // together check the toggle.
        assertEquals(listOf("库尔勒香梨", "徐香猕猴桃", "香蕉", "五常稻花香米"), texts(laidOut(list), R.id.tv).map { it.trim() })
    }

    @Test
    fun theNewerSearchPagesHistoryIsDeletedOnceTheUserConfirms() {
        val page = newerSearch("13900000617", "毛巾")
        // Called only to wait for the search to end before backing out; its return value is
        // unused.
        results(page)
        // On the newer page this goes back from the results to the history part, which is then
        // read through page.history.
        page.findViewById<View>(R.id.iv_back).performClick()
        val history = page.history.requireView()
        idleUntil("the history") { history.findViewById<FlexboxLayout>(R.id.flex_history)?.childCount == 1 }
        // The delete icon reveals tv_delete_all. Tapping that raises a CommonDialog, which is
        // searched for anywhere under the window's decor view.
        history.findViewById<View>(R.id.iv_delete).performClick()
        history.findViewById<View>(R.id.tv_delete_all).performClick()
        var prompt: CommonDialog? = null
        idleUntil("the delete prompt") { prompt = first(page.window.decorView, CommonDialog::class.java); prompt?.isShown == true }
        prompt!!.findViewById<View>(R.id.tv_confirm).performClick()
        // Done once the chip container is hidden or gone: a null lookup also ends the wait.
        idleUntil("the emptied history") { history.findViewById<FlexboxLayout>(R.id.flex_history)?.isShown != true }
    }
}

/*
 * Drives the cart two ways and checks what the server keeps against what the screens show. Some
 * tests call ShopCartViewModel directly, and others open the cart page through cartPage or the
 * main cart tab through mainCartTab and click their views. Each test signs in its own number and
 * fills the cart with addToCart. Every asynchronous answer is awaited with idleUntil. Most tests
 * recheck a saved count through a second ShopCartViewModel that reloads the list, so the assertion
 * reads the server's copy and not the tested instance's memory. The last test drains a product's
 * stock with another buyer's order and cancels that order in a finally block.
 */
package com.galnelix.app.commerce

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.ComponentActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.first
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.main.texts
import com.galnelix.app.net.RetrofitManger
import app.api.OrderApi
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.widget.dialog.CommonDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.dialog.ChangeCartNumDialog
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import com.galnelix.app.ui.shop.cart.ShopCartFragment
import com.galnelix.app.ui.shop.cart.dialog.HuanxinSubsidyDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cart counts its lines at its first opening and again after a delete in manage mode; the cart tab's steppers and delete: a count within stock is saved, one past the stock is refused, a deleted line is gone;
 * a count typed into the count dialog is saved; the subsidy detail shows the selected lines and their price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CartCountTest {

    /** Each product and SKU put in the signed-in user's cart, once, as the product page's 加入购物车 does. */
    private fun addToCart(vararg lines: Pair<Long, Long>) {
        // Each pair is a product id and a SKU id. Each line gets one call with a count of 1, so
        // adding the same pair twice would put it in twice.
        for ((id, sku) in lines) {
            // A new view model for each line means each wait watches only that line's addCartCall.
            // Waiting before the next add keeps the adds in order.
            val product = ProductDetailViewModel()
            product.addCart(id, sku, 1, null)
            // Any non-null answer ends the wait, whether it reports success or failure, so a
            // failed add shows up only in later assertions.
            idleUntil("add to cart") { product.addCartCall.value != null }
        }
    }

    /** The cart page, as the product page's 去购物车 opens it. */
    private fun cartPage(): CommonFragmentActivity {
        // A plain ComponentActivity serves only as a launcher, so launchActivity has a context
        // whose started intents shadowOf can read back.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // launchActivity only records an intent on the host. Nothing runs until the next line
        // builds an activity from that intent.
        CommonFragmentActivity.launchActivity(host, 1)
        // The recorded intent, with whatever extras launchActivity put on it, is replayed into a
        // real CommonFragmentActivity that goes through its full lifecycle.
        return Robolectric.buildActivity(CommonFragmentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The main screen with its 购物车 tab tapped. */
    private fun mainCartTab(): com.galnelix.app.MainActivity {
        // With frames paused, views that keep asking for the next frame cannot keep the main
        // looper busy, so idleUntil can reach idle.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(com.galnelix.app.MainActivity::class.java, Intent(app, com.galnelix.app.MainActivity::class.java)).setup().get()
        // The tab is found by its title text, and first throws if no child of the bar reads 购物车.
        val bar = main.viewBinding.llTabLayoutBg
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == "购物车" }.performClick()
        return main
    }

    @Test
    fun countsChangeWithinTheStockAndADeletedLineIsGone() {
        signIn("13900000261")
        addToCart(106L to 1061L)
        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart list") { cart.cartData.value.isNotEmpty() }
        // line() reads cartData again on each call, because every update replaces the list.
        // single() fails unless the fresh account holds exactly one line.
        fun line() = cart.cartData.value.flatMap { it.items }.single()

        // From the added count of 1, +1 asks for 2.
        cart.updateCount(line(), +1)
        idleUntil("the new count") { line().cartNum == 2 }
        // The wait lets the first update settle before the absolute update below reads line().
        idleUntil("the loading to end") { !cart.isLoading.value }
        // 浴巾套装 holds 25: the stepper refuses 26 before asking the server, and the saved count stays.
        cart.updateCountAbsolute(line(), 26)
        // A second view model reloads from the server, so the check sees the saved count and not
        // the copy held by cart.
        val again = ShopCartViewModel()
        again.getCartList()
        idleUntil("the cart again") { again.cartData.value.isNotEmpty() }
        // The 1 added plus 1 gives 2. The refused 26 leaves it unchanged.
        assertEquals(2, again.cartData.value.flatMap { it.items }.single().cartNum)

        cart.deleteItem(line())
        // The wait passes only once every group's items list is empty.
        idleUntil("the emptied cart") { cart.cartData.value.flatMap { it.items }.isEmpty() }
    }

    @Test
    fun aCountTypedIntoTheCountDialogIsSaved() {
        signIn("13900000291")
        addToCart(105L to 1051L)
        val page = cartPage()
        // The lambda picks the line's count label, and clicking it opens ChangeCartNumDialog.
        reveal(page.findViewById(R.id.rv_cart), "the cart line") { it.takeIf { v -> v.id == R.id.tv_count } }.performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        var dialog: ChangeCartNumDialog? = null
        // The dialog is a child of the content view, so it is found by scanning those children.
        // lastOrNull takes the newest if more than one is stacked. The lambda stores the match and
        // tests isShow in one pass.
        idleUntil("the count dialog") { dialog = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ChangeCartNumDialog>().lastOrNull(); dialog?.isShow == true }
        // setText replaces whatever the field held.
        dialog!!.findViewById<EditText>(R.id.et_count).setText("3")
        dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        // The label reads "3" only after the page has refreshed from the saved count.
        idleUntil("the new count shown") { page.findViewById<TextView>(R.id.tv_count).text.toString() == "3" }
        val cart = ShopCartViewModel().apply { getCartList() }
        idleUntil("the cart") { cart.cartData.value.isNotEmpty() }
        assertEquals(3, cart.cartData.value.flatMap { it.items }.single().cartNum)
    }

    /** Clearing the count field to type another number leaves it empty, so the number typed next is the count saved. */
    @Test
    fun aCountRetypedAfterClearingTheFieldIsSavedAsTyped() {
        signIn("13900009371")
        addToCart(105L to 1051L)
        val page = cartPage()
        reveal(page.findViewById(R.id.rv_cart), "the cart line") { it.takeIf { v -> v.id == R.id.tv_count } }.performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        var dialog: ChangeCartNumDialog? = null
        idleUntil("the count dialog") { dialog = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ChangeCartNumDialog>().lastOrNull(); dialog?.isShow == true }
        val field = dialog!!.findViewById<EditText>(R.id.et_count)
        // The dialog opens with the line's current count of 1 already in the field.
        assertEquals("1", field.text.toString())
        // Deleting the whole range empties the field, so the append below gives "4" and not "14"
        // or "41".
        field.text.delete(0, field.length())
        field.text.append("4")
        assertEquals("4", field.text.toString())
        dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil("the new count shown") { page.findViewById<TextView>(R.id.tv_count).text.toString() == "4" }
        val cart = ShopCartViewModel().apply { getCartList() }
        idleUntil("the cart") { cart.cartData.value.isNotEmpty() }
        assertEquals(4, cart.cartData.value.flatMap { it.items }.single().cartNum)
    }

    @Test
    fun theSubsidyDetailShowsTheSelectedLinesAndTheirPrice() {
        signIn("13900007303")
        addToCart(105L to 1051L, 104L to 1041L)
        val page = cartPage()
        // single() requires the page to host exactly one ShopCartFragment.
        val cart = page.supportFragmentManager.fragments.filterIsInstance<ShopCartFragment>().single()
        // The wait passes only once both added lines are selected, before the detail is opened.
        idleUntil("the two lines selected") { cart.viewModel.getSelectedItems().size == 2 }
        page.findViewById<View>(R.id.tv_subsidy_detail).performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        var detail: HuanxinSubsidyDetailDialog? = null
        idleUntil("the subsidy detail") { detail = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<HuanxinSubsidyDetailDialog>().lastOrNull(); detail?.isShow == true }
        assertEquals("已选2件商品", detail!!.findViewById<TextView>(R.id.tv_selected_count).text.toString())
        assertEquals("¥98.90", detail!!.findViewById<TextView>(R.id.tv_total_price_val).text.toString())
        // The list holds one row for each selected line.
        assertEquals(2, detail!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_products).adapter!!.itemCount)
    }

    @Test
    fun theCartCountsItsLinesAtItsFirstOpeningAndAfterADeleteInManageMode() {
        signIn("13900004201")
        // An address is added so the cart's address row has something to show.
        addAddress("吴十", "13900004201")
        addToCart(103L to 1031L, 101L to 1011L)
        // The cart page (the product page's 去购物车) lists both lines at its first opening, ticked as the stand-in keeps them.
        val page = cartPage()
        // The number in the checkout label counts the selected lines, 2 here.
        idleUntil("both lines counted on the cart page") { page.findViewById<TextView>(R.id.btn_checkout).text.toString() == "结算(2)" }

        // The main cart tab opens while the cart page stays open, so both screens show the same
        // server cart.
        val main = mainCartTab()
        // The chain returns null until the tab has inflated btn_checkout, and the wait simply
        // retries.
        val checkout = { main.findViewById<TextView>(R.id.btn_checkout)?.text?.toString() }
        idleUntil("both lines counted on the cart tab") { checkout() == "结算(2)" }
        // The tab's header names its two pages.
        assertEquals(listOf(true to "购物车", true to "收藏"),
            listOf(R.id.tv_cart_tab, R.id.tv_favorite_tab).map { main.findViewById<TextView>(it).let { tab -> tab.isShown to tab.text.toString() } })
        // The cart's address row reads the address alone.
        val address = listOf(page, main).map { it.findViewById<ViewGroup>(R.id.cons_address) }.first { it.isShown }
        // The row must hold a single text, and that text must contain the street.
        idleUntil("the cart's address") { texts(address).let { it.size == 1 && "文三路 8 号" in it[0] } }

        // Manage mode: 东北大米 ticked and deleted; leaving it counts the line left. The bar shows 删除 in place of 结算.
        assertEquals(listOf(true, false), listOf(R.id.btn_checkout, R.id.btn_delete).map { main.findViewById<View>(it).isShown })
        main.findViewById<View>(R.id.tv_manage).performClick()
        idleUntil("删除 in place of 结算") { listOf(R.id.btn_checkout, R.id.btn_delete).map { main.findViewById<View>(it).isShown } == listOf(false, true) }
        // laidOut forces a layout so childCount matches the rows shown. The lambda reads the list
        // again on each call because the recycler rebinds its rows.
        val rows = { laidOut(main.findViewById<RecyclerView>(R.id.rv_cart)).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } }
        idleUntil("the rice row") { rows().any { it.findViewById<TextView>(R.id.tvTitle)?.text == "东北大米" } }
        // Ticking the rice row's checkbox selects only that line for deletion.
        rows().first { it.findViewById<TextView>(R.id.tvTitle)?.text == "东北大米" }.findViewById<View>(R.id.cb_product).performClick()
        main.findViewById<View>(R.id.btn_delete).performClick()
        var prompt: CommonDialog? = null
        // first searches the whole window's view tree for the CommonDialog.
        idleUntil("the delete prompt") { prompt = first(main.window.decorView, CommonDialog::class.java); prompt?.isShown == true }
        prompt!!.findViewById<View>(R.id.tv_confirm).performClick()
        // The wait also needs the rows to be non-empty, so an empty list that is not yet laid out
        // cannot pass it.
        idleUntil("the rice gone") { rows().none { it.findViewById<TextView>(R.id.tvTitle)?.text == "东北大米" } && rows().isNotEmpty() }
        // A second tap leaves manage mode and brings 结算 back.
        main.findViewById<View>(R.id.tv_manage).performClick()
        idleUntil("the apples counted") { checkout() == "结算(1)" }
        main.findViewById<View>(R.id.btn_checkout).performClick()
        // Only the started intent is checked, and the checkout activity is not built.
        assertEquals(PrepareOrderInfoActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        val cart = ShopCartViewModel().apply { getCartList() }
        idleUntil("the cart") { cart.cartData.value.isNotEmpty() }
        // Only product 101 is left on the server once the rice line is deleted.
        assertEquals(listOf("101"), cart.cartData.value.flatMap { it.items }.map { it.productId })
    }

    @Test
    fun aLineAnotherBuyerBoughtOutIsListedAmongTheInvalidOnesOfTheCartTab() {
        // The first number owns the cart, and the second plays the other buyer.
        val (phone, other) = "13900033917" to "13900033918"
        signIn(phone)
        addAddress("郑十", phone)
        addToCart(105L to 1051L, 104L to 1041L)
        // Another buyer orders all the rice (5kg) left.
        val left = ShopCartViewModel().apply { getCartList() }.let { c ->
            idleUntil("the cart") { c.cartData.value.isNotEmpty() }
            // The rice line's whole stock is read, so the other buyer's order can take all of it.
            c.cartData.value.flatMap { it.items }.single { it.sku == "5kg" }.stock
        }
        signIn(other)
        // The other buyer orders that whole stock of product 104, SKU 1041, to an address of their
        // own.
        val orderNo = placeOrder(104, 1041L, left, addAddress("王五", other))
        // The try makes sure the cancel in finally runs even if an assertion fails.
        try {
            signIn(phone)
            val main = mainCartTab()
            val rows = { laidOut(main.findViewById<RecyclerView>(R.id.rv_cart)).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } }
            // Invalid rows are told apart by having a tv_reason view, and the first such row is
            // taken.
            val invalid = { rows().firstOrNull { it.findViewById<TextView>(R.id.tv_reason) != null } }
            idleUntil("the rice among the invalid lines") { invalid()?.findViewById<TextView>(R.id.tv_name)?.text == "五常稻花香米" }
            assertEquals("商品已售罄", invalid()!!.findViewById<TextView>(R.id.tv_reason).text.toString())
            // Section header rows carry a tv_clear view, and the one header found names a single
            // invalid line.
            assertEquals(listOf("失效商品1件"), rows().mapNotNull { it.findViewById<TextView>(R.id.tv_clear)?.let { _ -> it.findViewById<TextView>(R.id.tv_title).text.toString() } })
            // Rows with tvTitle are the valid lines, and only the towels remain among them.
            assertEquals(listOf("纯棉毛巾"), rows().mapNotNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() })
            // 结算 counts the valid line alone.
            idleUntil("the towels counted") { main.findViewById<TextView>(R.id.btn_checkout).text.toString() == "结算(1)" }
        } finally {
            // The other buyer cancels, and the rice is in stock again.
            signIn(other)
            // The cancel runs under the other buyer's session, and code 200 confirms the stock is
            // back.
            assertEquals(200, RetrofitManger.getInstance().getApiService(OrderApi::class.java).cancelOrderNo(orderNo).execute().body()!!.code)
        }
    }
}

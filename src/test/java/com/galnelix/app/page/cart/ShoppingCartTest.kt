package com.galnelix.app.page.cart

import androidx.appcompat.app.AppCompatActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment
import com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment
import com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog.SubsidyDetailDialog
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.orderDetail
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog
import com.galnelix.app.ui.page.product.dialog.OfflineResultDialog
import com.galnelix.app.page.pagec.idleUntilQuiet
import com.galnelix.app.page.pagec.idleUntilToasted
import com.galnelix.app.page.pagec.texts
import com.galnelix.app.page.pagec.withText
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older cart tab lists the cart, changes a line's count within stock, deletes a line after confirming, and details the selected lines' price;
 * its checkout pays by the pay type checked, and an offline transfer shows when to transfer and whom to tell. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ShoppingCartTest {

    private fun backendCart(): Map<String, Int> {
        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart") { cart.cartData.value.isNotEmpty() }
        return cart.cartData.value.flatMap { it.items }.associate { it.sku!! to it.cartNum }
    }

    /** The cart tab of a user who has put two products in the cart, once it lists them. */
    private fun cartTabWithTwoLines(phone: String): Pair<AppCompatActivity, ShoppingCarFragment> {
        signIn(phone)
        val product = ProductDetailViewModel()
        product.addCart(105L, 1051L, 1, null)
        idleUntil("add to cart") { product.addCartCall.value != null }
        product.addCart(104L, 1041L, 1, null)
        idleUntil("add to cart") { backendCart().size == 2 }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingCarMainFragment()).commitNow()
        settle()
        val cart = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ShoppingCarFragment>().single()
        idleUntil("the cart page") { cart.cartList.isNotEmpty() }
        return host to cart
    }

    @Test
    fun cartLinesAreChangedAndDeleted() {
        val (host, cart) = cartTabWithTwoLines("13900000221")
        fun find(sku: String): Pair<Int, Int> {
            cart.cartList.forEachIndexed { g, group -> group.cartInfoList.forEachIndexed { i, line -> if (line.sku == sku) return g to i } }
            error("no cart line $sku")
        }

        val (g, i) = find("白色")
        cart.cartListener.onCountChange(g, i, 3)
        idleUntil("the new count") { backendCart()["白色"] == 3 }
        var refused: com.kunminx.architecture.data.response.DataResult<String>? = null
        cart.productRequester.addCartResult.observeForever { refused = it }
        cart.cartListener.onCountChange(g, i, 500)
        idleUntil("the refused change") { refused?.responseStatus?.isSuccess == false }
        assertEquals(3, backendCart()["白色"])

        val (g2, i2) = find("5kg")
        cart.cartListener.onItemLongClick(null, g2, i2)
        settle()
        popup(host).findViewById<android.view.View>(R.id.tv_confirm).performClick()
        idleUntil("the delete") { backendCart().keys == setOf("白色") }
    }

    @Test
    fun subsidyDetailShowsTheSelectedLinesAndTheirTotal() {
        val (host, cart) = cartTabWithTwoLines("13900000274")
        val price = cart.requireView().findViewById<android.widget.TextView>(R.id.price_view)
        cart.requireView().findViewById<android.view.View>(R.id.rl_check_all).performClick()
        idleUntil("the selected total") { price.text.toString() == "¥98.90" }
        price.performClick()
        idleUntil("the subsidy detail") { runCatching { popup(host) is SubsidyDetailDialog }.getOrDefault(false) }
        val detail = popup(host)
        assertEquals("¥98.90", detail.findViewById<android.widget.TextView>(R.id.price_view_total).text.toString())
        // the two selected lines, then the cell that expands the grid
        assertEquals(3, detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_product).adapter!!.itemCount)
    }

    @Test
    fun checkoutPlacesTheOrderWithThePayTypeChecked() {
        val (host, cart) = cartTabWithTwoLines("13900000296")
        addAddress("钱七", "13900000296")
        cart.requireView().findViewById<android.view.View>(R.id.rl_check_all).performClick()
        idleUntil("the selected lines") { cart.requireView().findViewById<android.widget.TextView>(R.id.price_view).text.toString() == "¥98.90" }
        cart.requireView().findViewById<android.view.View>(R.id.tv_pay).performClick()
        idleUntil("the confirm sheet") { runCatching { popup(host) is ConfirmOrderDialog }.getOrDefault(false) }
        val sheet = popup(host) as ConfirmOrderDialog
        val rows = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_order)
        idleUntil("the pre-order") { (rows.adapter?.itemCount ?: 0) > 0 }
        // Each row is shown once, as the user scrolls the sheet: the pay row checks its default pay type.
        for (i in 0 until rows.adapter!!.itemCount) {
            rows.scrollToPosition(i)
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
        }
        sheet.findViewById<android.view.View>(R.id.tv_submit).performClick()
        idleUntil("the order") { sheet.orderNo != null }
        idleUntil("the payment request") { orderDetail(sheet.orderNo).payType == "weixin" }
        assertFalse(orderDetail(sheet.orderNo).isPaid)
    }

    @Test
    fun offlinePaymentShowsWhenToTransferAndWhomToTell() {
        val (host, cart) = cartTabWithTwoLines("13900000705")
        addAddress("吴十", "13900000705")
        cart.requireView().findViewById<android.view.View>(R.id.rl_check_all).performClick()
        idleUntil("the selected lines") { cart.requireView().findViewById<android.widget.TextView>(R.id.price_view).text.toString() == "¥98.90" }
        cart.requireView().findViewById<android.view.View>(R.id.tv_pay).performClick()
        idleUntil("the confirm sheet") { runCatching { popup(host) is ConfirmOrderDialog }.getOrDefault(false) }
        val sheet = popup(host) as ConfirmOrderDialog
        val rows = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_order)
        fun offlineRow(): android.view.View? {
            for (i in 0 until (rows.adapter?.itemCount ?: 0)) {
                rows.scrollToPosition(i)
                rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                rows.layout(0, 0, 1080, 1920)
            }
            return withText(rows, "线下支付")?.let { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View }.first { v -> v.tag is Int } }
        }
        fun showAll() = rows.findViewById<android.view.ViewGroup>(R.id.lin_pay_types)?.let { p ->
            (0 until p.childCount).map(p::getChildAt).firstOrNull { it.tag == -1 && it.visibility == android.view.View.VISIBLE } }
        idleUntil("the pay rows") { offlineRow() != null || showAll() != null }
        showAll()?.performClick()
        idleUntilQuiet()
        offlineRow()!!.performClick()
        idleUntilQuiet() // the pre-order asked again with the pay type chosen
        offlineRow()
        sheet.findViewById<android.view.View>(R.id.tv_submit).performClick()
        idleUntilToasted("the offline result") { runCatching { popup(host) is OfflineResultDialog<*> }.getOrDefault(false) }
        val shown = texts(popup(host))
        assertTrue(shown.toString(), shown[0].matches(Regex("请在\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}前完成线下转账")))
        assertTrue(shown.toString(), shown[1].startsWith("转账后请联系"))
        assertEquals("offline", orderDetail(sheet.orderNo).payType)
        assertFalse(orderDetail(sheet.orderNo).isPaid)
    }
}

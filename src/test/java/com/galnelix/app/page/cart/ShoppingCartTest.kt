/*
 * Runs the cart tab end to end under Robolectric against a live backend, reached through the app's
 * view models and Retrofit service. Each test signs a user in, seeds the cart through
 * ProductDetailViewModel and hosts ShoppingCarMainFragment, either in a bare activity or in the
 * older MainActivity. It then polls with idleUntil until the page's lists, popups or the backend
 * reach the expected state. backendCart reads the stored cart apart from the page, so the
 * assertions check what the server kept and not only what was drawn. Checkout tests go through
 * confirmSheet and showRows before submitting, and tests that empty a product's stock cancel that
 * order in a finally block.
 */
package com.galnelix.app.page.cart

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import com.galnelix.app.ui.MainActivity
import com.galnelix.app.ui.page.order.PayResultActivity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.domain.request.ProductRequester
import com.galnelix.app.ui.texts
import com.galnelix.app.ui.page.order.dialog.FlashVerificationDialog
import com.galnelix.app.ui.page.order.dialog.OrderProductListDialog
import com.galnelix.app.ui.page.order.dialog.OrderRemarkDialog
import com.galnelix.app.ui.page.shoopingcar.collect.CollectFragment
import com.unionpay.uppay.PayActivity
import org.robolectric.Shadows.shadowOf
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.popup
import com.galnelix.app.page.laidOut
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
import com.galnelix.app.ui.page.order.dialog.CouponSubsidyDialog
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.ui.mine.subsidy.MineSubsidyChildModel
import org.robolectric.shadows.ShadowToast
import com.galnelix.app.ui.page.product.dialog.OfflineResultDialog
import com.galnelix.app.page.main.idleUntilQuiet
import com.galnelix.app.page.main.idleUntilToasted
import com.galnelix.app.page.main.texts
import com.galnelix.app.page.main.withText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.galnelix.app.page.placeOrder
import com.galnelix.app.net.RetrofitManger
import app.api.OrderApi
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older cart tab lists the cart, changes a line's count within stock, deletes a line after confirming, and details the selected lines' price;
 * its checkout pays by the pay type checked, and an offline transfer shows when to transfer and whom to tell; its 管理, after the tab is built anew, edits the cart shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ShoppingCartTest {

    /**
     * Reads the server's cart through a fresh ShopCartViewModel and flattens every shop group into
     * a map from sku to count; the wait ends only once at least one group arrives, so this cannot
     * observe an empty cart.
     */
    private fun backendCart(): Map<String, Int> {
        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart") { cart.cartData.value.isNotEmpty() }
        // sku!! throws on a line without a sku, and associate keeps the last count if two lines
        // share one sku.
        return cart.cartData.value.flatMap { it.items }.associate { it.sku!! to it.cartNum }
    }

    /** The cart tab of a user who has put two products (SKUs) in the cart, once it lists them; [meanwhile] runs before the tab opens. */
    private fun cartTabWithTwoLines(phone: String, first: Long = 105L, sku: Long = 1051L, olderMain: Boolean = false, meanwhile: () -> Unit = {}): Pair<AppCompatActivity, ShoppingCarFragment> {
        signIn(phone)
        val product = ProductDetailViewModel()
        // Adds one piece of the first product; the wait below only checks that the add call
        // answered, not that the cart holds the line.
        product.addCart(first, sku, 1, null)
        idleUntil("add to cart") { product.addCartCall.value != null }
        product.addCart(104L, 1041L, 1, null)
        // The second add is checked against the backend itself, so both lines are stored before
        // the page is built.
        idleUntil("add to cart") { backendCart().size == 2 }
        // Runs after seeding and before any page exists, so stock changes it makes show in the
        // tab's first load.
        meanwhile()

        val host = if (olderMain) {
            // The older main's cart tab (intent_key 3), where the UnionPay result comes back.
            val launcher = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            // startMainActivity only records a start on the launcher; the test takes that intent
            // from the shadow and builds MainActivity from it, so the extras reach the real
            // screen.
            MainActivity.startMainActivity(launcher, Intent().putExtra("intent_key", 3))
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        } else Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so settle has a view tree to lay out.
        if (!olderMain) host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingCarMainFragment()).commitNow()
        settle()
        // The cart fragment is a child of whichever top-level fragment hosts it; single() fails if
        // none or several are found.
        val cart = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ShoppingCarFragment>().single()
        // Callers index into cartList, so the helper returns only after the first load has filled
        // it.
        idleUntil("the cart page") { cart.cartList.isNotEmpty() }
        return host to cart
    }

    @Test
    fun cartLinesAreChangedAndDeleted() {
        val (host, cart) = cartTabWithTwoLines("13900000221")
        // Returns the group and line index of the first line with this sku, scanning groups in
        // order.
        fun find(sku: String): Pair<Int, Int> {
            cart.cartList.forEachIndexed { g, group -> group.cartInfoList.forEachIndexed { i, line -> if (line.sku == sku) return g to i } }
            error("no cart line $sku")
        }

        val (g, i) = find("白色")
        // The new count goes to the backend, and backendCart confirms the stored value rather than
        // the drawn one.
        cart.cartListener.onCountChange(g, i, 3)
        idleUntil("the new count") { backendCart()["白色"] == 3 }
        var refused: com.kunminx.architecture.data.response.DataResult<String>? = null
        // Observing before the oversized change means the refusal's result is captured even if it
        // arrives quickly.
        cart.productRequester.addCartResult.observeForever { refused = it }
        // A count the backend refuses; the assertion after the wait shows the stored count stays
        // 3.
        cart.cartListener.onCountChange(g, i, 500)
        idleUntil("the refused change") { refused?.responseStatus?.isSuccess == false }
        assertEquals(3, backendCart()["白色"])

        val (g2, i2) = find("5kg")
        // A long press with no view asks for deletion through a popup, which is confirmed next.
        cart.cartListener.onItemLongClick(null, g2, i2)
        settle()
        popup(host).findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // The rice line is gone, and only the 白色 line is left on the server.
        idleUntil("the delete") { backendCart().keys == setOf("白色") }
    }

    @Test
    fun validLinesAreNotListedAgainAsInvalid() {
        val (_, cart) = cartTabWithTwoLines("13900033901")
        val groups = cart.requireView().findViewById<RecyclerView>(R.id.rv)
        // laidOut forces a layout pass; the wait ends once at least one group row is bound.
        idleUntil("the cart's groups") { laidOut(groups).childCount > 0 }
        // Two shops' groups, and no "N件失效商品" group below them.
        assertEquals(listOf(false, false), cart.cartList.map { it.isOutData })
        assertFalse(texts(groups, R.id.tv_title).any { it.endsWith("件失效商品") })
    }

    @Test
    fun aLineAnotherBuyerBoughtOutIsListedAsInvalid() {
        val (phone, other) = "13900033905" to "13900033906"
        // Stays null until the order is placed, so the finally block cancels only an order that
        // exists.
        var orderNo: String? = null
        try {
            val (_, cart) = cartTabWithTwoLines(phone) {
                // Another buyer orders all the rice (5kg) left.
                val left = ShopCartViewModel().apply { getCartList() }.let { c ->
                    idleUntil("the cart") { c.cartData.value.isNotEmpty() }
                    // The remaining stock is read from the first buyer's own cart view, which
                    // reports stock for each line.
                    c.cartData.value.flatMap { it.items }.single { it.sku == "5kg" }.stock
                }
                signIn(other)
                // Ordering exactly the remaining stock leaves the rice with none.
                orderNo = placeOrder(104, 1041L, left, addAddress("王五", other))
                // Signs the first buyer back in, so the tab loads that buyer's cart.
                signIn(phone)
            }
            // The invalid group is appended last, so the wait checks only the final group.
            idleUntil("the invalid group") { cart.cartList.lastOrNull()?.isOutData == true }
            // The valid line keeps its own group first, and the rice moves into the invalid group
            // after it.
            assertEquals(listOf(listOf("白色"), listOf("5kg")), cart.cartList.map { g -> g.cartInfoList.map { it.sku } })
            val groups = laidOut(cart.requireView().findViewById<RecyclerView>(R.id.rv))
            assertTrue(texts(groups, R.id.tv_title).contains("1件失效商品"))
            // 全选 takes the valid line alone.
            cart.requireView().findViewById<View>(R.id.rl_check_all).performClick()
            // With both lines selected the total would be ¥98.90 (79.00 for the rice plus 19.90);
            // ¥19.90 shows the rice is left out.
            idleUntil("the selected total") { cart.requireView().findViewById<TextView>(R.id.price_view).text.toString() == "¥19.90" }
        } finally {
            // The other buyer cancels, and the rice is in stock again.
            signIn(other)
            // execute() cancels synchronously and the reply code must be 200; this runs even when
            // an assertion above failed, so the stock comes back for later runs.
            orderNo?.let { assertEquals(200, RetrofitManger.getInstance().getApiService(OrderApi::class.java).cancelOrderNo(it).execute().body()!!.code) }
        }
    }

    @Test
    fun selectingTheValidLineChecksSelectAllBesideAnInvalidOne() {
        val (phone, other) = "13900033925" to "13900033926"
        var orderNo: String? = null
        try {
            val (_, cart) = cartTabWithTwoLines(phone) {
                // Another buyer orders all the rice (5kg) left.
                val left = ShopCartViewModel().apply { getCartList() }.let { c ->
                    idleUntil("the cart") { c.cartData.value.isNotEmpty() }
                    c.cartData.value.flatMap { it.items }.single { it.sku == "5kg" }.stock
                }
                signIn(other)
                orderNo = placeOrder(104, 1041L, left, addAddress("王五", other))
                signIn(phone)
            }
            idleUntil("the invalid group") { cart.cartList.lastOrNull()?.isOutData == true }
            // The valid line ticked on its own: every line that can be bought is selected.
            cart.cartListener.onChildSelectClick(null, 0, 0)
            // Compares the resource the check icon was created from; the selected icon means
            // select-all counts only lines that can be bought.
            assertEquals(R.mipmap.ic_shop_cart_select, shadowOf(cart.selectImage.drawable).createdFromResId)
        } finally {
            signIn(other)
            orderNo?.let { assertEquals(200, RetrofitManger.getInstance().getApiService(OrderApi::class.java).cancelOrderNo(it).execute().body()!!.code) }
        }
    }

    @Test
    fun subsidyDetailShowsTheSelectedLinesAndTheirTotal() {
        val (host, cart) = cartTabWithTwoLines("13900000274")
        val price = cart.requireView().findViewById<android.widget.TextView>(R.id.price_view)
        cart.requireView().findViewById<android.view.View>(R.id.rl_check_all).performClick()
        // Both lines selected: 79.00 + 19.90 = ¥98.90.
        idleUntil("the selected total") { price.text.toString() == "¥98.90" }
        price.performClick()
        // Any exception from popup while nothing is shown counts as not yet, so the wait keeps
        // polling.
        idleUntil("the subsidy detail") { runCatching { popup(host) is SubsidyDetailDialog }.getOrDefault(false) }
        val detail = popup(host)
        assertEquals("¥98.90", detail.findViewById<android.widget.TextView>(R.id.price_view_total).text.toString())
        // the two selected lines, then the cell that expands the grid
        assertEquals(3, detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_product).adapter!!.itemCount)
    }

    @Test
    fun checkoutPlacesTheOrderWithThePayTypeChecked() {
        val (host, cart) = cartTabWithTwoLines("13900000296")
        // An address must exist before the confirm sheet can build its pre-order.
        addAddress("钱七", "13900000296")
        val sheet = confirmSheet(host, cart, "¥98.90")
        sheet.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // orderNo is filled only after submit has placed the order.
        idleUntil("the order") { sheet.orderNo != null }
        // The pay type stored on the order comes from the row checked by default while showRows
        // bound it.
        idleUntil("the payment request") { orderDetail(sheet.orderNo).payType == "weixin" }
        // Nothing was paid, so the order stays unpaid.
        assertFalse(orderDetail(sheet.orderNo).isPaid)
    }

    /** The confirm-order sheet of all the cart's lines (total [total]), its rows each shown once as the user scrolls it. */
    private fun confirmSheet(host: AppCompatActivity, cart: ShoppingCarFragment, total: String): ConfirmOrderDialog {
        cart.requireView().findViewById<android.view.View>(R.id.rl_check_all).performClick()
        idleUntil("the selected lines") { cart.requireView().findViewById<android.widget.TextView>(R.id.price_view).text.toString() == total }
        // tv_pay opens the confirm sheet for the selected lines.
        cart.requireView().findViewById<android.view.View>(R.id.tv_pay).performClick()
        idleUntil("the confirm sheet") { runCatching { popup(host) is ConfirmOrderDialog }.getOrDefault(false) }
        val sheet = popup(host) as ConfirmOrderDialog
        // Rows can be bound only once the pre-order reply has filled the adapter.
        idleUntil("the pre-order") { (sheet.orderAdapter?.itemCount ?: 0) > 0 }
        showRows(sheet)
        return sheet
    }

    /** Binds each row of the sheet's list once, as scrolling does (the pay row checks its default pay type), back to the top. */
    private fun showRows(sheet: ConfirmOrderDialog) {
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_order)
        // The range plus 0 visits every position and then scrolls back to the top; for an empty
        // adapter only position 0 is visited.
        for (i in (0 until rows.adapter!!.itemCount) + 0) {
            rows.scrollToPosition(i)
            // The layout pass after each scroll binds the rows now on screen.
            laidOut(rows)
        }
    }

    @Test
    fun severalProductsOfAShopAreListedAndTheirRemarkGoesWithTheOrder() {
        // Seeds product 103 instead of 105, so both lines belong to one shop and total ¥168.00.
        val (host, cart) = cartTabWithTwoLines("13900000851", 103L, 1032L)
        addAddress("孙八", "13900000851")
        val sheet = confirmSheet(host, cart, "¥168.00")
        // Position 0 is the address row, so position 1 is the single shop's row.
        val shop = sheet.findViewById<RecyclerView>(R.id.rv_order).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(2, shop.findViewById<RecyclerView>(R.id.rv_product).childCount)
        // The shop row counts its pieces: one of each of two products.
        assertEquals("共 2 件", shop.findViewById<TextView>(R.id.tv_total_num).text.toString())
        shop.findViewById<View>(R.id.ll_total_items).performClick()
        idleUntil("the product list") { runCatching { popup(host) is OrderProductListDialog }.getOrDefault(false) }
        assertEquals(listOf("五常稻花香米", "东北大米"), texts(laidOut(popup(host).findViewById<RecyclerView>(R.id.rv_product)), R.id.tvTitle))
        // Closes the product list so the remark dialog is the next popup.
        popup(host).findViewById<View>(R.id.v_close).performClick()

        shop.findViewById<View>(R.id.tv_remark).performClick()
        idleUntil("the remark dialog") { runCatching { popup(host) is OrderRemarkDialog }.getOrDefault(false) }
        popup(host).findViewById<EditText>(R.id.et_remark).setText("工作日送达")
        popup(host).findViewById<View>(R.id.tv_sure).performClick()
        // Confirming the remark copies it into the shop row before the order is submitted.
        assertEquals("工作日送达", shop.findViewById<TextView>(R.id.tv_remark).text.toString())
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the order") { sheet.orderNo != null }
        // The remark is stored on the shop's merchant order, not only shown on the sheet.
        assertEquals("工作日送达", orderDetail(sheet.orderNo).merchantOrder!!.remark)
    }

    @Test
    fun flashPayAsksForTheBuyersIdentityBeforeTheOrder() {
        // Uses the older main so the UnionPay screen's result comes back to an activity that
        // handles it.
        val (host, cart) = cartTabWithTwoLines("13900000852", olderMain = true)
        addAddress("周九", "13900000852")
        val sheet = confirmSheet(host, cart, "¥98.90")
        val pays = sheet.findViewById<LinearLayout>(R.id.lin_pay_types)
        // the flash pay row comes last, after the "show all" button
        assertEquals("云闪付", pays.getChildAt(pays.childCount - 1).findViewById<TextView>(R.id.tv_name).text.toString())
        pays.getChildAt(pays.childCount - 1).performClick()
        // Choosing flash pay asks for the pre-order again, and its reply marks that the buyer's
        // identity is needed.
        idleUntil("the flash pre-order") { sheet.preOrderBean.isNeedUserAuth }
        // Rows are bound again because the pre-order changed.
        showRows(sheet)
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the identity check") { runCatching { popup(host) is FlashVerificationDialog }.getOrDefault(false) }
        val check = popup(host)
        check.findViewById<EditText>(R.id.et_username).setText("周九")
        check.findViewById<EditText>(R.id.et_number).setText("110105194912310021")
        check.findViewById<EditText>(R.id.et_phone).setText("13900000852")
        check.findViewById<View>(R.id.tv_save).performClick()
        // loading stays GONE after save, which shows the sheet sent no order for the refused
        // number.
        assertEquals("a wrong ID number sends no order", View.GONE, sheet.findViewById<View>(R.id.loading).visibility)

        check.findViewById<EditText>(R.id.et_number).setText("11010519491231002X")
        check.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the order") { sheet.orderNo != null }
        // peek waits for the pay screen without consuming its intent, which is taken on the next
        // line.
        idleUntil("the UnionPay screen") { shadowOf(host).peekNextStartedActivityForResult()?.intent?.component?.className == PayActivity::class.java.name }
        assertEquals("flash", orderDetail(sheet.orderNo).payType)
        // The UnionPay screen takes no payment: its "cancel" comes back to the older main, whose pay result shows the order unpaid.
        val pay = shadowOf(host).nextStartedActivityForResult
        // Builds the pay screen from that intent and feeds its result code and data back to the
        // host, as the system would after it closes.
        val screen = shadowOf(Robolectric.buildActivity(PayActivity::class.java, pay.intent).setup().get())
        shadowOf(host).receiveResult(pay.intent, screen.resultCode, screen.resultIntent)
        idleUntil("the cancel message") { ShadowToast.getTextOfLatestToast() == "用户取消了云闪付支付" }
        val result = shadowOf(host).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        // The pay result screen opens with intent_type 0; the -1 default would show the extra is
        // missing.
        assertEquals(0, result.getIntExtra("intent_type", -1))
        assertFalse(orderDetail(sheet.orderNo).isPaid)
    }

    @Test
    fun manageAfterTheTabIsRecreatedEditsTheCartShown() {
        signIn("13900009561")
        // The controller is kept so the activity can be recreated.
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        page.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingCarMainFragment()).commitNow()
        settle()
        // A configuration change (say, the screen turned) builds the tab anew.
        page.recreate()
        settle()
        // Recreating replaces the fragment instances, so the cart fragment is looked up again.
        val cart = page.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ShoppingCarFragment>().single()
        // tv_edit belongs to the host's view tree, while rl_edit belongs to the new cart fragment,
        // so the click must reach the rebuilt fragment.
        page.get().findViewById<View>(R.id.tv_edit).performClick()
        assertEquals(View.VISIBLE, cart.requireView().findViewById<View>(R.id.rl_edit).visibility)
        // The button's label switches to 完成 while editing.
        assertEquals("完成", page.get().findViewById<TextView>(R.id.tv_edit).text.toString())
    }

    @Test
    fun favouritesPageListsTheCollectedProducts() {
        signIn("13900000853")
        val products = ProductRequester()
        val answers = mutableListOf<com.kunminx.architecture.data.response.DataResult<String>>()
        // Observing before the calls counts every answer, so each wait checks how many replies
        // came back.
        products.favoriteResult.observeForever { answers.add(it) }
        products.collectProduct(103L, 1)
        idleUntil("the first collect") { answers.size == 1 }
        products.collectProduct(106L, 1)
        idleUntil("the second collect") { answers.size == 2 }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingCarMainFragment()).commitNow()
        settle()
        host.findViewById<View>(R.id.tv_collect).performClick()
        idleUntil("the favourites page") {
            // any() tolerates the favourites fragment not being attached yet.
            host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CollectFragment>().any { it.productList.size == 2 }
        }
        val page = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CollectFragment>().single()
        // Titles are trimmed before comparing because the text may carry surrounding whitespace.
        assertEquals(listOf("东北大米", "浴巾套装"), texts(laidOut(page.recyclerView), R.id.tv_title).map { it.trim() })
    }

    @Test
    fun offlinePaymentShowsWhenToTransferAndWhomToTell() {
        val (host, cart) = cartTabWithTwoLines("13900000705")
        addAddress("吴十", "13900000705")
        val sheet = confirmSheet(host, cart, "¥98.90")
        val pays = sheet.findViewById<LinearLayout>(R.id.lin_pay_types)
        // The offline type sits behind the button that shows all pay types.
        withText(pays, "显示全部支付方式")!!.performClick()
        // Climbs from the matching text view to the row that is a direct child of the pay list,
        // then clicks that row.
        generateSequence<View>(withText(pays, "线下支付")) { it.parent as? View }.first { it.parent === pays }.performClick()
        idleUntilQuiet() // the pre-order asked again with the pay type chosen
        showRows(sheet)
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting an offline order shows OfflineResultDialog rather than a payment screen.
        idleUntilToasted("the offline result") { runCatching { popup(host) is OfflineResultDialog<*> }.getOrDefault(false) }
        val shown = texts(popup(host))
        // Only the first two texts are compared: the transfer window and whom to ask.
        assertEquals(listOf("请在24小时内完成线下转账，自营旗舰店确认收款后发货", "如有疑问请联系自营旗舰店客服"), shown.take(2))
        assertEquals("offline", orderDetail(sheet.orderNo).payType)
        assertFalse(orderDetail(sheet.orderNo).isPaid)
    }

    /** The confirm-order sheet of one piece of each of [skus], its request naming the user's 满50减5 coupon (cdkId). */
    private fun couponCheckout(phone: String, vararg skus: Pair<Int, Long>): Pair<AppCompatActivity, ConfirmOrderDialog> {
        signIn(phone)
        // The tab and state are set before initData and getHttpData, which load the list those
        // values select.
        val coupons = MineSubsidyChildModel().apply { tabTitle = "平台券"; typeState = "未使用"; initData(); getHttpData() }
        idleUntil("the coupons") { coupons.dataList.isNotEmpty() }
        val request = RequestPreOrderBean()
        request.setPreOrderType("buyNow")
        request.setAddressId(addAddress("郑一", phone))
        // single() requires exactly one unused platform coupon for this user.
        request.setCdkId((coupons.dataList.single().data as SubsidyBean).cid)
        // Each sku is ordered as one piece of its product.
        request.setOrderDetails(skus.map { (p, sku) -> RequestPreOrderBean.OrderDetailsBean().apply { setProductId(p); setAttrValueId(sku); setProductNum(1) } })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Opens the sheet straight from the request, without going through the cart.
        return host to ConfirmOrderDialog.show(host, request)
    }

    @Test
    fun aCouponTheCheckoutNamesComesOffTheOrderAndIsSharedAmongTheShops() {
        val (host, sheet) = couponCheckout("13900007301", 104 to 1041L, 105 to 1051L)
        idleUntil("the pre-order") { (sheet.orderAdapter?.itemCount ?: 0) > 0 }
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_order)
        // The fees row at position 3 must be scrolled into view before it is bound.
        rows.scrollToPosition(3) // the address, the two shops, then the coupons and fees
        val fees = laidOut(rows).findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("¥5.00", fees.findViewById<TextView>(R.id.tv_subtract).text.toString())
        val coupons = laidOut(fees.findViewById<RecyclerView>(R.id.rv_coupon_info))
        // The coupon's row: its short word before the amount; the sheet's bottom line under the total: the coupon taken.
        assertEquals("补5.00", coupons.getChildAt(0).findViewById<TextView>(R.id.tvPrice).text.toString())
        val bottom = sheet.findViewById<TextView>(R.id.tv_subtract)
        // Checks visibility and text in one assertion.
        assertEquals(View.VISIBLE to "共补贴5.00", bottom.visibility to bottom.text.toString())
        coupons.getChildAt(0).findViewById<View>(R.id.iv_arrow).performClick()
        idleUntil("the coupon detail") { runCatching { popup(host) is CouponSubsidyDialog }.getOrDefault(false) }
        val detail = popup(host)
        assertEquals("平台优惠券（满50减5）", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        val shops = laidOut(detail.findViewById<RecyclerView>(R.id.rv_subsidy))
        // 5 yuan off 98.90: each shop's part by its amount (79.00 and 19.90)
        assertEquals(listOf(listOf("自营旗舰店", "满50减5", "共1件商品可用", "¥3.99"), listOf("家居好物", "满50减5", "共1件商品可用", "¥1.01")),
            (0 until shops.childCount).map { texts(shops.getChildAt(it)) })
        showRows(sheet)
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the order") { sheet.orderNo != null }
        // 98.90 − 5.00 = 93.90 is what the order charges.
        assertEquals("93.90", orderDetail(sheet.orderNo).payPrice)
    }

    @Test
    fun aCouponBelowItsThresholdClosesTheCheckout() {
        // Only the ¥19.90 line is ordered, which is under the coupon's 50 threshold.
        val (_, sheet) = couponCheckout("13900007302", 105 to 1051L)
        idleUntilToasted("the refusal") { ShadowToast.getTextOfLatestToast() == "未满50.00元，不能使用满50减5" }
        // After the refusal toast the sheet closes without the user acting.
        idleUntil("the sheet closed") { !sheet.isShow }
    }
}

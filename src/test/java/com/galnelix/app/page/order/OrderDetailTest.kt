package com.galnelix.app.page.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.toastText
import com.galnelix.app.page.open
import com.galnelix.app.ui.store.StoreMapActivity
import com.galnelix.app.jobs.signIn
import com.galnelix.app.account.collected
import com.galnelix.app.data.repository.kt.QrCodeRepository
import kotlinx.coroutines.runBlocking
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.main.texts
import com.galnelix.app.page.main.rowOf
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.order.dialog.OrderDetailProductInventoryListDialog
import com.galnelix.app.ui.page.order.dialog.PriceBreakdownDialog
import com.galnelix.app.ui.page.order.dialog.SelfLiftedRecordDialog
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRequestData
import com.galnelix.app.ui.mine.merchantwriteoff.viewmodel.MerchantWriteOffViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.orderDetailPage
import com.galnelix.app.page.orderPage
import com.galnelix.app.page.declineLocation
import com.galnelix.app.page.placeOrder
import com.galnelix.app.commerce.buyNowCheckout
import com.galnelix.app.commerce.reveal
import com.galnelix.app.ui.page.order.OrderDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order detail of an unpaid order reads its price block (goods, coupon, to pay) and offers to cancel it, and the cancel
 * reaches the backend; a self-pickup order, bought through a checkout built for a pick-up, once paid opens from its paid row its
 * price breakdown, and once the shop wrote it off, its pick-up record; an order of several products lists them in its inventory sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class OrderDetailTest {

    /** Two bags of 五常稻花香米 (158.00) bought at once, the coupon 满50减5 taken at checkout: its order list row and the detail opened from it
     * read in their price lines the goods before the coupon, the coupon, and what is to pay. */
    @Test
    fun unpaidOrderIsCancelledFromItsDetail() {
        signIn("13900044212")
        val (controller, form) = buyNowCheckout("13900044212", "104", 2)
        controller.get().findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the order") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        val orderNo = form.viewModel.orderNo!!
        val list = orderList(-1, "the order list")
        val item = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
        // The list row's price line as the detail's price block: 总价 the goods before the coupon, 优惠 the coupon, then what is to pay.
        assertEquals(listOf("¥158.00", "¥5.00", "¥153.00"), listOf(R.id.tv_total_price, R.id.tv_subsidy_price, R.id.tv_pay_price).map { item.findViewById<TextView>(it).text.toString() })
        item.performClick()
        val activity = open(OrderDetailActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvOrder)
        idleUntil("the price block") { row(rows, R.id.tv_title_price) != null }
        // 商品总价, 运费, 共补贴 (the coupon), ..., 需付款.
        val block = texts(rowOf(row(rows, R.id.tv_title_price)!!))
        assertEquals(listOf("商品总价", "运费"), listOf(R.id.tv_title_price, R.id.tv_title_freight).map { (row(rows, it) as TextView).text.toString() })
        assertEquals(listOf("¥158.00", "¥0.00", "¥5.00"), block.take(3))
        assertEquals("¥153.00", block[block.indexOf("需付款") + 1])
        val cancel = activity.findViewById<TextView>(R.id.tv_cancel)
        idleUntil("the detail's cancel button") { cancel.text.toString() == "取消订单" }
        cancel.performClick()
        idleUntil("the cancel") { orderDetail(orderNo).cancelStatus != 0 }
    }

    /** Bought at once, a self-pickup product's checkout is built for a pick-up (its self-pickup row); the order, its coupon
     * 满50减5 taken, shows in its paid row's price breakdown the goods before the coupon, the coupon, and what was paid. */
    @Test
    fun pickupOrderShowsItsPriceBreakdown() {
        signIn("13900001403")
        val (controller, form) = buyNowCheckout("13900001403", "108", 2)
        val checkout = controller.get()
        reveal(checkout.findViewById(R.id.rv_order_info), "the self-pickup row") { it.takeIf { v -> v.id == R.id.cl_delivery_methods && v.isShown } }
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the order") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        val orderNo = form.viewModel.orderNo!!
        StubbedApp.backend.markPaid(orderNo)
        val page = orderDetailPage(orderNo).get()
        val rows = declineLocation(page)
        // Paid with no offline payment picture: the bottom bar offers no 查看凭证.
        assertTrue(texts(orderPage(page).clBottom).none { it == "查看凭证" })
        val sheet = rowSheet(page, rows, R.id.llActual, "the pick-up product row") as PriceBreakdownDialog
        assertTrue(sheet.findViewById<TextView>(R.id.tv_shop_price_total).text.endsWith("176.00"))
        assertTrue(sheet.findViewById<TextView>(R.id.tv_shop_subsidies_total).text.endsWith("5.00"))
        assertTrue(sheet.findViewById<TextView>(R.id.tv_shop_pay_total).text.endsWith("171.00"))
    }

    @Test
    fun locatedPickupOrderShowsTheNearestStoreAndAnotherIsChosenOnTheStorePage() {
        // As after the consent dialog of the first start (the store page's map and search SDKs ask for it).
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        deviceInHangzhou(30.21, 120.21, "滨江区", "江南大道", "330108")
        signIn("13900007105")
        val orderNo = placeOrder(108, 1081L, 1, addAddress("卫七", "13900007105"))
        StubbedApp.backend.markPaid(orderNo)
        val page = orderDetailPage(orderNo).get()
        val rows = laidOut(page.findViewById<RecyclerView>(R.id.rvOrder))
        idleUntil("the pick-up store") { row(rows, R.id.tv_shop_name) != null }
        assertEquals("鲜果农场滨江店", row(rows, R.id.tv_shop_name)!!.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        assertEquals("可用门店（2家）", row(rows, R.id.tv_available_shop_num)!!.findViewById<TextView>(R.id.tv_available_shop_num).text.toString())

        row(rows, R.id.tv_all_shop)!!.findViewById<View>(R.id.tv_all_shop).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(StoreMapActivity::class.java.name, next.component!!.className)
        val map = open(StoreMapActivity::class.java, next).get()
        idleUntil("the stores") { map.mAdapter.data.size == 2 }
        val list = map.findViewById<RecyclerView>(R.id.recycler_view)
        val other = map.mAdapter.createViewHolder(list, 0).also { map.mAdapter.bindViewHolder(it, 1) }.itemView
        map.mAdapter.getOnItemClickListener()!!.onItemClick(map.mAdapter, other, 1)
        settle()
        map.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(map.isFinishing)
        // The detail hears the chosen store and tells its address.
        idleUntil("the chosen store") { toastText() == "文一路 88 号" }
    }

    @Test
    fun orderOfTwoProductsListsThemInItsInventory() {
        signIn("13900001404")
        val orderNo = placeOrder(101, 1011L, 1, addAddress("冯三", "13900001404"), also = listOf(102 to 1021L))
        val page = orderDetailPage(orderNo).get()
        val rows = page.findViewById<RecyclerView>(R.id.rvOrder)
        // Each product's picture, which a tap opens, has room (it was as small as the picture's 16 px).
        idleUntil("the products' pictures") { row(rows, R.id.iv_image) != null }
        assertEquals((page.resources.displayMetrics.density * 80 + 0.5f).toInt(), row(rows, R.id.iv_image)!!.width)
        val sheet = rowSheet(page, rows, R.id.ll_total_items, "the products row") as OrderDetailProductInventoryListDialog
        val products = laidOut(sheet.findViewById<RecyclerView>(R.id.rv_product))
        assertEquals(2, products.adapter!!.itemCount)
        assertTrue(texts(products).containsAll(listOf("红富士苹果", "冰糖心苹果")))
    }

    @Test
    fun pickedUpOrderShowsWhereAndWhenItWasPickedUp() {
        signIn("13900001406")
        val orderNo = placeOrder(108, 1081L, 1, addAddress("陈四", "13900001406"))
        StubbedApp.backend.markPaid(orderNo)
        val pickupCode = runBlocking { QrCodeRepository().qrcodeActivate(null, null, 0, 8, null, orderNo) }.data!!.couponCode
        signIn("13900001405")
        val writeOff = MerchantWriteOffViewModel()
        val effects = collected(writeOff.effects)
        writeOff.bindMerchantId("2")
        writeOff.submitWriteOff(MerchantWriteOffRequestData(authCode = "1406", couponCode = pickupCode, orderNo = orderNo, merchantId = "2"))
        idleUntil("the write-off") { effects.isNotEmpty() }
        signIn("13900001406")
        val page = orderDetailPage(orderNo).get()
        val rows = declineLocation(page)
        val sheet = rowSheet(page, rows, R.id.tv_look_pickup_detail, "the pick-up record row") as SelfLiftedRecordDialog
        assertEquals("鲜果农场", sheet.findViewById<TextView>(R.id.tv_self_lifted_stores).text.toString())
        assertEquals(orderDetail(orderNo).offlineInfo.writeTime, sheet.findViewById<TextView>(R.id.tv_self_lifted_time).text.toString())
        assertEquals(pickupCode, sheet.findViewById<TextView>(R.id.tv_self_lifted_code).text.toString())
    }

    /** The shown view [id] of the detail's rows. */
    /** Taps the detail's [id], once a row shows it ([what]), and returns the sheet it opens. */
    private fun rowSheet(page: OrderDetailActivity, rows: RecyclerView, id: Int, what: String): View {
        idleUntil(what) { row(rows, id) != null }
        row(rows, id)!!.performClick()
        settle()
        return popup(page)
    }

    private fun row(rows: RecyclerView, id: Int): View? = laidOut(rows).let { (0 until it.childCount).map(it::getChildAt) }
        .firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
}

package com.galnelix.app.commerce

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.OrderDetaiReq
import com.galnelix.app.data.bean.OrderListBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.order.deliveryTimeSheet
import com.galnelix.app.page.order.orderList
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.main.withText
import com.galnelix.app.ui.yunvip.dialog.PayChooseDialog
import com.smallmarker.tagflowlayout.TagFlowLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.galnelix.app.page.order.pickDeliveryTime
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.ui.order.prepare.dialog.CashOnDeliveryDialog
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderRemarkDialog
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.ui.page.order.PayResultActivity
import com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel
import com.galnelix.app.ui.shop.helper.ShopCartHelper
import com.galnelix.app.utils.CommonUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The signed-in [phone] given an address, and the app a position and the location permission, as a checkout needs. */
internal fun readyToBuy(phone: String) {
    // The checkout page waits for the location permission and then locates the device (or reads the position a page stored).
    deviceInHangzhou()
    val address = AddressBean().apply { realName = "赵六"; this.phone = phone; city = "杭州市"; detail = "文三路 9 号" }
    assertEquals(200, runBlocking { AddressKtRepository().addAddress(CommonUtils.toJsonRequestBody(address)) }.code)
}

/** The pay type [name] of a checkout's list [rows], tapped. */
internal fun choosePayType(rows: View, name: String) {
    val row = revealText(rows, name)
    generateSequence<View>(row) { it.parent as? View }.first { it.id == R.id.cl_pay_way_root }.findViewById<View>(R.id.cl_pay_way).performClick()
}

/** The checkout page of a buy-now of [count] of product [productId] for the signed-in [phone] (with an address and a position), ready to submit. */
internal fun buyNowCheckout(phone: String, productId: String, count: Int): Pair<ActivityController<PrepareOrderInfoActivity>, PrepareOrderInfoFragment> {
    readyToBuy(phone)
    // The detail the SKU dialog of the cart tab is opened with (ShopCartHelper.showAddCartDialog).
    var detail: ProductDetails? = null
    ShopFavoriteViewModel().getProductDetail(productId) { detail = it }
    idleUntil("the product detail") { detail != null }

    val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // What the SKU dialog's buy-now button runs with the default SKU and the count given.
    ShopCartHelper.handleImmediateBuy(page, detail!!, null, count)
    val controller = Robolectric.buildActivity(PrepareOrderInfoActivity::class.java, shadowOf(page).nextStartedActivity).setup()
    val checkout = controller.get()
    val form = checkout.supportFragmentManager.findFragmentById(R.id.fm_order_info) as PrepareOrderInfoFragment
    idleUntil("the pre-order") { form.viewModel.isCommitReady() }
    return controller to form
}

/** Buy now from the SKU dialog: the chosen count goes to the checkout page, whose submit creates the order, unpaid until paid; then the pay result opens.
 * A remark written for the shop at checkout goes with the order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class BuyNowTest {

    /** The checkout page of a buy-now of two of 五常稻花香米 for [phone], ready to submit. */
    private fun checkout(phone: String): Pair<ActivityController<PrepareOrderInfoActivity>, PrepareOrderInfoFragment> {
        signIn(phone)
        return buyNowCheckout(phone, "104", 2)
    }

    @Test
    fun buyNowCreatesAnUnpaidOrderAndItsPaymentOpensThePayResult() {
        val (controller, form) = checkout("13900000251")
        val checkout = controller.get()
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the order") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }

        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var listed: OrderListBean? = null
        OrderRequester().apply {
            orderList.observe(owner) { listed = it.result }
            loadOrderList(-1, "", 10, 1, "", "")
        }
        idleUntil("the order list") { listed != null }
        val order = listed!!.list.single { it.orderNo == form.viewModel.orderNo }
        assertFalse(order.isPaid)
        assertEquals("2", order.totalNum)

        // The WeChat payment the page launched is completed (only a test can do that here) and the user comes back.
        assertTrue(StubbedApp.backend.markPaid(order.orderNo))
        controller.pause().resume()
        val started = mutableListOf<String?>()
        idleUntil("the pay result page") {
            generateSequence { shadowOf(checkout).nextStartedActivity }.forEach { started += it.component?.className }
            PayResultActivity::class.java.name in started
        }
    }

    /** The checkout's goods line, price rows and total read as prices (￥, no 补) beside their rows' words; the subsidy row (a new user's platform coupon) keeps its 补. */
    @Test
    fun theCheckoutsAmountsReadAsPricesBesideTheirRowsWords() {
        val checkout = checkout("13900044100").first.get()
        fun shown(v: View) = (v as TextView).text.toString().replace("\u200B", "")
        val list = checkout.findViewById<View>(R.id.rv_order_info)
        val line = reveal(list, "the goods line") { it.takeIf { v -> v.id == R.id.order_shop_info_view } }
        assertEquals("￥79.00", shown(line.findViewById(R.id.tv_order_shop_price)))
        val rows = revealText(list, "商品总价").parent as View
        val ids = listOf(R.id.tv_order_shop_price, R.id.tv_order_shops_freight_charges_tag, R.id.tv_order_shops_freight_charges,
            R.id.tv_order_shops_subsidy_total_tag, R.id.tv_order_shops_subsidy_total, R.id.tv_order_shops_price_total)
        assertEquals(listOf("￥158.00", "运费", "￥0.00", "共补贴", "补￥5.00", "￥153.00"), ids.map { shown(rows.findViewById(it)) })
        assertEquals(listOf("合计", "￥153.00"), listOf(R.id.tv_price_total_tag, R.id.tv_order_price_total).map { shown(checkout.findViewById(it)) })
        // Laid out: the goods row's words sit left of its amount, and the freight row below both.
        val (tag, amount, next) = listOf(R.id.tv_order_shops_prices_total_tag, R.id.tv_order_shop_price, R.id.tv_order_shops_freight_charges_tag).map { rows.findViewById<View>(it) }
        assertTrue(tag.width > 0 && tag.right <= amount.left && maxOf(tag.bottom, amount.bottom) <= next.top)
        // No 焕新币 used: the 焕新币抵扣 row is hidden. With 焕新币支付 chosen it reads what the balance (a new user's 100.00) takes of the 153.00.
        assertEquals(View.GONE to View.GONE, listOf(R.id.tv_order_shops_hx_coin_tag, R.id.tv_order_shops_hx_coin).map { rows.findViewById<View>(it).visibility }.let { it[0] to it[1] })
        choosePayType(list, "焕新币支付")
        val hx = reveal(list, "the 焕新币抵扣 amount") { v -> (v as? TextView)?.takeIf { it.id == R.id.tv_order_shops_hx_coin && it.isShown && shown(it) == "￥100.00" } }
        assertEquals("焕新币抵扣", shown((hx.parent as View).findViewById(R.id.tv_order_shops_hx_coin_tag)))
    }

    @Test
    fun aRemarkWrittenAtCheckoutReachesTheOrder() {
        val (controller, form) = checkout("13900000289")
        val checkout = controller.get()
        val row = reveal(checkout.findViewById(R.id.rv_order_info), "the shop's remark row") { it.takeIf { v -> v.id == R.id.tv_order_shop_remark } as TextView? }
        row.performClick()
        val content = checkout.findViewById<ViewGroup>(android.R.id.content)
        var sheet: PrepareOrderRemarkDialog? = null
        idleUntil("the remark sheet") { sheet = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<PrepareOrderRemarkDialog>().lastOrNull(); sheet?.isShow == true }
        sheet!!.findViewById<EditText>(R.id.et_remark).setText("放门卫室")
        sheet!!.findViewById<View>(R.id.tv_sure).performClick()
        idleUntil("the remark shown") { row.text.toString() == "放门卫室" }
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the order") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        val order = RetrofitManger.getInstance().apiService.getOrderDetails(OrderDetaiReq(form.viewModel.orderNo)).execute().body()!!.data
        assertEquals("放门卫室", order.merchantOrder.remark)
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderUnpaidAndASecondWaitsForTheFirst() {
        signIn("13900000298")
        fun submitPayingOnDelivery(): PrepareOrderInfoActivity {
            val (controller, form) = buyNowCheckout("13900000298", "103", 1)
            choosePayType(controller.get().findViewById(R.id.rv_order_info), "货到付款")
            idleUntil("cash on delivery chosen") { form.viewModel.isCommitReady() && form.viewModel.getSelectedPayType()?.payTypeCode == "cash_on_delivery" }
            controller.get().findViewById<View>(R.id.tv_commit_order_info).performClick()
            return controller.get()
        }
        val first = submitPayingOnDelivery()
        idleUntil("the order placed") { first.isFinishing }
        val result = generateSequence { shadowOf(first).nextStartedActivity }.first { it.component?.className == PayResultActivity::class.java.name }
        assertEquals(2, result.getIntExtra("intent_type", -1))

        // While that order is unpaid, another paid on delivery is refused: the prompt leads to the orders to pay.
        val second = submitPayingOnDelivery()
        val content = second.findViewById<ViewGroup>(android.R.id.content)
        var prompt: CashOnDeliveryDialog? = null
        idleUntil("the prompt") { prompt = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<CashOnDeliveryDialog>().lastOrNull(); prompt?.isShow == true }
        assertEquals("您有一笔货到付款订单尚未完成，完成后才能再次使用货到付款", prompt!!.findViewById<TextView>(R.id.tv_content).text.toString())
        prompt!!.findViewById<View>(R.id.tv_confirm).performClick()
        val next = shadowOf(second).nextStartedActivity
        assertEquals(OrderListNewActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("status", -1))
    }

    /** A cash-on-delivery order's 继续付款 in the order list offers the other pay types: 支付宝 chosen, the payment goes by it. */
    @Test
    fun aCashOnDeliveryOrderIsPaidByAlipayFromTheOrderList() {
        signIn("13900044002")
        val (controller, form) = buyNowCheckout("13900044002", "103", 1)
        choosePayType(controller.get().findViewById(R.id.rv_order_info), "货到付款")
        idleUntil("cash on delivery chosen") { form.viewModel.isCommitReady() && form.viewModel.getSelectedPayType()?.payTypeCode == "cash_on_delivery" }
        controller.get().findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the order placed") { controller.get().isFinishing }
        val orderNo = form.viewModel.orderNo!!

        val list = orderList(-1, "the order list")
        val row = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<TextView>(R.id.tv_right).apply { assertEquals("继续付款", text.toString()) }.performClick()
        var chooser: PayChooseDialog? = null
        idleUntil("the pay chooser") { chooser = ShadowDialog.getLatestDialog() as? PayChooseDialog; chooser?.isShowing == true }
        // The pay types' tags (the sheet's own 支付宝 box stays hidden in this list mode).
        val alipay = withText(com.galnelix.app.ui.first(chooser!!.window!!.decorView, TagFlowLayout::class.java)!!, "支付宝")!!
        generateSequence<View>(alipay) { it.parent as? View }.first { it.parent is TagFlowLayout }.performClick()
        chooser!!.findViewById<View>(R.id.tvPayOk).performClick()
        idleUntil("the payment by Alipay") { orderDetail(orderNo).payType == "alipay" }
        assertFalse(orderDetail(orderNo).isPaid)
    }

    /** An appointment-delivery product is delivered in the slot picked at checkout: the checkout's time sheet lists the
     * stand-in's days and slots, and the order holds the one picked. */
    @Test
    fun appointmentDeliveryIsBookedInTheSlotPickedAtCheckout() {
        signIn("13900001092")
        val (controller, form) = buyNowCheckout("13900001092", "109", 1)
        val checkout = controller.get()
        reveal(checkout.findViewById(R.id.rv_order_info), "the delivery-time row") { it.takeIf { v -> v.id == R.id.cl_delivery } }.performClick()
        pickDeliveryTime(deliveryTimeSheet(checkout), 1, 1)
        idleUntil("the slot shown") { checkout.findViewById<TextView>(R.id.tv_delivery_time).text.toString() == "14:00-18:00" }
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntil("the order") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        val order = RetrofitManger.getInstance().apiService.getOrderDetails(OrderDetaiReq(form.viewModel.orderNo)).execute().body()!!.data
        assertEquals("${LocalDate.now().plusDays(2)},14:00-18:00", order.merchantOrder.dateAndTime)
        controller.pause().stop()
    }
}

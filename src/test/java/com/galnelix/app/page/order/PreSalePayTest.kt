package com.galnelix.app.page.order

import android.content.Intent
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.mineTab
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.tapOpen
import com.galnelix.app.ui.page.order.OrderListNewActivity
import android.view.View
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.OrderListFragment
import com.galnelix.app.ui.page.order.PreSalePayActivity
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.page.main.withText
import org.junit.Assert.assertNull
import com.galnelix.app.ui.page.order.PreSaleOrdersDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The balance page shows what is left to pay and sends the payment; the stand-in leaves the order unpaid. A pre-sale order's
 * row opens its pre-sale detail, still to pay, and Mine counts and lists it under 待付款; once its balance falls due, the order
 * list's 支付尾款 opens the balance page, and once it is paid the detail says by when the shop ships, the row's balance line is
 * gone, and Mine files it under 待发货. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class PreSalePayTest {

    private fun openPay(orderNo: String) = open(PreSalePayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PreSalePayActivity::class.java).putExtra("orderNo", orderNo)).get()

    @Test
    fun balancePaymentIsSentAndTheOrderStaysUnpaid() {
        signIn("13900000213")
        val orderNo = placeOrder(105, 1051L, 2, addAddress("周九", "13900000213"))
        val page = openPay(orderNo)
        val pay = page.findViewById<TextView>(R.id.tvPayOk)
        idleUntil("the balance to pay") { pay.text.toString() == "立即支付￥39.80" }
        // Beside 配送服务, the order's delivery service.
        page.findViewById<TextView>(R.id.tvDelivery).apply { assertTrue(isShown) }.apply { assertEquals("平台配送", text.toString()) }
        pay.performClick()
        idleUntil("the payment request") { orderDetail(orderNo).payType == "weixin" }
        assertFalse(orderDetail(orderNo).isPaid)
    }

    @Test
    fun paidOrderHasNoBalanceToPay() {
        signIn("13900044217")
        val orderNo = placeOrder(103, 1031L, 1, addAddress("吴十", "13900044217"))
        StubbedApp.backend.markPaid(orderNo)
        val page = openPay(orderNo)
        assertEquals(null, page.viewModel.presaleOrderDetail)
        assertFalse(page.findViewById<TextView>(R.id.tvPayOk).text.startsWith("立即支付￥"))
    }

    @Test
    fun dueBalanceIsPaidFromTheOrderList() {
        signIn("13900002720")
        val orderNo = placeOrder(107, 1071L, 2, addAddress("郑三", "13900002720"))
        StubbedApp.backend.markPaid(orderNo)
        // With only its deposit paid, Mine counts and lists it under 待付款, not 待发货.
        filedOnMine("13900002720", orderNo, toPay = true)
        // With only its deposit paid, the order is still to pay: its row opens the pre-sale detail.
        val deposited = orderList(-1, "the order list")
        firstRow(deposited).performClick()
        val next = shadowOf(deposited.requireActivity()).nextStartedActivity
        assertEquals(PreSaleOrdersDetailActivity::class.java.name, next.component!!.className)
        val detail = open(PreSaleOrdersDetailActivity::class.java, next)
        idleUntilShown(detail.get().window.decorView, "待付款", "2099.01.01 10:00开始支付尾款")
        // Before it falls due, none of the balance (1798.00) is shown as paid.
        assertNull(withText(detail.get().window.decorView, "1798.00"))
        detail.pause().stop().destroy()
        val early = openPay(orderNo)
        assertEquals(null, early.viewModel.presaleOrderDetail)

        assertTrue(StubbedApp.backend.balanceDue(orderNo))
        val list = orderList(-1, "the order list")
        val row = firstRow(list)
        row.findViewById<TextView>(R.id.tvPreSaleNumber1).apply { assertTrue(isShown) }.apply { assertEquals("需在2099.01.08 10:00前支付尾款", text.toString()) }
        row.findViewById<TextView>(R.id.tv_right).apply { assertEquals("支付尾款", text.toString()) }.performClick()
        val page = open(PreSalePayActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).get()
        val pay = page.findViewById<TextView>(R.id.tvPayOk)
        idleUntil("the balance to pay") { pay.text.toString() == "立即支付￥1798.00" }
        pay.performClick()
        idleUntil("the balance payment") { orderDetail(orderNo).payType == "weixin" }
        assertTrue(StubbedApp.backend.markPaid(orderNo))
        val paid = open(PreSaleOrdersDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreSaleOrdersDetailActivity::class.java).putExtra("orderNo", orderNo))
        idleUntilShown(paid.get().window.decorView, "实付款(包含定金)", "1998.00", "2099.01.15前发货")
        paid.pause().stop().destroy()
        // Paid in full, the row no longer shows the balance's due line, and Mine files it under 待发货.
        assertFalse(firstRow(orderList(-1, "the paid order")).findViewById<TextView>(R.id.tvPreSaleNumber1).isShown)
        filedOnMine("13900002720", orderNo, toPay = false)
    }

    /** Mine's 待付款 and 待发货 (as [phone] sees them): [orderNo] counted (badge 1) and listed under 待付款 if [toPay], else under
     * 待发货; the other shows no badge, and its tab lists nothing. */
    private fun filedOnMine(phone: String, orderNo: String, toPay: Boolean) {
        val mine = mineTab(phone)
        val pay = R.id.llPayment to R.id.tv_payment_num
        val ship = R.id.llShip to R.id.tv_ship_num
        val (filed, other) = if (toPay) pay to ship else ship to pay
        idleUntil("the Mine counts") { mine.findViewById<TextView>(filed.second).let { it.isShown && it.text.toString() == "1" } }
        assertFalse(mine.findViewById<View>(other.second).isShown)
        fun tab(entry: Int): OrderListFragment {
            val page = tapOpen<OrderListNewActivity>(mine, mine.findViewById(entry))
            return page.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }
        }
        val listed = tab(filed.first)
        idleUntil("the order listed") { listed.orderItems.map { it.orderNo } == listOf(orderNo) && firstRow(listed).isShown }
        val empty = tab(other.first)
        // Answered (the list's page came) and empty: its empty view shown.
        idleUntil("the empty tab") { empty.orderListBean != null && empty.requireView().findViewById<View>(R.id.error_view).isShown }
        assertTrue(empty.orderItems.isEmpty())
    }

    private fun firstRow(list: OrderListFragment) =
        laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
}

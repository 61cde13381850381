/*
 * Buys through the newer checkout with buyNowCheckout, then reads the order back with orderDetail
 * to see what the server recorded. One test checks which coupon the checkout applies against its
 * threshold and the price charged after it. The other chooses the CCB credit card with an
 * instalment period, checks that the server refuses an order with no period, and finds the order
 * unpaid after the bank app answers. Each checkout controller is paused, stopped and destroyed
 * before its test ends.
 */
package com.galnelix.app.commerce

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.api.kt.OrderService
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.order.prepare.bean.OrderCreateRequestBean
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.main.idleUntilToasted
import com.galnelix.app.page.main.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The newer checkout takes the user's best platform coupon whose threshold the order reaches off its price, and
 * offers CCB's cards: the credit card in instalments (refused with no period chosen) reaches the CCB app, which leaves the order unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CheckoutChannelsTest {

    /**
     * The text comes from a custom toast's views when the toast has a view, and otherwise from the
     * plain toast text. It is null if no toast was shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it) }?.joinToString() ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun couponIsTakenOffAnOrderThatReachesItsThreshold() {
        signIn("13900002901")
        // The 9001 call must answer 200 before any checkout opens.
        assertEquals(200, runBlocking { ProductRepository().receiveGovernment("9001") }.code)
        // One bag (79.00) is short of the 100.00 that 满100减10 asks: the new user's 满50减5 is taken instead.
        val (short, shortForm) = buyNowCheckout("13900002901", "104", 1)
        // Only one coupon is applied, and it is the one whose threshold 79.00 reaches.
        assertEquals(listOf("满50减5"), shortForm.viewModel.orderResult?.orderCouponInfoList?.map { it.couponInfo })
        // The first checkout is torn down before the second one opens.
        short.pause().stop().destroy()

        // Two bags come to 158.00, which reaches the 100.00 threshold.
        val (controller, form) = buyNowCheckout("13900002901", "104", 2)
        val checkout = controller.get()
        val coupon = reveal(checkout.findViewById(R.id.rv_order_info), "the coupon row") { it.takeIf { v -> v.id == R.id.tv_order_shops_subsidy_total } as TextView? }
        assertTrue(coupon.text.toString(), coupon.text.toString().contains("10.00"))
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        // The wait needs both an order number and the loading flag cleared.
        idleUntil("the order") { form.viewModel.orderNo != null && !form.viewModel.loadingState.value }
        // 2 × 79.00 − 10.00 = 148.00 is the price paid.
        assertEquals("148.00", orderDetail(form.viewModel.orderNo!!).payPrice)
        controller.pause().stop().destroy()
    }

    @Test
    fun ccbInstalmentsReachTheBankAppAndLeaveTheOrderUnpaid() {
        signIn("13900002902")
        val (controller, form) = buyNowCheckout("13900002902", "104", 2)
        val checkout = controller.get()
        val rows = checkout.findViewById<RecyclerView>(R.id.rv_order_info)
        // This brings the CCB rows into the list's laid-out children before choosePayType looks
        // for the credit card row.
        revealText(rows, "建设银行储蓄卡")
        choosePayType(rows, "建设银行信用卡")
        idleUntil("the credit card chosen") { form.viewModel.getSelectedPayType()?.payTypeCode == "ccb_installment" }
        // The sheet always checks a period; an order sent without one (as the checkout's own request, period left out) is refused.
        val bare = OrderCreateRequestBean(preOrderNo = form.viewModel.orderResult!!.preOrderNo!!, isUseCcbInstallment = true, period = null)
        val refused = runBlocking { RetrofitManger.getInstance().getApiService(OrderService::class.java).createOrderNew(CommonUtils.toJsonRequestBody(bare)) }
        assertEquals("请选择分期期数", refused.message)
        // The wait matches only an instalment list showing three periods.
        val periods = reveal(rows, "the instalments") { it.takeIf { v -> v.id == R.id.rv_installment_payment && (v as RecyclerView).adapter?.itemCount == 3 } as RecyclerView? }
        // Index 1 chooses the second period.
        com.galnelix.app.page.laidOut(periods).getChildAt(1).findViewById<View>(R.id.cl_installment_payment).performClick()
        checkout.findViewById<View>(R.id.tv_commit_order_info).performClick()
        idleUntilToasted("the bank app's answer") { toast()?.contains("payment cancelled") == true }
        val order = orderDetail(form.viewModel.orderNo!!)
        assertEquals("ccb_installment", order.payType)
        assertFalse(order.isPaid)
        controller.pause().stop().destroy()
    }
}

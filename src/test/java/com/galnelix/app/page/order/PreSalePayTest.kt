package com.galnelix.app.page.order

import android.content.Intent
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.PreSalePayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The balance page shows what is left to pay and sends the payment; the stand-in leaves the order unpaid. */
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
        pay.performClick()
        idleUntil("the payment request") { orderDetail(orderNo).payType == "weixin" }
        assertFalse(orderDetail(orderNo).isPaid)
    }

    @Test
    fun paidOrderHasNoBalanceToPay() {
        signIn("13900000214")
        val orderNo = placeOrder(103, 1031L, 1, addAddress("吴十", "13900000214"))
        StubbedApp.backend.markPaid(orderNo)
        val page = openPay(orderNo)
        assertEquals(null, page.viewModel.presaleOrderDetail)
        assertFalse(page.findViewById<TextView>(R.id.tvPayOk).text.startsWith("立即支付￥"))
    }
}

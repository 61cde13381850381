package com.galnelix.app.page.order

import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.OrderDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The order detail of an unpaid order offers to cancel it, and the cancel reaches the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class OrderDetailTest {

    @Test
    fun unpaidOrderIsCancelledFromItsDetail() {
        signIn("13900000212")
        val orderNo = placeOrder(101, 1011L, 1, addAddress("孙八", "13900000212"))
        val activity = open(OrderDetailActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("orderNo", orderNo)).get()
        val cancel = activity.findViewById<TextView>(R.id.tv_cancel)
        idleUntil("the detail's cancel button") { cancel.text.toString() == "取消订单" }
        cancel.performClick()
        idleUntil("the cancel") { orderDetail(orderNo).cancelStatus != 0 }
    }
}

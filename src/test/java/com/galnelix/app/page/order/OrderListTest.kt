package com.galnelix.app.page.order

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.OrderListFragment
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.page.pagec.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order list shows a placed order, and tapping it opens that order's detail; its to-receive tab lists the shipped orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class OrderListTest {

    @Test
    fun placedOrderIsListedAndOpensItsDetail() {
        signIn("13900000211")
        val orderNo = placeOrder(103, 1031L, 1, addAddress("钱七", "13900000211"))
        val activity = open(OrderListNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderListNewActivity::class.java)
            .putExtra("status", 0)).get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }
        idleUntil("the order list") { list.orderItems.isNotEmpty() }
        assertEquals(orderNo, list.orderItems[0].orderNo)

        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvOrder)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(orderNo, next.getStringExtra("orderNo"))
    }

    @Test
    fun shippedOrderIsListedUnderToReceive() {
        signIn("13900000704")
        val address = addAddress("周九", "13900000704")
        val shipped = placeOrder(103, 1031L, 1, address)
        val waiting = placeOrder(103, 1032L, 1, address)
        StubbedApp.backend.markPaid(shipped)
        StubbedApp.backend.markPaid(waiting)
        assertTrue(StubbedApp.backend.ship(shipped))
        val activity = open(OrderListNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderListNewActivity::class.java)
            .putExtra("status", 2)).get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }
        idleUntil("the to-receive list") { list.orderItems.isNotEmpty() }
        assertEquals(listOf(shipped), list.orderItems.map { it.orderNo })
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvOrder)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0)!!.itemView).contains("确认收货"))
    }
}

package com.galnelix.app.page.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.popup
import com.galnelix.app.ui.page.order.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An unpaid order's address is changed from its detail: the address picked in the dialog is the order's address on the next read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class OrderAddressChangeTest {

    private fun shows(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    @Test
    fun pickedAddressBecomesTheOrders() {
        signIn("13900000272")
        val orderNo = placeOrder(101, 1011L, 1, addAddress("王二", "13900000272"))
        addAddress("冯三", "13900000273")
        val page = open(OrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderNo", orderNo)).get()
        val change = page.findViewById<TextView>(R.id.tv_left)
        idleUntil("the change-address button") { change.text.toString() == "修改地址" }
        change.performClick()
        idleUntil("the address dialog") { runCatching { popup(page).findViewById<RecyclerView>(R.id.rv_address).adapter!!.itemCount == 2 }.getOrDefault(false) }
        val rows = popup(page).findViewById<RecyclerView>(R.id.rv_address)
        laidOut(rows)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { shows(it, "冯三") }.performClick()
        idleUntil("the address change") { orderDetail(orderNo).merchantOrder!!.realName == "冯三" }
        assertEquals("13900000273", orderDetail(orderNo).merchantOrder!!.userPhone)
    }
}

package com.galnelix.app.page.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.PreSaleOrdersDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A pre-sale order awaiting its deposit shows the deposit due; paying it sends the payment, which the stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class PreSaleDepositTest {

    /** The page's own view with this id; its deposit card (itemPreSale) reuses some of the ids. */
    private fun own(v: View, id: Int): TextView? = when {
        v.id == R.id.itemPreSale -> null
        v.id == id -> v as TextView
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { own(v.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun depositIsShownAndItsPaymentIsSent() {
        signIn("13900000271")
        val orderNo = placeOrder(107, 1071L, 2, addAddress("郑一", "13900000271"))
        val controller = open(PreSaleOrdersDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreSaleOrdersDetailActivity::class.java).putExtra("orderNo", orderNo))
        val page = controller.get()
        val root = page.window.decorView
        idleUntil("the deposit due") { own(root, R.id.tvDepositNumber1)!!.text.toString() == "200.00" }
        assertEquals("定金需付款", own(root, R.id.tvMoneyTitle)!!.text.toString())
        val pay = page.findViewById<TextView>(R.id.tvDynamicEvents)
        assertEquals("继续付款", pay.text.toString())
        pay.performClick()
        // The order was placed without a pay type, so the answer names no pay channel and the page reports the failure.
        idleUntil("the payment answer") { ShadowToast.getLatestToast() != null }
        assertFalse(page.isFinishing)
        assertFalse(orderDetail(orderNo).isPaid)
        controller.pause().stop().destroy() // its countdown timer stops with it
    }
}

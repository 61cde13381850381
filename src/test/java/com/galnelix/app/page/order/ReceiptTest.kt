/*
 * Drives one order through payment and shipping against the backend held by StubbedApp, checking
 * it at each stage. While the order is only paid, a bare OrderRequester asks for its track and
 * must be answered with 订单未发货. After the backend ships the order, the detail page shows the
 * courier line, and its track popup lists the records. Confirming receipt through the popup dialog
 * then moves the page to 交易完成. The steps run in this order because each assertion depends on the
 * backend state the step before it left.
 */
package com.galnelix.app.page.order

import android.view.View
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.orderDetailPage
import com.galnelix.app.page.orderPage
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.kunminx.architecture.data.response.DataResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A shipped order's detail shows its courier record and track; receipt, refused before shipping, is confirmed through the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ReceiptTest {

    @Test
    fun shippedOrderIsReceivedFromItsDetail() {
        signIn("13900008214")
        val orderNo = placeOrder(105, 1051L, 1, addAddress("卫七", "13900008214"))
        StubbedApp.backend.markPaid(orderNo)
        // A requester outside any page, so the track can be asked for and its answer read without
        // opening the detail; observeForever needs no lifecycle owner.
        val early = OrderRequester()
        var refused: DataResult<String>? = null
        early.orderTrackResult.observeForever { refused = it }
        early.loadOrderTrack(orderNo)
        // The answer comes asynchronously, so the test idles until the observer has stored a
        // result of any kind.
        idleUntil("the receipt before shipping") { refused != null }
        assertEquals("订单未发货", refused!!.responseStatus.message)

        assertTrue(StubbedApp.backend.ship(orderNo))
        // The courier number is the order number with its first two characters replaced by ZT,
        // e.g. OD123 gives ZT123.
        val shipped = "已发货，中通快递 ZT" + orderNo.substring(2)
        val controller = orderDetailPage(orderNo)
        val page = controller.get()
        idleUntilShown(page.window.decorView, shipped, "确认收货")
        page.findViewById<View>(R.id.tv_logistics_detail).performClick()
        settle()
        val track = popup(page)
        val maps = track.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_maps)
        idleUntil("the track records") { maps.adapter != null }
        val records = (maps.adapter as com.galnelix.app.ui.page.order.adapter.TrackMapAdapter).currentList.map { it.context }
        // The first record has a null context, then come the shipping line, 商家已接单，等待发货 and 订单已提交,
        // in that order.
        assertEquals(listOf(null, shipped, "商家已接单，等待发货", "订单已提交"), records)
        assertEquals("ZT" + orderNo.substring(2), track.findViewById<TextView>(R.id.tv_no).text.toString())
        track.findViewById<View>(R.id.v_close).performClick()
        settle()

        // The right-hand button, here 确认收货, opens the popup whose tv_confirm confirms receipt.
        orderPage(page).tvRight.performClick()
        settle()
        popup(page).findViewById<View>(R.id.tv_confirm).performClick()
        idleUntilShown(page.window.decorView, "交易完成")
        assertEquals(5, orderDetail(orderNo).status)
        controller.pause().stop()
    }
}

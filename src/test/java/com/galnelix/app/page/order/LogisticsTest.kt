/*
 * Places an order on the stubbed backend and marks it paid and shipped. It then follows the user's
 * path: the to-receive tab of the order list, the row's 查看物流 button, the logistics activity that
 * button starts, and that page's track, map and detail rows. Before each read of data that loads
 * later, the test waits in idleUntil on a condition.
 */
package com.galnelix.app.page.order

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.main.texts
import com.galnelix.app.ui.page.order.LogisticsActivity
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 查看物流 on a shipped order's row of the to-receive list opens its logistics page, which draws the track and the order's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LogisticsTest {

    @Test
    fun shippedOrderShowsItsTrack() {
        signIn("13900000217")
        val orderNo = placeOrder(104, 1041L, 1, addAddress("冯三", "13900000217"))
        StubbedApp.backend.markPaid(orderNo)
        // The order is paid and then shipped, so it belongs on the to-receive list opened next,
        // where its first row is read.
        StubbedApp.backend.ship(orderNo)
        val list = orderList(2, "the to-receive list")
        val row = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
        // The label is asserted before the click, so the tap is known to hit the logistics action
        // of tv_left.
        row.findViewById<android.widget.TextView>(R.id.tv_left).apply { assertEquals("查看物流", text.toString()) }.performClick()
        val shadow = shadowOf(list.requireActivity())
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below can
        // take it; the test then opens the activity by hand.
        idleUntil("the logistics page") { shadow.peekNextStartedActivity() != null }
        val page = open(LogisticsActivity::class.java, shadow.nextStartedActivity).get()
        idleUntil("the track") { page.detailItems.firstOrNull() is OrderDetailLogisticsItem }
        val track = (page.detailItems[0] as OrderDetailLogisticsItem).trackMapResp
        // The tracking number is ZT plus the order number without its first two characters, so an
        // order number 'AB123' gives 'ZT123'.
        assertEquals("已发货，中通快递 ZT" + orderNo.substring(2), track.data[0].context)
        val map = shadowOf(page.findViewById<WebView>(R.id.wb_map)).lastLoadedUrl
        assertTrue(map.endsWith(orderNo))
        // The map page tells the courier's record.
        assertTrue(java.net.URL(map).readText().contains("中通快递 运单号 ZT" + orderNo.substring(2)))
        val rows = laidOut(page.findViewById<RecyclerView>(R.id.rv_detail))
        assertTrue(rows.childCount > 1)
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf(track.data[0].context, "自营旗舰店")))
    }
}

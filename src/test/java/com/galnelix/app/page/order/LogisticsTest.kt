package com.galnelix.app.page.order

import android.content.Intent
import android.webkit.WebView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.LogisticsActivity
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The logistics page of a paid order shows its latest track event and loads the track map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LogisticsTest {

    @Test
    fun paidOrderShowsItsTrack() {
        signIn("13900000217")
        val orderNo = placeOrder(104, 1041L, 1, addAddress("冯三", "13900000217"))
        StubbedApp.backend.markPaid(orderNo)
        val page = open(LogisticsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LogisticsActivity::class.java)
            .putExtra("extra_data", orderDetail(orderNo))).get()
        idleUntil("the track") { page.detailItems.firstOrNull() is OrderDetailLogisticsItem }
        val track = (page.detailItems[0] as OrderDetailLogisticsItem).trackMapResp
        assertEquals("商家已接单，等待发货", track.data[0].context)
        assertEquals(2, track.data.size)
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.wb_map)).lastLoadedUrl.endsWith(orderNo))
    }
}

/*
 * Runs a whole purchase against the stubbed backend so that a review can be posted, then opens the
 * product's review page and checks it. The order is placed buy-now: a pre-order, then an order
 * made from it. The order is marked paid on the stub and read back through OrderRequester's
 * LiveData to learn its line id, and that line is reviewed with a score of 4. The page's four tabs
 * must then show the counts, and the resumed list fragment must show the one comment. The steps
 * depend on this order: the line id exists only once the order is listed, and the page is opened
 * only after the review call returns 200.
 */
package com.galnelix.app.commerce

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.OrderListBean
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.data.repository.kt.OrderRepository
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.product.CommentActivity
import com.galnelix.app.ui.product.CommentListFragment
import com.galnelix.app.ui.product.adapter.CommentListAdapter
import com.galnelix.app.utils.CommonUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product's reviews page: counts per rating on its tabs, and the reviews a buyer left, in its list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductReviewsTest {

    @Test
    fun aBuyersReviewIsCountedAndListed() {
        signIn("13900044221")
        val address = AddressBean().apply { realName = "钱七"; phone = "13900044221"; city = "杭州市"; detail = "莫干山路 3 号" }
        val orders = OrderRepository()
        // Runs the address, pre-order and order calls one after another on the test thread. The
        // pre-order's preOrderNo is the only value createOrderNew gets, and each !! fails the test
        // if its reply carries no data.
        val orderNo = runBlocking {
            AddressKtRepository().addAddress(CommonUtils.toJsonRequestBody(address))
            val pre = orders.preOrderNew(CommonUtils.toJsonRequestBody(mapOf("preOrderType" to "buyNow",
                "orderDetails" to listOf(mapOf("productId" to 106, "attrValueId" to 1061, "productNum" to 1)))))
            orders.createOrderNew(CommonUtils.toJsonRequestBody(mapOf("preOrderNo" to pre.data!!.preOrderNo))).data!!.orderNo!!
        }
        // Payment is set on the stub backend directly, with no payment page involved.
        StubbedApp.backend.markPaid(orderNo)
        // A bare activity serves as the lifecycle owner for the observer below and as the context
        // the review page is started from.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var listed: OrderListBean? = null
        OrderRequester().apply {
            orderList.observe(host) { listed = it.result }
            // The order number is passed as the query, and single() below fails unless exactly one
            // order comes back.
            loadOrderList(-1, orderNo, 10, 1, "", "")
        }
        // The observer fires later, on the main looper, so the test waits for listed instead of
        // reading it at once.
        idleUntil("the order") { listed != null }
        val line = listed!!.list.single().orderDetailId
        // Given a score of 4, the tab counts asserted below put this review under 好评, not 中评 or
        // 差评.
        val review = mapOf("orderNo" to orderNo, "orderDetailId" to line.toString(), "productScore" to 4, "comment" to "吸水好，不掉毛")
        assertEquals(200, runBlocking { orders.replyProduct(CommonUtils.toJsonRequestBody(review)) }.code)

        CommentActivity.start(host, 106L)
        // start only records an intent on the host's shadow, and the page is built from that
        // intent, so it receives whatever start put in it, product id 106 included.
        val page = Robolectric.buildActivity(CommentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)
        // Counts arrive asynchronously, so the test waits on the first tab's suffix and then reads
        // all four tabs at once.
        idleUntil("the counts") { tabs.getTabAt(0)?.text?.endsWith("(1)") == true }
        assertEquals(listOf("全部(1)", "好评(1)", "中评(0)", "差评(0)"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        // The tab on show (全部) lists the review.
        fun shown() = page.supportFragmentManager.fragments.filterIsInstance<CommentListFragment>().firstOrNull { it.isResumed }
            ?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? CommentListAdapter
        // Several CommentListFragment instances may exist, and only the resumed one is read. A
        // null anywhere along the chain just keeps the wait going.
        idleUntil("the reviews") { shown()?.data?.map { it.comment } == listOf("吸水好，不掉毛") }
    }
}

/*
 * Tests the order list pages end to end against the stubbed backend. Each test first places orders
 * and pays, ships or refunds them, then opens a tab through orderList or an explicit intent and
 * checks its fragment's orderItems and row texts. Rows are laid out before view holders are read,
 * started activities are taken from the Robolectric shadow and opened by hand, and sheets are
 * fetched with popup after settle. The two search tests rebuild the page first and check that only
 * the order matching 东北大米 remains.
 */
package com.galnelix.app.page.order

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.data.bean.RefundReqBean
import com.galnelix.app.domain.request.RefundRequest
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.order.dialog.OrderListProductInventoryListDialog
import com.kunminx.architecture.data.response.DataResult
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.OrderListActivity
import com.galnelix.app.ui.page.order.OrderListFragment
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.page.main.texts
import com.galnelix.app.page.main.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order list shows a placed order, and tapping it opens that order's detail, with the whole address; its to-receive tab lists the shipped orders,
 * its after-sale tab the refunded ones; an order of several products lists them in its inventory sheet. Its search, after the
 * page is built anew, lists the matching orders, on both list pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class OrderListTest {

    @Test
    fun placedOrderIsListedAndOpensItsDetail() {
        signIn("13900044210")
        val orderNo = placeOrder(103, 1031L, 1, addAddress("钱七", "13900044210"))
        val list = orderList(0, "the order list")
        assertEquals(orderNo, list.orderItems[0].orderNo)

        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvOrder)
        // Measuring and laying out the RecyclerView at a fixed size makes it bind its first rows;
        // without this, findViewHolderForAdapterPosition would find no holder.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Under Robolectric the click only records the intent, so the test reads it here and opens
        // the detail itself below.
        val next = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        // The detail learns its order from the orderNo string extra.
        assertEquals(orderNo, next.getStringExtra("orderNo"))
        // The detail's address row gives the whole address, down to the house number.
        val detail = open(OrderDetailActivity::class.java, next).get().findViewById<RecyclerView>(R.id.rvOrder)
        idleUntil("the address row") { withText(laidOut(detail), "浙江省杭州市西湖区文三路 8 号") != null }
    }

    @Test
    fun shippedOrderIsListedUnderToReceive() {
        signIn("13900000704")
        // Both orders are paid but only the first is shipped, so the exact-list assertion below
        // also proves the paid, unshipped order stays off the to-receive tab.
        val (shipped, _) = twoPaidOrders("周九", "13900000704")
        assertTrue(StubbedApp.backend.ship(shipped))
        val list = orderList(2, "the to-receive list")
        assertEquals(listOf(shipped), list.orderItems.map { it.orderNo })
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvOrder)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0)!!.itemView).contains("确认收货"))
    }

    @Test
    fun refundedOrderIsFiledUnderAfterSale() {
        signIn("13900001401")
        val (refunded, _) = twoPaidOrders("吴十", "13900001401")
        val refund = RefundRequest()
        var answer: DataResult<String>? = null
        // Observing before submitting keeps the reply from being missed; any reply ends the wait,
        // whether it reports success or not.
        refund.stringResult.observeForever { answer = it }
        refund.submitRefund(RefundReqBean(1, 1, 1, refunded, 0, "质量问题"))
        idleUntil("the refund") { answer != null }
        val list = orderList(9, "the after-sale list")
        // Of the two paid orders, only the refunded one is on the after-sale tab.
        assertEquals(listOf(refunded), list.orderItems.map { it.orderNo })
        val rows = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder))
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0)!!.itemView).contains("售后中"))
    }

    @Test
    fun orderOfTwoProductsListsThemInItsInventory() {
        signIn("13900001402")
        // The also list adds a second product to the same order, so one row carries two products.
        val orderNo = placeOrder(101, 1011L, 1, addAddress("郑一", "13900001402"), also = listOf(102 to 1021L))
        val list = orderList(-1, "the order list")
        assertEquals(orderNo, list.orderItems[0].orderNo)
        val rows = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_total_items).performClick()
        // settle lets the inventory sheet open before popup looks for it.
        settle()
        val sheet = popup(list.requireActivity()) as OrderListProductInventoryListDialog
        val products = laidOut(sheet.findViewById<RecyclerView>(R.id.rv_product))
        assertEquals(2, products.adapter!!.itemCount)
        assertTrue(texts(products).containsAll(listOf("红富士苹果", "冰糖心苹果")))
    }

    @Test
    fun searchAfterTheListIsRecreatedListsTheMatchingOrder() {
        signIn("13900009326")
        val address = addAddress("冯五", "13900009326")
        placeOrder(101, 1011L, 1, address)
        val rice = placeOrder(103, 1031L, 1, address)
        val page = open(OrderListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java)
            .putExtra("status", -1))
        // A configuration change (say, the screen turned) builds the page anew.
        page.recreate()
        // recreate destroys and rebuilds the activity and its fragments, so the search must reach
        // the rebuilt list.
        settle()
        val search = page.get().findViewById<EditText>(R.id.et_search)
        search.setText("东北大米")
        // Sending IME_ACTION_SEARCH acts as pressing the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The fragment manager may hold several OrderListFragment instances; the resumed one is
        // the tab on screen.
        val list = page.get().supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }
        // Both orders share an address, so only the product tells them apart: the list must shrink
        // to the 东北大米 order alone.
        idleUntil("the searched list") { list.orderItems.map { it.orderNo } == listOf(rice) }
    }

    @Test
    fun theNewListsSearchAfterTheListIsRecreatedListsTheMatchingOrder() {
        signIn("13900009327")
        val address = addAddress("冯六", "13900009327")
        placeOrder(101, 1011L, 1, address)
        val rice = placeOrder(103, 1031L, 1, address)
        val page = open(OrderListNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderListNewActivity::class.java)
            .putExtra("status", -1))
        page.recreate()
        settle()
        val search = page.get().findViewById<EditText>(R.id.et_search)
        // The field gets focus before its text, and only then is tv_search asserted visible and
        // tapped; this page's search is driven by that button.
        search.requestFocus()
        search.setText("东北大米")
        val button = page.get().findViewById<View>(R.id.tv_search)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val list = page.get().supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }
        idleUntil("the searched list") { list.orderItems.map { it.orderNo } == listOf(rice) }
    }

    /** The numbers of two paid orders of [phone]'s, one of each SKU of 东北大米, sent to [name]. */
    private fun twoPaidOrders(name: String, phone: String): Pair<String, String> {
        val address = addAddress(name, phone)
        val orders = placeOrder(103, 1031L, 1, address) to placeOrder(103, 1032L, 1, address)
        // Both orders are marked paid, so each calling test can move the first one on (shipped or
        // refunded) while the second stays only paid.
        StubbedApp.backend.markPaid(orders.first)
        StubbedApp.backend.markPaid(orders.second)
        return orders
    }
}

/** The order list page opened on its [status] tab as the program opens it, once that tab has listed orders ([what]). */
fun orderList(status: Int, what: String): OrderListFragment {
    val activity = open(OrderListNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderListNewActivity::class.java)
        .putExtra("status", status)).get()
    // The resumed fragment is the tab chosen by the status extra.
    val list = activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }
    // This returns once the tab has any orders; callers that assert an exact list rely on that
    // first load already holding all of them.
    idleUntil(what) { list.orderItems.isNotEmpty() }
    return list
}

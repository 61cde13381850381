/*
 * Checks invoice applications end to end. Orders are placed and moved through paid, shipped and
 * received states, on the stubbed backend or through the API. A title is added through
 * InvoiceRequester, and the invoice sheet is then driven on a host activity. The sheet helper
 * shows the sheet directly, while the order list reaches it through a row's menu popup. Submitting
 * the sheet starts the invoice records page, whose fragment adapter then holds the new record. The
 * detail page's tvCancel button later switches from 申请开票 to 删除订单.
 */
package com.galnelix.app.page

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.TitleAddRequestBean
import com.galnelix.app.domain.request.InvoiceRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.ui.page.mine.invoice.ui.InvoiceManagerActivity
import com.galnelix.app.ui.page.order.dialog.OrderBillDialog
import android.widget.EditText
import com.galnelix.app.ui.page.order.ReplyProductActivity
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.page.order.orderList
import com.galnelix.app.page.main.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The invoice sheet of a paid order applies for an invoice on the chosen title; the invoice records then list it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class InvoiceApplyTest {

    /** The sheet the invoice button of an order (order list, order detail) opens, once its titles are loaded. */
    private fun sheet(host: FragmentActivity, orderNo: String): OrderBillDialog {
        // The sheet is looked for among the children of the host's content view, not through a
        // fragment manager.
        OrderBillDialog.show(host, "", orderNo, "0.00")
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        // The sheet counts as loaded once its rv_bills list has an adapter. Exactly one sheet is
        // expected, and single enforces that.
        idleUntil("the invoice titles") {
            (0 until content.childCount).any { (content.getChildAt(it) as? OrderBillDialog)?.findViewById<RecyclerView>(R.id.rv_bills)?.adapter != null }
        }
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<OrderBillDialog>().single()
    }

    @Test
    fun paidOrderGetsAnInvoiceOnTheChosenTitle() {
        signIn("13900000224")
        val orderNo = placeOrder(104, 1041L, 1, addAddress("韩九", "13900000224"))
        StubbedApp.backend.markPaid(orderNo)
        // The title is added before the sheet opens, so the sheet's list has a row to choose.
        val title = TitleAddRequestBean().apply { headerName = "韩九"; mailbox = "han@example.com"; headerType = 1; billType = 1 }
        val titles = InvoiceRequester()
        titles.requestAddTitle(title)
        idleUntil("the title") { titles.addTitleResult.value != null }

        // A bare FragmentActivity is enough to host the sheet.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = sheet(host, orderNo)
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_bills)
        idleUntil("the title row") { rows.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first row chooses the only title the account has.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the invoice records page") { shadowOf(host).peekNextStartedActivity() != null }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(InvoiceManagerActivity::class.java.name, next.component!!.className)

        val records = open(InvoiceManagerActivity::class.java, next).get()
        // invoiceFragment and its adapter may still be null while the page sets up, hence the safe
        // calls in the wait.
        idleUntil("the invoice record") { records.invoiceFragment?.invoiceKtAdapter?.data?.isNotEmpty() == true }
        // single requires exactly one record: the one just applied for.
        val invoice = records.invoiceFragment!!.invoiceKtAdapter!!.data.single()
        assertEquals(orderNo, invoice.orderNo)
        assertEquals("韩九", invoice.headerName)
    }

    @Test
    fun completedOrderOffersItsInvoiceInTheOrderList() {
        signIn("13900002241")
        val orderNo = placeOrder(104, 1041L, 1, addAddress("韩十", "13900002241"), also = listOf(103 to 1031L))
        StubbedApp.backend.markPaid(orderNo)
        StubbedApp.backend.ship(orderNo)
        // Receipt is confirmed directly through the API service, which makes the shipped order
        // appear in the to-review list.
        RetrofitManger.getInstance().getApiService(ApiService::class.java).takeDeliveryOrderNo(orderNo).execute()
        // Reviewed from the to-review list (once, for both products), the received order is complete.
        val toReview = orderList(3, "the to-review list")
        // tv_left of the first row opens the review page.
        laidOut(toReview.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.tv_left).performClick()
        val reply = open(ReplyProductActivity::class.java, shadowOf(toReview.requireActivity()).nextStartedActivity).get()
        reply.findViewById<EditText>(R.id.et_comment).setText("米香")
        reply.findViewById<View>(R.id.tv_submit).performClick()
        // The review page starting another page is taken as the sign that the review was
        // submitted.
        idleUntil("the review") { shadowOf(reply).nextStartedActivity != null }
        // The title is added after the review; the sheet below needs one to choose.
        val titles = InvoiceRequester()
        titles.requestAddTitle(TitleAddRequestBean().apply { headerName = "韩十"; mailbox = "han10@example.com"; headerType = 1; billType = 1 })
        idleUntil("the title") { titles.addTitleResult.value != null }

        // Its detail offers the invoice too.
        val detail = orderDetailPage(orderNo).get()
        // On a complete order, the detail's tvCancel button serves as the invoice entry.
        idleUntil("the detail's invoice entry") { orderPage(detail).tvCancel.let { it.visibility == View.VISIBLE && it.text.toString() == "申请开票" } }
        val list = orderList(-1, "the order list")
        val row = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
        // The first row of the full list is this order, complete by now.
        assertEquals("交易完成", row.findViewById<android.widget.TextView>(R.id.tv_status).text.toString())
        row.findViewById<View>(R.id.iv_menu).performClick()
        settle()
        val host = list.requireActivity()
        // The menu opens a popup on the list's host. Its 申请开票 item opens the invoice sheet as the
        // next popup.
        withText(popup(host), "申请开票")!!.performClick()
        settle()
        // The cast throws if the top popup is not the sheet.
        val sheet = popup(host) as OrderBillDialog
        val bills = sheet.findViewById<RecyclerView>(R.id.rv_bills)
        idleUntil("the title row") { bills.adapter != null && laidOut(bills).findViewHolderForAdapterPosition(0) != null }
        bills.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the invoice records page") { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(InvoiceManagerActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // Applied for, it is offered no second time: the detail offers deletion in its place.
        val again = orderDetailPage(orderNo).get()
        // The same button now reads 删除订单, because the order has an invoice.
        idleUntil("the detail's deletion entry") { orderPage(again).tvCancel.let { it.visibility == View.VISIBLE && it.text.toString() == "删除订单" } }
        // Tapped, it asks, then deletes the order and closes the detail.
        orderPage(again).tvCancel.performClick()
        popup(again).findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil("the deletion") { again.isFinishing }
        assertEquals("删除成功", lastToast())
    }

    @Test
    fun noTitleNoApplication() {
        signIn("13900000225")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The order number matches no order. With no title added, the title hint comes back and no
        // page starts.
        sheet(host, "no-such-order").findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the hint") { lastToast() != null }
        assertEquals("请添加您的发票抬头", lastToast())
        assertNull(shadowOf(host).peekNextStartedActivity())
    }
}

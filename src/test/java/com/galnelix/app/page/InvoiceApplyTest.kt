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
import com.galnelix.app.page.PageB.lastToast
import com.galnelix.app.ui.page.mine.invoice.ui.InvoiceManagerActivity
import com.galnelix.app.ui.page.order.dialog.OrderBillDialog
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
        OrderBillDialog.show11(host, "", orderNo, "0.00")
        val content = host.findViewById<ViewGroup>(android.R.id.content)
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
        val title = TitleAddRequestBean().apply { headerName = "韩九"; mailbox = "han@example.com"; headerType = 1; billType = 1 }
        val titles = InvoiceRequester()
        titles.requestAddTitle(title)
        idleUntil("the title") { titles.addTitleResult.value != null }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = sheet(host, orderNo)
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_bills)
        idleUntil("the title row") { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the invoice records page") { shadowOf(host).peekNextStartedActivity() != null }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(InvoiceManagerActivity::class.java.name, next.component!!.className)

        val records = open(InvoiceManagerActivity::class.java, next).get()
        idleUntil("the invoice record") { records.invoiceFragment?.invoiceKtAdapter?.data?.isNotEmpty() == true }
        val invoice = records.invoiceFragment!!.invoiceKtAdapter!!.data.single()
        assertEquals(orderNo, invoice.orderNo)
        assertEquals("韩九", invoice.headerName)
    }

    @Test
    fun noTitleNoApplication() {
        signIn("13900000225")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        sheet(host, "no-such-order").findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("the hint") { lastToast() != null }
        assertEquals("请添加您的发票抬头", lastToast())
        assertNull(shadowOf(host).peekNextStartedActivity())
    }
}

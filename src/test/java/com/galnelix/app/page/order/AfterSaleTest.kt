package com.galnelix.app.page.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.RefundReqBean
import com.galnelix.app.domain.request.RefundRequest
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.page.pagec.idleUntilToasted
import com.galnelix.app.page.pagec.texts
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.dialog.AfterSaleExchangeDialog
import com.galnelix.app.ui.page.order.dialog.EditeAmountDialog
import com.galnelix.app.ui.page.order.dialog.ReturnConfirmDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowToast
import com.kunminx.architecture.data.response.DataResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A paid order's refund is applied from its detail through the type, reason and confirm dialogs; the line can't be refunded twice.
 * An exchange is applied for another SKU of the product, and the refund amount is edited within the paid price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AfterSaleTest {

    @Test
    fun refundIsAppliedThroughTheDialogs() {
        val page = reasonSheet("13900000222", R.id.tv_refund)
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()

        assertEquals("该商品已申请售后", applyAgain(page.intent.getStringExtra("orderNo")!!))
    }

    @Test
    fun exchangeIsAppliedForAnotherSku() {
        val page = reasonSheet("13900000702", R.id.tv_exchange)
        val sheet = popup(page) as AfterSaleExchangeDialog
        idleUntil("the product to exchange") { sheet.findViewById<TextView>(R.id.tv_name).text.toString() == "纯棉毛巾" }
        assertEquals("白色", sheet.findViewById<TextView>(R.id.tv_sku).text.toString())
        val skus = laidOut(sheet.findViewById<RecyclerView>(R.id.rv_sku))
        val tags = skus.findViewById<ViewGroup>(R.id.tfl_content)
        assertEquals(listOf("白色", "灰色", "蓝色"), texts(tags))
        tags.getChildAt(1).performClick()
        sheet.findViewById<View>(R.id.tv_sure).performClick()
        idleUntilToasted("the exchange") { !sheet.isShow }
        assertEquals("该商品已申请售后", applyAgain(sheet.orderNo))
    }

    @Test
    fun refundAmountIsEditedWithinThePaidPrice() {
        val page = reasonSheet("13900000703", R.id.tv_refund)
        val confirm = popup(page) as ReturnConfirmDialog
        assertEquals("最多39.8", confirm.findViewById<TextView>(R.id.tv_amount).text.toString())
        confirm.findViewById<View>(R.id.lin_amount).performClick()
        settle()
        val editor = popup(page) as EditeAmountDialog
        editor.findViewById<EditText>(R.id.et_username).setText("50")
        editor.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("输入金额不能大于实付金额", ShadowToast.getLatestToast()?.view?.let { texts(it) }?.single())
        editor.findViewById<EditText>(R.id.et_username).setText("20")
        editor.findViewById<View>(R.id.tv_save).performClick()
        settle()
        assertEquals("¥20", confirm.findViewById<TextView>(R.id.tv_return_amount).text.toString())
        assertEquals("共2件退款总金额¥20", confirm.findViewById<TextView>(R.id.tv_total).text.toString())
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        idleUntilToasted("the refund") { !confirm.isShow }
    }

    /** A paid order of two 纯棉毛巾 of [phone]'s, its after-sale type [type] chosen from its detail and a reason checked and confirmed. */
    private fun reasonSheet(phone: String, type: Int): OrderDetailActivity {
        signIn(phone)
        val orderNo = placeOrder(105, 1051L, 2, addAddress("孙八", phone))
        StubbedApp.backend.markPaid(orderNo)
        val page = open(OrderDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("orderNo", orderNo)).get()
        val apply = page.findViewById<TextView>(R.id.tv_right)
        idleUntil("the after-sale button") { apply.text.toString() == "申请售后" }
        apply.performClick()
        settle()
        popup(page).findViewById<View>(type).performClick()
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()
        val reasons = popup(page).findViewById<ViewGroup>(R.id.fl_reason)
        idleUntil("the reasons") { reasons.childCount > 0 }
        reasons.getChildAt(2).performClick()
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()
        return page
    }

    private fun applyAgain(orderNo: String): String {
        val again = RefundRequest()
        var answer: DataResult<String>? = null
        again.stringResult.observeForever { answer = it }
        again.submitRefund(RefundReqBean(1, 1, 1, orderNo, 0, "质量问题"))
        idleUntil("the second application") { answer != null }
        return answer!!.responseStatus.message
    }
}

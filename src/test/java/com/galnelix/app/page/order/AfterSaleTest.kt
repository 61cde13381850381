package com.galnelix.app.page.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.RefundReqBean
import com.galnelix.app.domain.request.RefundRequest
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.kunminx.architecture.data.response.DataResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A paid order's refund is applied from its detail through the type, reason and confirm dialogs; the line can't be refunded twice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AfterSaleTest {

    @Test
    fun refundIsAppliedThroughTheDialogs() {
        signIn("13900000222")
        val orderNo = placeOrder(106, 1061L, 1, addAddress("褚五", "13900000222"))
        StubbedApp.backend.markPaid(orderNo)
        val page = open(OrderDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("orderNo", orderNo)).get()
        val apply = page.findViewById<TextView>(R.id.tv_right)
        idleUntil("the after-sale button") { apply.text.toString() == "申请售后" }
        apply.performClick()
        settle()
        popup(page).findViewById<View>(R.id.tv_refund).performClick()
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()
        val reasons = popup(page).findViewById<ViewGroup>(R.id.fl_reason)
        idleUntil("the refund reasons") { reasons.childCount > 0 }
        reasons.getChildAt(2).performClick()
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()

        val again = RefundRequest()
        var answer: DataResult<String>? = null
        again.stringResult.observeForever { answer = it }
        again.submitRefund(RefundReqBean(1, 1, 1, orderNo, 0, "质量问题"))
        idleUntil("the second application") { answer != null }
        assertEquals("该商品已申请售后", answer!!.responseStatus.message)
    }
}
